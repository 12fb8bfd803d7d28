/*
 * A process-wide holder for a Context. It is null until attachBaseContext runs, then holds the
 * last context passed.
 */
package appcontext

import android.content.Context

/**
 * Keeps the base context the application was attached to.
 */
object BaseContextHandler {
    @Volatile
    var baseContext: Context? = null
        private set

    fun attachBaseContext(base: Context) {
        baseContext = base
    }
}
