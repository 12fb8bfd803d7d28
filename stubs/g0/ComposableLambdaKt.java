// Stands in for Compose runtime's ComposableLambdaKt (renamed or minified name).
package g0;

public final class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {
}
