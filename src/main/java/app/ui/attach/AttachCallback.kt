/*
 * A callback pair for a view entering and leaving its window.
 */
package app.ui.attach

/**
 * Told when the view of a [ViewAttachHelper] is attached to or detached from its window.
 */
interface AttachCallback {
    fun onAttached()

    fun onDetached()
}
