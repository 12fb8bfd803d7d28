// Stands in for Compose runtime's ScopeUpdateScope under a renamed package (one type with androidx.compose.runtime.ScopeUpdateScope).
package Y;

public interface ScopeUpdateScope extends androidx.compose.runtime.ScopeUpdateScope {
}
