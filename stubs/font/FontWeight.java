// Stands in for Compose ui's FontWeight under a renamed package (o its Companion).
package font;

public interface FontWeight {
    androidx.compose.ui.text.font.FontWeight.Companion o = androidx.compose.ui.text.font.FontWeight.o;
}
