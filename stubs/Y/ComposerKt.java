// Stands in for Compose runtime's ComposerKt under a renamed or minified name.
package Y;

public final class ComposerKt extends androidx.compose.runtime.ComposerKt {
    private ComposerKt() {
    }
}
