// Stands in for Compose runtime's ComposableLambdaKt under a renamed or minified name.
package g0;

public final class ComposableLambdaKt extends androidx.compose.runtime.internal.ComposableLambdaKt {
    private ComposableLambdaKt() {
    }
}
