/*
 * Lists the platforms with their ids and name resources.
 */
package platform

import com.pelreno.lemuroid.app.R

/** A platform games run on, by its id (the system key), with the resource of its name. */
enum class Platform(val id: String, val nameRes: Int) {
    NES("nes", R.string.platform_nes),
    SNES("snes", R.string.platform_snes),
    GB("gb", R.string.platform_gb),
    GBC("gbc", R.string.platform_gbc),
    GBA("gba", R.string.platform_gba),
    MD("md", R.string.platform_md),
    N64("n64", R.string.platform_n64),
    PSX("psx", R.string.platform_psx),
    PSP("psp", R.string.platform_psp),
    NDS("nds", R.string.platform_nds),
    N3DS("3ds", R.string.platform_3ds);

    /**
     * The match on id is exact: "3ds" gives N3DS, while "N3DS" or "3DS" throws
     * NoSuchElementException.
     */
    companion object {
        /** Throws for an unknown id. */
        fun fromId(id: String): Platform = entries.first { it.id == id }
    }
}
