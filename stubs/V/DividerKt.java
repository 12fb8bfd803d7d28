// Stands in for Compose material3's DividerKt under a renamed or minified name.
package V;

public final class DividerKt extends androidx.compose.material3.DividerKt {
    private DividerKt() {
    }
}
