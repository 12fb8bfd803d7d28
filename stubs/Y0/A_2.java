// Stands in for Compose ui's FontWeight under its minified name (o its Companion).
package Y0;

public interface A_2 {
    a_2 o = androidx.compose.ui.text.font.FontWeight.o;

    interface a_2 {
        androidx.compose.ui.text.font.FontWeight e();
    }
}
