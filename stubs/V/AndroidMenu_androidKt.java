// Stands in for Compose material3's MenuKt (renamed or minified name).
package V;

public final class AndroidMenu_androidKt extends androidx.compose.material3.MenuKt {
}
