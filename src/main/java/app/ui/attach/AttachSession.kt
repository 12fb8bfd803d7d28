/*
 * Pairs a view with the Deferred of its latest work, and reattach swaps only the Deferred.
 */
package app.ui.attach

import android.view.View
import kotlinx.coroutines.Deferred

/**
 * The session of [view]'s current work; [reattach] hands it the work of a later request.
 */
class AttachSession(val view: View, handle: Deferred<Any?>) {

    /**
     * Volatile so that a handle swapped on one thread is read fresh on another.
     */
    @Volatile
    var handle: Deferred<Any?> = handle
        private set

    fun reattach(handle: Deferred<Any?>) {
        this.handle = handle
    }
}
