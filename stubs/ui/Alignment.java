// Stands in for Compose ui's Alignment under a renamed package.
package ui;

public interface Alignment extends androidx.compose.ui.Alignment {
}
