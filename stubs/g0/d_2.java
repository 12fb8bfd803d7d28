// Stands in for Compose runtime's ComposableLambdaKt (renamed or minified name).
package g0;

public final class d_2 extends androidx.compose.runtime.internal.ComposableLambdaKt {
}
