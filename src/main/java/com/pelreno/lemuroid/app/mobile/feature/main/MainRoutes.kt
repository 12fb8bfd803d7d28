package com.pelreno.lemuroid.app.mobile.feature.main

enum class MainRoutes(val route: String) {
    SYSTEMS("systems"),
    SYSTEM_GAMES("systems/{metaSystem}"),
    SETTINGS("settings"),
    BIOS("settings/bios"),
}
