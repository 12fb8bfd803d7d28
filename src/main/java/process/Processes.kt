/*
 * Tells whether the current process is the app's main one by finding its pid among the running
 * processes.
 */
package process

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * The main process is the one named after the package; the others carry a ":suffix".
 */
fun isMainProcess(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val pid = Process.myPid()
    // A null process list or no match gives false.
    val current = activityManager.runningAppProcesses?.firstOrNull { it.pid == pid }
    return current?.processName == context.packageName
}
