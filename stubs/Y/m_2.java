// Stands in for Compose runtime's Composer under its minified name (one type with androidx.compose.runtime.Composer).
package Y;

public interface m_2 extends androidx.compose.runtime.Composer {
    interface a_2 {
        Object a();
    }

    @Override
    m_2 A(int key);

    @Override
    f1_2 T();

    @Override
    z_2 v();
}
