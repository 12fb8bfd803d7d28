// Stands in for Compose material3's TextKt under a renamed or minified name.
package material;

public final class TextKt extends androidx.compose.material3.TextKt {
    private TextKt() {
    }
}
