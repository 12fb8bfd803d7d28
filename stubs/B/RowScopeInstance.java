// Stands in for Compose foundation's RowScopeInstance (renamed or minified name).
package B;

public interface RowScopeInstance extends M_2 {
    RowScopeInstance a = (RowScopeInstance) androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
