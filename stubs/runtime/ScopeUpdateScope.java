// Stands in for Compose runtime's ScopeUpdateScope under a renamed package (one type with androidx.compose.runtime.ScopeUpdateScope).
package runtime;

public interface ScopeUpdateScope extends androidx.compose.runtime.ScopeUpdateScope {
}
