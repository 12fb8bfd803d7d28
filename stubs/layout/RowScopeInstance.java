// Stands in for Compose foundation's RowScopeInstance (renamed or minified name).
package layout;

public interface RowScopeInstance extends layout.RowScope {
    RowScopeInstance a = (RowScopeInstance) androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
