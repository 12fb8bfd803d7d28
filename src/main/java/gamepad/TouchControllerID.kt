/*
 * Maps each system to the touch pad its games use. An entry carries its two halves from
 * ComposableSingletons and the systems it serves, and forSystem picks the first entry that lists a
 * given system.
 */
package gamepad

import systems.SystemEntry

/**
 * A touch pad: the composables of its left (primary) and right (secondary) halves, and the systems
 * whose games it plays.
 */
enum class TouchControllerID(
    val primary: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    val secondary: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    vararg systems: SystemEntry) {
    NES(ComposableSingletons.lambda1, ComposableSingletons.lambda6, SystemEntry.NES, SystemEntry.GB, SystemEntry.GBC),
    SNES(ComposableSingletons.lambda7, ComposableSingletons.lambda8, SystemEntry.SNES, SystemEntry.PSP, SystemEntry.NDS),
    GBA(ComposableSingletons.lambda9, ComposableSingletons.lambda10, SystemEntry.GBA),
    MD(ComposableSingletons.lambda11, ComposableSingletons.lambda12, SystemEntry.MD),
    PSX(ComposableSingletons.lambda13, ComposableSingletons.lambda14, SystemEntry.PSX),
    N64(ComposableSingletons.lambda15, ComposableSingletons.lambda16, SystemEntry.N64),
    N3DS(ComposableSingletons.lambda17, ComposableSingletons.lambda54, SystemEntry.N3DS);

    private val systems = systems.toList()

    /**
     * For a system that no entry lists, first throws NoSuchElementException. A system listed under
     * two entries would get the earlier one.
     */
    companion object {
        /** The pad for [system]'s games. */
        fun forSystem(system: SystemEntry) = entries.first { system in it.systems }
    }
}
