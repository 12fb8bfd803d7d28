// Stands in for Compose material3's TextFieldKt under a renamed or minified name.
package V;

public final class e1_2 extends androidx.compose.material3.TextFieldKt {
    private e1_2() {
    }
}
