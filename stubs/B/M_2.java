// Stands in for Compose foundation's RowScope under its minified name.
package B;

public interface M_2 extends androidx.compose.foundation.layout.RowScope {
}
