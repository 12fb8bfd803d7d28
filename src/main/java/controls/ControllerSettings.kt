package controls

import gamepad.ControllerStyle

/** The pad's settings: the style of its face buttons. */
class ControllerSettings(val style: ControllerStyle)
