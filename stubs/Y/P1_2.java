// Stands in for Compose runtime's Updater (renamed or minified name).
package Y;

public final class P1_2 extends androidx.compose.runtime.Updater {
}
