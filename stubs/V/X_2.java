// Stands in for Compose material3's IconKt under a renamed or minified name.
package V;

public final class X_2 extends androidx.compose.material3.IconKt {
    private X_2() {
    }
}
