// Stands in for Compose material3's ButtonKt (renamed or minified name).
package V;

public final class l_2 extends androidx.compose.material3.ButtonKt {
}
