// Stands in for Compose ui's ComposeView: a View whose content the stand-in's host composes, prints and acts on.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import composehost.ComposeHost

class ComposeView(context: Context) : View(context) {
    val host = ComposeHost(context)

    fun setContent(content: () -> Unit) {
        host.setContent { _: Any?, _: Any? -> content() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        host.dispose()
    }
}
