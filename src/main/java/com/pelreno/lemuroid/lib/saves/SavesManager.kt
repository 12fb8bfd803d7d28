package com.pelreno.lemuroid.lib.saves

/** The games' saves manager, one per app; the TV game menu is given it. */
class SavesManager
