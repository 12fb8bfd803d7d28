/*
 * Tells whether the caller is on the main thread by comparing its Looper with the main Looper.
 */
package util

import android.os.Looper

object SessionUtils {
    /** A session may be reused only on the main thread. */
    fun canReuseSession(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
