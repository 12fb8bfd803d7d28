// Stands in for Compose runtime's ComposerKt (renamed or minified name).
package Y;

public final class ComposerKt extends androidx.compose.runtime.ComposerKt {
}
