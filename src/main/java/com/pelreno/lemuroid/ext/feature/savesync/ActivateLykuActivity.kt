package com.pelreno.lemuroid.ext.feature.savesync

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.preferences.SharedPreferencesHelper
import app.settings.SettingsStrings
import app.sylalio.saves.ZoidSaveApi

/**
 * Starts sign-in to the save server: opens its sign-in page in the browser with [CALLBACK_URI]
 * (LykuAuthCallbackActivity's deep link) as the address to return to.
 */
class ActivateLykuActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val baseUrl = SharedPreferencesHelper.getSharedPreferences(this)
            .getString(getString(SettingsStrings.saveServerUrlKey), null) ?: ZoidSaveApi.DEFAULT_BASE_URL
        val page = Uri.parse("$baseUrl/signin").buildUpon().appendQueryParameter("redirect_uri", CALLBACK_URI).build()
        startActivity(Intent(Intent.ACTION_VIEW, page))
        finish()
    }

    companion object {
        const val CALLBACK_URI = "lyku://auth/callback"
    }
}
