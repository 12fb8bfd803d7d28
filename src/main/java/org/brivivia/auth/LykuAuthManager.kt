/*
 * Keeps the signed-in user's session in the Android AccountManager, under one account type. Tokens
 * are stored as auth tokens and profile fields as account user data. The session token, refresh
 * token, user id and username are also copied into EncryptedSharedPreferences, so
 * restoreFromBackup can rebuild the account from them. Instances come from getInstance, which
 * holds one shared manager built on the application context. Every read goes through
 * getCurrentAccount, which takes the first account of this type. saveAuth and restoreFromBackup
 * both go through getOrCreateAccount, which removes the other accounts of this type when it has to
 * create a new one.
 */
package org.brivivia.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LykuAuthManager private constructor(private val context: Context) {

    companion object {
        private const val TAG = "LykuAuthManager"
        const val ACCOUNT_TYPE = "org.brivivia.account"
        const val TOKEN_TYPE_SESSION = "session_token"
        const val TOKEN_TYPE_REFRESH = "refresh_token"
        const val KEY_USER_ID = "user_id"
        const val KEY_USERNAME = "username"
        const val KEY_DISPLAY_NAME = "display_name"
        const val KEY_AVATAR_URL = "avatar_url"
        const val KEY_EMAIL = "email"
        const val KEY_EXPIRES_AT = "expires_at"

        private const val PREFS_NAME = "lyku_auth_secure"

        /**
         * Volatile plus the second null check inside synchronized makes concurrent first callers
         * share one instance.
         */
        @Volatile
        private var instance: LykuAuthManager? = null

        fun getInstance(context: Context): LykuAuthManager {
            return instance ?: synchronized(this) {
                instance ?: LykuAuthManager(context.applicationContext).also { instance = it }
            }
        }
    }

    private val accountManager: AccountManager = AccountManager.get(context)
    /**
     * Lazy, so the key and the encrypted preferences file are only built on first access to the
     * backup.
     */
    private val masterKey: MasterKey by lazy {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }
    private val encryptedPrefs: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context,
            PREFS_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * An existing account with this name is reused and the other accounts are left alone.
     * Otherwise every account of the type is removed first. For example, with "alice" stored,
     * saving "bob" removes alice and adds bob.
     */
    private fun getOrCreateAccount(username: String): Account {
        val accounts = accountManager.getAccountsByType(ACCOUNT_TYPE)
        return accounts.find { it.name == username } ?: run {
            accounts.forEach { accountManager.removeAccountExplicitly(it) }
            val account = Account(username, ACCOUNT_TYPE)
            accountManager.addAccountExplicitly(account, null, null)
            account
        }
    }

    fun getCurrentAccount(): Account? {
        val accounts = accountManager.getAccountsByType(ACCOUNT_TYPE)
        // When several accounts of the type exist, which one is "current" depends on the order
        // AccountManager returns.
        return accounts.firstOrNull()
    }

    fun getSessionToken(): String? {
        val account = getCurrentAccount() ?: return null
        return accountManager.peekAuthToken(account, TOKEN_TYPE_SESSION)
    }

    fun getRefreshToken(): String? {
        val account = getCurrentAccount() ?: return null
        return accountManager.peekAuthToken(account, TOKEN_TYPE_REFRESH)
    }

    fun getUserData(): UserData? {
        val account = getCurrentAccount() ?: return null
        // An account without a stored user id counts as no user, so the result is null.
        val userId = accountManager.getUserData(account, KEY_USER_ID) ?: return null
        val username = account.name
        val displayName = accountManager.getUserData(account, KEY_DISPLAY_NAME)
        val avatarUrl = accountManager.getUserData(account, KEY_AVATAR_URL)
        val email = accountManager.getUserData(account, KEY_EMAIL)
        
        return UserData(
            userId = userId,
            username = username,
            displayName = displayName,
            avatarUrl = avatarUrl,
            email = email
        )
    }

    fun isLoggedIn(): Boolean {
        // Only checks that a session token is present. Expiry is checked separately by
        // isTokenExpired.
        return getSessionToken() != null
    }

    fun isTokenExpired(): Boolean {
        val account = getCurrentAccount() ?: return true
        // No account counts as expired, but a missing or non-numeric expiry counts as not expired.
        // For example, expiresAt 1000 with a current time of 1001 gives true.
        val expiresAt = accountManager.getUserData(account, KEY_EXPIRES_AT)?.toLongOrNull() ?: return false
        return System.currentTimeMillis() > expiresAt
    }

    suspend fun saveAuth(
        sessionToken: String,
        refreshToken: String? = null,
        userId: String,
        username: String,
        displayName: String? = null,
        avatarUrl: String? = null,
        email: String? = null,
        expiresAt: Long? = null
    ) = withContext(Dispatchers.IO) {
        try {
            val account = getOrCreateAccount(username)
            
            accountManager.setAuthToken(account, TOKEN_TYPE_SESSION, sessionToken)
            // A null refresh token leaves any refresh token already on the account in place. The
            // backup below still writes null for it, which SharedPreferences treats as removing
            // the key. Display name, avatar, email and expiry are not backed up.
            refreshToken?.let { accountManager.setAuthToken(account, TOKEN_TYPE_REFRESH, it) }
            accountManager.setUserData(account, KEY_USER_ID, userId)
            accountManager.setUserData(account, KEY_DISPLAY_NAME, displayName)
            accountManager.setUserData(account, KEY_AVATAR_URL, avatarUrl)
            accountManager.setUserData(account, KEY_EMAIL, email)
            expiresAt?.let { accountManager.setUserData(account, KEY_EXPIRES_AT, it.toString()) }

            // Also persist to the encrypted preferences as a backup
            encryptedPrefs.edit()
                .putString(TOKEN_TYPE_SESSION, sessionToken)
                .putString(TOKEN_TYPE_REFRESH, refreshToken)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_USERNAME, username)
                .apply()

            Log.d(TAG, "Auth saved for user: $username")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save auth", e)
            // Rethrown after logging so the caller sees the failure. logout, by contrast, swallows
            // its errors.
            throw e
        }
    }

    /**
     * Restores auth from the encrypted preferences backup
     */
    fun restoreFromBackup(): Boolean {
        // All three values are required. If any is missing, the method returns false and changes
        // nothing.
        val sessionToken = encryptedPrefs.getString(TOKEN_TYPE_SESSION, null) ?: return false
        val userId = encryptedPrefs.getString(KEY_USER_ID, null) ?: return false
        val username = encryptedPrefs.getString(KEY_USERNAME, null) ?: return false
        
        // Only the tokens and the user id are restored. Display name, avatar, email and expiry
        // stay unset on a newly created account.
        val account = getOrCreateAccount(username)
        accountManager.setAuthToken(account, TOKEN_TYPE_SESSION, sessionToken)
        accountManager.setUserData(account, KEY_USER_ID, userId)
        encryptedPrefs.getString(TOKEN_TYPE_REFRESH, null)?.let {
            accountManager.setAuthToken(account, TOKEN_TYPE_REFRESH, it)
        }
        
        return true
    }

    suspend fun logout() = withContext(Dispatchers.IO) {
        try {
            // Both tokens are invalidated by account type before the account is removed.
            val account = getCurrentAccount()
            if (account != null) {
                accountManager.peekAuthToken(account, TOKEN_TYPE_SESSION)?.let {
                    accountManager.invalidateAuthToken(ACCOUNT_TYPE, it)
                }
                accountManager.peekAuthToken(account, TOKEN_TYPE_REFRESH)?.let {
                    accountManager.invalidateAuthToken(ACCOUNT_TYPE, it)
                }
                accountManager.removeAccountExplicitly(account)
            }
            // The backup is cleared even when no account existed.
            encryptedPrefs.edit().clear().apply()
            Log.d(TAG, "Logged out successfully")
        } catch (e: Exception) {
            // Errors are only logged, so the caller cannot tell whether logout succeeded.
            Log.e(TAG, "Failed to logout", e)
        }
    }

    fun updateSessionToken(newToken: String, expiresAt: Long? = null) {
        // With no account, the method returns early and the backup is not updated either.
        val account = getCurrentAccount() ?: return
        accountManager.setAuthToken(account, TOKEN_TYPE_SESSION, newToken)
        // A null expiresAt keeps the previously stored expiry.
        expiresAt?.let { accountManager.setUserData(account, KEY_EXPIRES_AT, it.toString()) }
        encryptedPrefs.edit().putString(TOKEN_TYPE_SESSION, newToken).apply()
    }

    fun updateUserData(displayName: String? = null, avatarUrl: String? = null) {
        val account = getCurrentAccount() ?: return
        // A null argument keeps the current value, so these fields cannot be cleared through this
        // method.
        displayName?.let { accountManager.setUserData(account, KEY_DISPLAY_NAME, it) }
        avatarUrl?.let { accountManager.setUserData(account, KEY_AVATAR_URL, it) }
    }
}
