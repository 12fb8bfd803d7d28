// Stands in for Compose foundation's RowScopeInstance (renamed or minified name).
package B;

public interface N_2 extends M_2 {
    N_2 a = (N_2) androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
