/*
 * Route patterns of the main navigation graph. The braces in SYSTEM_GAMES mark the metaSystem path
 * argument that MainScreen reads.
 */
package com.pelreno.lemuroid.app.mobile.feature.main

enum class MainRoutes(val route: String) {
    SYSTEMS("systems"),
    SYSTEM_GAMES("systems/{metaSystem}"),
    SETTINGS("settings"),
    NATIVE_GAMES("native-games"),
    CLOUD_SYNC("cloud-sync"),
    BIOS("settings/bios"),
}
