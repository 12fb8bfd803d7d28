package states

/** The games' save states manager, one per app; the TV game menu is given it. */
class StateManager
