package app.ui.attach

import android.view.View
import U7.X_2

/**
 * The session of [view]'s current work; [reattach] hands it the work of a later request.
 */
class AttachSession(val view: View, handle: X_2) {

    @Volatile
    var handle: X_2 = handle
        private set

    fun reattach(handle: X_2) {
        this.handle = handle
    }
}
