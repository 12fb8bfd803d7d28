// Stands in for paging-common's Android logger (the served JVM build prints every line to standard output): logs through android.util.Log.
package androidx.paging

import android.util.Log

object PagingLogger {
    fun isLoggable(level: Int): Boolean = Log.isLoggable(LOG_TAG, level)

    fun log(level: Int, message: String, tr: Throwable? = null) {
        // Every level but DEBUG logs as verbose; paging's logger rejects levels other than DEBUG
        // and VERBOSE.
        if (level == Log.DEBUG) Log.d(LOG_TAG, message, tr) else Log.v(LOG_TAG, message, tr)
    }
}
