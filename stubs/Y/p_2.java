// Stands in for Compose runtime's ComposerKt under a renamed or minified name.
package Y;

public final class p_2 extends androidx.compose.runtime.ComposerKt {
    private p_2() {
    }
}
