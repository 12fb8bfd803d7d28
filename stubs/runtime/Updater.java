// Stands in for Compose runtime's Updater (renamed or minified name).
package runtime;

public final class Updater extends androidx.compose.runtime.Updater {
}
