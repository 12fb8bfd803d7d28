/*
 * Exercises LykuAuthManager against Robolectric's AccountManager. signIn saves an account through
 * the manager, removeAccount deletes it behind the manager's back, and checks read tokens, user
 * data and expiry through the manager or straight from the accounts. A backup outlives account
 * removal, and restoreFromBackup rebuilds the account from it. Each test starts with a new
 * manager, so no earlier sign-in carries over.
 */
package org.brivivia.auth

import android.accounts.AccountManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LykuAuthManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same AccountManager the manager writes to, so tests can read or alter account data
     * directly.
     */
    private val accounts = AccountManager.get(context)
    private lateinit var auth: LykuAuthManager

    @Before
    fun setUp() {
        auth = freshAuthManager(context)
    }

    /**
     * saveAuth suspends, hence runBlocking. The defaults sign in "ann" with session token T,
     * refresh token R and no expiry.
     */
    private fun signIn(username: String = "ann", token: String = "T", expiresAt: Long? = null) = runBlocking {
        auth.saveAuth(
            sessionToken = token, refreshToken = "R", userId = "7", username = username,
            displayName = "Ann", avatarUrl = "a.png", email = "ann@example.org", expiresAt = expiresAt
        )
    }

    /** The account gone from the device, as when a user removes it in the system settings. */
    private fun removeAccount() = accounts.removeAccountExplicitly(auth.getCurrentAccount())

    @Test
    fun logoutClearsAccountAndBackup() {
        signIn()
        // Logout clears the backup too, so the restore below returns false and creates no account.
        runBlocking { auth.logout() }

        assertNull(auth.getCurrentAccount())
        assertFalse(auth.isLoggedIn())
        assertFalse(auth.restoreFromBackup())
        assertNull(auth.getCurrentAccount())
    }

    @Test
    fun restoreFromBackupBringsBackRemovedAccount() {
        signIn()
        removeAccount()
        // The session token is read from the account, so it is gone once the account is removed.
        assertNull(auth.getSessionToken())

        assertTrue(auth.restoreFromBackup())

        assertEquals("T", auth.getSessionToken())
        assertEquals("R", auth.getRefreshToken())
        // The profile fields beyond user id and name are not in the backup
        assertEquals(UserData("7", "ann", null, null, null), auth.getUserData())
    }

    @Test
    fun updateSessionTokenWritesAccountAndBackupOnlyWhenSignedIn() {
        // With nobody signed in the update writes nothing, not even a backup.
        auth.updateSessionToken("X")
        assertFalse(auth.restoreFromBackup())

        signIn()
        // An expiry of 1 ms after the epoch is long past, so the token counts as expired.
        auth.updateSessionToken("T2", expiresAt = 1L)
        assertEquals("T2", auth.getSessionToken())
        assertTrue(auth.isTokenExpired())

        removeAccount()
        auth.restoreFromBackup()
        // The restored token is T2, so updateSessionToken wrote the backup as well as the account.
        assertEquals("T2", auth.getSessionToken())
    }

    @Test
    fun updateUserDataChangesOnlyTheGivenFields() {
        auth.updateUserData(displayName = "Nobody")
        // Updating with nobody signed in creates no account.
        assertNull(auth.getCurrentAccount())

        signIn()
        auth.updateUserData(displayName = "Annie")
        // Only the display name changed; id, username, avatar and email keep their sign-in values.
        assertEquals(UserData("7", "ann", "Annie", "a.png", "ann@example.org"), auth.getUserData())
        auth.updateUserData(avatarUrl = "b.png")
        assertEquals(UserData("7", "ann", "Annie", "b.png", "ann@example.org"), auth.getUserData())
    }

    @Test
    fun tokenExpiryIsParsedFromTheAccount() {
        // No account counts as expired, while an account with no stored expiry counts as not
        // expired.
        assertTrue("no account", auth.isTokenExpired())
        signIn()
        assertFalse("no expiry", auth.isTokenExpired())
        signIn(expiresAt = System.currentTimeMillis() + 60_000)
        assertFalse("future", auth.isTokenExpired())
        signIn(expiresAt = System.currentTimeMillis() - 1_000)
        assertTrue("past", auth.isTokenExpired())
        signIn(expiresAt = null)
        // A sign-in without expiresAt leaves the earlier past expiry stored, so the token still
        // reads as expired.
        assertTrue("a sign-in without expiry keeps the old one", auth.isTokenExpired())
        // A stored value that is not a number makes isTokenExpired return false.
        accounts.setUserData(auth.getCurrentAccount(), LykuAuthManager.KEY_EXPIRES_AT, "tomorrow")
        assertFalse("unparsable", auth.isTokenExpired())
    }

    @Test
    fun signingInAnotherUserReplacesTheAccount() {
        signIn("ann", "T")
        signIn("bob", "U")

        // After the second sign-in exactly one account of this type remains, named bob.
        assertEquals(listOf("bob"), accounts.getAccountsByType(LykuAuthManager.ACCOUNT_TYPE).map { it.name })
        assertEquals("U", auth.getSessionToken())
        assertEquals("bob", auth.getUserData()?.username)
    }
}
