// Stands in for Compose runtime's ComposerKt (renamed or minified name).
package runtime;

public final class ComposerKt extends androidx.compose.runtime.ComposerKt {
}
