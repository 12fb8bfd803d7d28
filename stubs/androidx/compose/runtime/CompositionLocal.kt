// Stands in for Compose runtime's composition locals: values looked up by the composition, with a default.
package androidx.compose.runtime

/**
 * current isn't composable here; read outside a composition, ComposerImpl.current throws.
 */
abstract class CompositionLocal<T>(val defaultFactory: () -> T) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = currentComposer.consume(this) as T
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/** The composer running the current composition (composable Kotlin code is plain code here). */
val currentComposer: Composer
    get() = ComposerImpl.current()
