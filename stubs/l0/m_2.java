// Stands in for Compose ui's Modifier under its minified name (one type with androidx.compose.ui.Modifier).
package l0;

public interface m_2 extends androidx.compose.ui.Modifier {
    interface a_2 extends m_2 {
    }
}
