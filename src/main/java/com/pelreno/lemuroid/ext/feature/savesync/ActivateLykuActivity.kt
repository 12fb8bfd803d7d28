/*
 * An activity with no screen of its own. It picks the server base URL, stores a fresh state, hands
 * the sign-in page to whatever app views it, and finishes at once.
 */
package com.pelreno.lemuroid.ext.feature.savesync

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.preferences.SharedPreferencesHelper
import app.settings.SettingsStrings
import app.sylalio.saves.ZoidSaveApi
import java.util.UUID

/**
 * Starts sign-in to the save server: opens its sign-in page in the browser with [CALLBACK_URI]
 * (LykuAuthCallbackActivity's deep link) as the address to return to, and a new random state, kept
 * under [STATE_KEY] until the callback brings it back.
 */
class ActivateLykuActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = SharedPreferencesHelper.getSharedPreferences(this)
        // The user's server setting wins; DEFAULT_BASE_URL is used only when it is unset.
        val baseUrl = prefs.getString(getString(SettingsStrings.saveServerUrlKey), null) ?: ZoidSaveApi.DEFAULT_BASE_URL
        val state = UUID.randomUUID().toString()
        // Each start overwrites the state left by any earlier attempt; apply writes it in the
        // background.
        prefs.edit().putString(STATE_KEY, state).apply()
        // appendQueryParameter percent-encodes both values, so the callback URI reaches the server
        // escaped.
        val page = Uri.parse("$baseUrl/signin").buildUpon().appendQueryParameter("redirect_uri", CALLBACK_URI)
            .appendQueryParameter("state", state).build()
        // Throws ActivityNotFoundException when no installed app can view the page.
        startActivity(Intent(Intent.ACTION_VIEW, page))
        finish()
    }

    companion object {
        const val CALLBACK_URI = "lyku://auth/callback"
        const val STATE_KEY = "lyku_sign_in_state"
    }
}
