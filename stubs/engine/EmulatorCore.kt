// Stands in for the emulator core (an engine): loads the game file it runs and takes the pad's key events, reporting each.
package engine

import android.view.KeyEvent
import java.io.File

class EmulatorCore(val game: File) {
    private val rom = game.readBytes()
    val keyEvents = mutableListOf<KeyEvent>()

    init {
        println("core: loaded ${game.name} (${rom.size} bytes)")
    }

    fun sendKeyEvent(action: Int, keyCode: Int) {
        keyEvents += KeyEvent(action, keyCode)
        println("core: key ${if (action == KeyEvent.ACTION_DOWN) "down" else "up"} $keyCode")
    }
}
