// Stands in for Compose runtime's Applier under a renamed package (one type with androidx.compose.runtime.Applier).
package Y;

public interface Applier extends androidx.compose.runtime.Applier {
}
