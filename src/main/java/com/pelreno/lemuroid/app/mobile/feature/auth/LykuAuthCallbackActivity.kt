/*
 * Receives the deep link that ends a sign-in, checks it, stores the session and returns to the
 * main screen. handleAuthIntent runs from onCreate for a fresh launch and from onNewIntent when an
 * existing instance gets a new link. It rejects a link that has no URI, a blank token or a state
 * that does not match the one saved under ActivateLykuActivity.STATE_KEY. Each rejection shows a
 * long toast and finishes the activity. On success the saved state is removed, the user fields are
 * saved through LykuAuthManager and MainActivity is brought forward.
 */
package com.pelreno.lemuroid.app.mobile.feature.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.ext.feature.savesync.ActivateLykuActivity
import app.preferences.SharedPreferencesHelper
import resources.GameMenuStringIds
import timber.log.Timber
import kotlinx.coroutines.runBlocking
import org.brivivia.auth.LykuAuthManager

class LykuAuthCallbackActivity : Activity() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            handleAuthIntent(intent)
        }
        
        override fun onNewIntent(intent: Intent?) {
            super.onNewIntent(intent)
            // A null intent is ignored and the activity stays as it is.
            intent?.let { handleAuthIntent(it) }
        }
        
        private fun handleAuthIntent(intent: Intent) {
            val uri: Uri? = intent.data
            if (uri == null) {
                Timber.e("LykuAuthCallback: No URI in intent")
                showErrorAndFinish("Authentication failed: No data received")
                return
            }
            
            // Extract token and user info from callback URI
            val token = uri.getQueryParameter("token")
            if (token.isNullOrBlank()) {
                Timber.e("LykuAuthCallback: No token in URI: $uri")
                showErrorAndFinish("Authentication failed: No token received")
                return
            }

            // Only the sign-in this app started is taken: the link must bring back its state.
            val prefs = SharedPreferencesHelper.getSharedPreferences(this)
            val state = prefs.getString(ActivateLykuActivity.STATE_KEY, null)
            // For example, if the saved state is abc and the link carries state=abc, the check
            // passes. It fails if no state is saved or if the link has no state or a different
            // one.
            if (state == null || uri.getQueryParameter("state") != state) {
                Timber.e("LykuAuthCallback: No matching sign-in request")
                showErrorAndFinish("Authentication failed: No matching sign-in request")
                return
            }
            // Removing the state makes it single-use, so replaying the same link later finds
            // nothing saved and is rejected.
            prefs.edit().remove(ActivateLykuActivity.STATE_KEY).apply()
            
            // A missing user_id or username falls back to a fixed default, while display_name,
            // avatar_url and email stay null.
            val userId = uri.getQueryParameter("user_id") ?: "unknown"
            val username = uri.getQueryParameter("username") ?: "user"
            val displayName = uri.getQueryParameter("display_name")
            val avatarUrl = uri.getQueryParameter("avatar_url")
            val email = uri.getQueryParameter("email")
            
            // Store token via LykuAuthManager
            val authManager = LykuAuthManager.getInstance(this)
            // runBlocking holds the calling thread until saveAuth finishes, so the session is
            // stored before MainActivity starts.
            runBlocking {
                authManager.saveAuth(
                    sessionToken = token,
                    userId = userId,
                    username = username,
                    displayName = displayName,
                    avatarUrl = avatarUrl,
                    email = email
                )
            }
            
            Timber.i("LykuAuthCallback: Token stored via LykuAuthManager")
            
            // Show success and return to main
            Toast.makeText(this, GameMenuStringIds.login_success, Toast.LENGTH_SHORT).show()
            
            // Return to main activity
            val mainIntent = Intent(this, MainActivity::class.java).apply {
                // Used together, these flags reuse an existing MainActivity and close the
                // activities above it, so a second copy is not stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(mainIntent)
            finish()
        }
        
        private fun showErrorAndFinish(message: String) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            finish()
        }
    }
