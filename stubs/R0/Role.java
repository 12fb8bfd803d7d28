// Stands in for Compose ui's Role (renamed or minified name).
package R0;

public final class Role extends androidx.compose.ui.semantics.Role {
    private Role() {
        super(0);
    }
}
