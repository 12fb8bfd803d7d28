// Stands in for Compose foundation's PaddingValues (renamed or minified name).
package B;

public interface C_2 extends androidx.compose.foundation.layout.PaddingValues {
}
