// Stands in for Compose foundation's ColumnScopeInstance (renamed or minified name).
package B;

public interface ColumnScopeInstance extends k_2 {
    ColumnScopeInstance a = (ColumnScopeInstance) androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
