// Stands in for Compose material's Icons: the icon sets; each icon is an ImageVector known by its name.
package androidx.compose.material.icons

object Icons {
    object Filled
}
