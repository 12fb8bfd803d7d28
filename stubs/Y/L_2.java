// Stands in for Compose runtime's DisposableEffectResult under its minified name (a = dispose).
package Y;

public interface L_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
