package com.pelreno.lemuroid.app.shared.input

/** The app's input devices manager, one per app; the TV game menu is given it. */
class InputManager
