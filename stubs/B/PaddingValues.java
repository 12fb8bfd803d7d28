// Stands in for Compose foundation's PaddingValues (renamed or minified name).
package B;

public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues {
}
