// Stands in for Compose material3's CheckboxKt (renamed or minified name).
package V;

public final class CheckboxKt extends androidx.compose.material3.CheckboxKt {
}
