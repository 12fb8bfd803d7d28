/*
 * Helpers for tests that wait on and read a Compose screen hosted in an activity. awaitMain polls
 * by idling the main looper, and the ComposeHost extensions build on it using the screen's print
 * as the failure text. consentGiven writes the preferences the app reads when it starts.
 */
package composehost

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, failing with what [seen] gives after ten seconds. */
fun awaitMain(what: String, seen: () -> Any? = { "" }, done: () -> Boolean) {
    // The deadline is wall-clock time. On expiry, check throws IllegalStateException carrying
    // seen()'s output.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what:\n${seen()}" }
        // idle runs every task queued on the main looper. The short sleep lets worker threads make
        // progress between polls.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Runs the main looper until [done] holds, failing with the screen's print after ten seconds. */
fun ComposeHost.await(what: String, done: () -> Boolean) = awaitMain(what, ::print, done)

/** Whether the screen shows [text] as a whole text. */
fun ComposeHost.shows(text: String) = print().contains("\"$text\"")

/** The screen an activity's setContent made. */
fun screenOf(activity: Activity) = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).host

/** Stores the user's consent, so the main activity starts on the systems route. */
fun consentGiven(context: Context) {
    // commit writes synchronously, so the values are stored before the activity that reads them
    // starts.
    context.getSharedPreferences("lyku_consent", Context.MODE_PRIVATE).edit()
        .putBoolean("has_consented", true).putInt("consent_version", 1).commit()
}
