package app.ui.attach

import android.view.View
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.SessionUtils

/**
 * Tracks the window attach state of [view] and forwards it to the current [AttachCallback],
 * reusing the current [AttachSession] where possible.
 */
class ViewAttachHelper(private val view: View) :
    View.OnAttachStateChangeListener {

    private var pendingJob: Job? = null
    private var attachedSession: AttachSession? = null
    private var callback: AttachCallback? = null
    private var attached: Boolean = false

    @Synchronized
    fun restart() {
        pendingJob?.cancel()
        // Dispatchers.Main.immediate runs the block inline on the main thread; elsewhere it is
        // posted, and a later obtainSession can cancel it before the callback is dropped.
        pendingJob = GlobalScope.launch(Dispatchers.Main.immediate) {
            // Drop the callback on the main thread.
            setCallback(null)
        }
        attachedSession = null
    }

    @Synchronized
    fun obtainSession(handle: Deferred<Any?>): AttachSession {
        // If a session is present, no need to cancel pending removals.
        attachedSession?.let { session ->
            if (SessionUtils.canReuseSession() && attached) {
                // Clearing the flag lets each window attach allow at most one reuse of this
                // session.
                attached = false
                session.reattach(handle)
                return session
            }
        }
        // Cancel a pending detach.
        pendingJob?.cancel()
        pendingJob = null
        // Create a new attach session.
        return AttachSession(view, handle).also { attachedSession = it }
    }

    fun setCallback(callback: AttachCallback?) {
        // The outgoing callback is told onDetached whenever it is replaced, including when restart
        // passes null.
        this.callback?.onDetached()
        this.callback = callback
    }

    override fun onViewAttachedToWindow(v: View) {
        // Only fire callbacks when there is somewhere to send them.
        callback?.let { callback ->
            attached = true
            callback.onAttached()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        callback?.onDetached()
    }
}
