package composehost

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, failing with the screen's print after ten seconds. */
fun ComposeHost.await(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what:\n${print()}" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Whether the screen shows [text] as a whole text. */
fun ComposeHost.shows(text: String) = print().contains("\"$text\"")
