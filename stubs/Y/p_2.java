// Stands in for Compose runtime's ComposerKt (renamed or minified name).
package Y;

public final class p_2 extends androidx.compose.runtime.ComposerKt {
}
