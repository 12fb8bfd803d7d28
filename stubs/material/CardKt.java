// Stands in for Compose material3's CardKt (renamed or minified name).
package material;

public final class CardKt extends androidx.compose.material3.CardKt {
}
