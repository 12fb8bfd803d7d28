package gamebase

import config.ConfigScope
import controls.ControllerSettings
import engine.EmulatorCore
import systems.SystemEntry

/** What the game screen shows and acts on: the game's system, the core running it, the pad's settings and the menu. */
class GameViewModel(val system: SystemEntry, val core: EmulatorCore, val settings: ControllerSettings, val openMenu: () -> Unit) {
    /** The pad's presses go to the core. */
    val config = ConfigScope(core::sendKeyEvent)
}
