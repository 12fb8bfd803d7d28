// Stands in for Compose material3's TextKt (renamed or minified name).
package V;

public final class g1_2 extends androidx.compose.material3.TextKt {
}
