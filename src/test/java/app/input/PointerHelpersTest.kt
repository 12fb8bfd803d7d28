/*
 * Renders a Box carrying withPointerHandler inside a ComposeHost on the Robolectric application,
 * presses the "pad" text at one point, and checks that the handler received exactly that single
 * offset: a press must be neither dropped nor reported twice.
 */
package app.input

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.input.PointerHelpers.withPointerHandler
import composehost.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PointerHelpersTest {
    @Test
    fun pressReportsItsPositionOnce() {
        val presses = mutableListOf<Offset>()
        val screen = ComposeHost(RuntimeEnvironment.getApplication()).setContent { _, _ ->
            Box(Modifier.withPointerHandler { presses += it }) { Text("pad") }
        }
        screen.press("pad", 12f, 34f)
        assertEquals(listOf(Offset(12f, 34f)), presses)
    }
}
