// Stands in for Compose foundation's SpacerKt under a renamed or minified name.
package layout;

public final class SpacerKt extends androidx.compose.foundation.layout.SpacerKt {
    private SpacerKt() {
    }
}
