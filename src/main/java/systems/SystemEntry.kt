/*
 * Lists the known systems with their keys and the cores that run them.
 */
package systems

import app.cores.GameCore

/** A known system, with its key and the cores that run it (the first is the default). */
enum class SystemEntry(val key: String, private val cores: List<GameCore>) {
    NES("nes", listOf(GameCore("fceumm"))),
    SNES("snes", listOf(GameCore("snes9x"))),
    GB("gb", listOf(GameCore("gambatte"))),
    GBC("gbc", listOf(GameCore("gambatte"))),
    GBA("gba", listOf(GameCore("mgba"))),
    MD("md", listOf(GameCore("genesis_plus_gx"))),
    N64("n64", listOf(GameCore("mupen64plus_next"))),
    PSX("psx", listOf(GameCore("pcsx_rearmed"))),
    PSP("psp", listOf(GameCore("ppsspp"))),
    NDS("nds", listOf(GameCore("melonds"))),
    N3DS("3ds", listOf(GameCore("citra")));

    /**
     * Returns null only for a system whose core list is empty; every entry shown has exactly one
     * core.
     */
    fun core(): GameCore? = cores.firstOrNull()

    companion object {
        // Returns a list, which is empty for an unknown key; since the keys are distinct, it holds
        // at most one entry.
        fun fromKey(key: String): List<SystemEntry> = entries.filter { it.key == key }
    }
}
