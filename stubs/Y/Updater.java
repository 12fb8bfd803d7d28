// Stands in for Compose runtime's Updater (renamed or minified name).
package Y;

public final class Updater extends androidx.compose.runtime.Updater {
}
