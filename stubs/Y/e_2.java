// Stands in for Compose runtime's Applier under its minified name.
package Y;

public interface e_2 extends androidx.compose.runtime.Applier {
}
