// Stands in for Compose foundation's ColumnScopeInstance (renamed or minified name).
package layout;

public interface ColumnScopeInstance extends layout.ColumnScope {
    ColumnScopeInstance a = (ColumnScopeInstance) androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
