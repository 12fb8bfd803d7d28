// Stands in for Compose material3's TextFieldKt (renamed or minified name).
package V;

public final class e1_2 extends androidx.compose.material3.TextFieldKt {
}
