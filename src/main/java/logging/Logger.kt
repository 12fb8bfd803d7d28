/*
 * One shared Log forwards each level to the matching Timber call, and nothing appears unless a
 * Timber tree is planted.
 */
package logging

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
    val log = Log()

    class Log {
        fun debug(message: String) = Timber.d(message)

        fun info(message: String) = Timber.i(message)

        fun warn(message: String) = Timber.w(message)

        fun error(error: Throwable, message: String) = Timber.e(error, message)
    }
}
