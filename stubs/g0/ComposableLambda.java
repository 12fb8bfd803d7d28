// Stands in for Compose runtime's ComposableLambda under a renamed package.
package g0;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
