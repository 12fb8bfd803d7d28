/*
 * Groups platforms into the entries the systems screen lists; GB covers both GB and GBC.
 */
package meta

import platform.Platform

/** A system as the systems screen shows it: one or more platforms, titled by the first. */
enum class MetaSystem(vararg systems: Platform) {
    NES(Platform.NES),
    SNES(Platform.SNES),
    GB(Platform.GB, Platform.GBC),
    GBA(Platform.GBA),
    MD(Platform.MD),
    N64(Platform.N64),
    PSX(Platform.PSX),
    PSP(Platform.PSP),
    NDS(Platform.NDS),
    N3DS(Platform.N3DS);

    val systems = systems.toList()
    /**
     * The title comes from the first platform, so GB shows GB's own name.
     */
    val titleRes get() = systems.first().nameRes
}
