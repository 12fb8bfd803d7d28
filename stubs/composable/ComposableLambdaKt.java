// Stands in for Compose runtime's ComposableLambdaKt (renamed or minified name).
package composable;

public final class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {
}
