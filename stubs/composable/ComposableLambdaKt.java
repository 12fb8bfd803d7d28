// Stands in for Compose runtime's ComposableLambdaKt under a renamed or minified name.
package composable;

public final class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {
    private ComposableLambdaKt() {
    }
}
