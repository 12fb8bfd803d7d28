// Stands in for Compose foundation's ScrollKt under a renamed package.
package foundation;

public final class ScrollKt extends androidx.compose.foundation.ScrollKt {
}
