// Stands in for Compose runtime's Composer under a renamed package (one type with androidx.compose.runtime.Composer).
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    @Override
    Composer A(int key);

    @Override
    Composer startRestartGroup(int key);

    @Override
    ScopeUpdateScope T();

    @Override
    ScopeUpdateScope endRestartGroup();

    @Override
    CompositionLocalMap v();
}
