// Stands in for Compose ui's Modifier under a renamed package (one type with androidx.compose.ui.Modifier).
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
