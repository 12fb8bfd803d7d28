// Stands in for Compose ui's Alignment under a renamed package.
package l0;

public interface Alignment extends androidx.compose.ui.Alignment {
}
