/*
 * Lays out the menu as one row per entry, icon then label. The pairs as written, not the lambda
 * numbers, decide which icon sits beside which label.
 */
package gamemenu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import gamemenu.GameMenuHomeComposables.*

/** The game menu's home: its ten entries, each its icon and its label. */
@Composable
fun GameMenuHomeScreen() {
    val entries = listOf(
        lambda1 to lambda2, lambda3 to lambda4, lambda5 to lambda6, lambda7 to lambda8, lambda9 to lambda10,
        lambda11 to lambda12, lambda14 to lambda13, lambda15 to lambda16, lambda17 to lambda18, lambda20 to lambda19,
    )
    Column {
        for ((icon, label) in entries) {
            Row {
                // Each lambda is called by hand with the current composer and 0 as its changed
                // flags.
                icon.invoke(currentComposer, 0)
                label.invoke(currentComposer, 0)
            }
        }
    }
}
