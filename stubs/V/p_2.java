// Stands in for Compose material3's CardKt (renamed or minified name).
package V;

public final class p_2 extends androidx.compose.material3.CardKt {
}
