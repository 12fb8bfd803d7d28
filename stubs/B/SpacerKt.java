// Stands in for Compose foundation's SpacerKt (renamed or minified name).
package B;

public final class SpacerKt extends androidx.compose.foundation.layout.SpacerKt {
}
