// Stands in for Compose ui's FontWeight under a renamed package (o its Companion).
package Y0;

public interface FontWeight {
    androidx.compose.ui.text.font.FontWeight.Companion o = androidx.compose.ui.text.font.FontWeight.o;

    interface Companion {
        androidx.compose.ui.text.font.FontWeight a();

        androidx.compose.ui.text.font.FontWeight c();

        androidx.compose.ui.text.font.FontWeight d();
    }
}
