/*
 * For press(A, B) the order is down A, down B, up A, up B, so both keys are held together. A press
 * with no codes sends nothing.
 */
package config

import android.view.KeyEvent

/**
 * What a pad's controls act on: a press sends each key's down, then each key's up, to [sendKey]
 * (action, key code).
 */
class ConfigScope(private val sendKey: (Int, Int) -> Unit) {
    fun press(vararg keyCodes: Int) {
        keyCodes.forEach { sendKey(KeyEvent.ACTION_DOWN, it) }
        keyCodes.forEach { sendKey(KeyEvent.ACTION_UP, it) }
    }
}
