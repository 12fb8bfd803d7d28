/*
 * Tests ViewAttachHelper, which hands out sessions bound to a view's window attachment and reports
 * attach and detach to an AttachCallback, whose calls are recorded in order in events. On the main
 * thread, obtainSession reuses the earlier session just once after the view attaches and gives it
 * the new handle. restart reports a detach. Called off the main thread, restart is deferred to the
 * main looper, and a later obtainSession cancels it. offMain runs a block on a new thread and
 * waits for its result.
 */
package app.ui.attach

import android.os.Looper
import android.view.View
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ViewAttachHelperTest {
    private val view = View(RuntimeEnvironment.getApplication())
    private val helper = ViewAttachHelper(view)
    private val events = mutableListOf<String>()
    private val callback = object : AttachCallback {
        override fun onAttached() {
            events += "attached"
        }

        override fun onDetached() {
            events += "detached"
        }
    }

    /**
     * Each call makes a distinct handle, so identity checks can tell handles apart.
     */
    private fun handle() = CompletableDeferred<Any?>()

    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        // join returns only after the thread finished, so the result is set before it is read.
        thread { result = block() }.join()
        return result!!
    }

    @Test
    fun sessionIsReusedOnceAfterReattachAndCallbackToldOfDetach() {
        helper.setCallback(callback)
        val session = helper.obtainSession(handle())
        helper.onViewAttachedToWindow(view)
        val later = handle()
        assertSame(session, helper.obtainSession(later))
        assertSame(later, session.handle)
        // The reuse is spent, so the next request gets a new session.
        assertNotSame(session, helper.obtainSession(handle()))

        helper.onViewDetachedFromWindow(view)
        helper.restart()
        helper.onViewAttachedToWindow(view)
        // Both the window detach and restart report a detach, while the attach that follows
        // restart reports nothing.
        assertEquals(listOf("attached", "detached", "detached"), events)
    }

    @Test
    fun sessionIsNotReusedOffTheMainThread() {
        helper.setCallback(callback)
        val session = helper.obtainSession(handle())
        helper.onViewAttachedToWindow(view)
        assertNotSame(session, offMain { helper.obtainSession(handle()) })
    }

    @Test
    fun restartOffTheMainThreadIsCancelledByALaterSession() {
        helper.setCallback(callback)
        offMain { helper.restart() }
        helper.obtainSession(handle())
        // Running the main looper shows the deferred restart never reports, because the session
        // obtained in between cancelled it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), events)

        offMain { helper.restart() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("detached"), events)
    }
}
