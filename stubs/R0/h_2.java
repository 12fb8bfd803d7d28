// Stands in for Compose ui's Role (renamed or minified name).
package R0;

public final class h_2 extends androidx.compose.ui.semantics.Role {
    private h_2() {
        super(0);
    }
}
