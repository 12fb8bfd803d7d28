// Stands in for Compose runtime's ScopeUpdateScope under its minified name.
package Y;

public interface f1_2 extends androidx.compose.runtime.ScopeUpdateScope {
}
