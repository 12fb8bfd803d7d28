/*
 * Every platform the when does not name, including any added later, gets the else branch's id.
 */
package platform

/** The company that makes each platform, by company id. */
object PlatformCompanies {
    @JvmStatic
    fun companyOf(platform: Platform): String = when (platform) {
        Platform.MD -> "sega"
        Platform.PSX, Platform.PSP -> "sony"
        else -> "nintendo"
    }
}
