// Stands in for Compose material3's RadioButtonKt under a renamed or minified name.
package V;

public final class RadioButtonKt extends androidx.compose.material3.RadioButtonKt {
    private RadioButtonKt() {
    }
}
