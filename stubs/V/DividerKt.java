// Stands in for Compose material3's DividerKt (renamed or minified name).
package V;

public final class DividerKt extends androidx.compose.material3.DividerKt {
}
