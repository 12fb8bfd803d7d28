// Stands in for Compose foundation's ColumnScopeInstance (renamed or minified name).
package B;

public interface l_2 extends k_2 {
    l_2 a = (l_2) androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
