// Stands in for Compose runtime's DisposableEffectScope under its minified name.
package Y;

public interface M_2 {
}
