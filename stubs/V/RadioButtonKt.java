// Stands in for Compose material3's RadioButtonKt (renamed or minified name).
package V;

public final class RadioButtonKt extends androidx.compose.material3.RadioButtonKt {
}
