package com.pelreno.lemuroid.app.mobile.feature.auth

import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.storage.LykuSaveSync
import app.sylalio.api.ApiResult
import app.sylalio.saves.ZoidSaveApi
import app.sync2.LykuTokenProvider
import com.pelreno.lemuroid.ext.feature.savesync.ActivateLykuActivity
import directories.DirectoriesManager
import kotlinx.coroutines.runBlocking
import org.brivivia.auth.LykuAuthManager
import org.brivivia.auth.UserData
import org.brivivia.auth.freshAuthManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.SaveServerRule
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LykuAuthCallbackActivityTest {
    @get:Rule
    val saves = SaveServerRule()

    private val context = RuntimeEnvironment.getApplication()
    private val accounts = AccountManager.get(context)
    private lateinit var auth: LykuAuthManager

    @Before
    fun setUp() {
        auth = freshAuthManager(context)
    }

    /**
     * Only create runs, which is enough for the activity to handle its intent and finish.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(LykuAuthCallbackActivity::class.java, intent).create().get()

    /** Starts a sign-in as "Activate" does; gives the state its page was opened with. */
    private fun signIn(): String = Uri.parse(
        shadowOf(Robolectric.buildActivity(ActivateLykuActivity::class.java).create().get()).nextStartedActivity.dataString
    ).getQueryParameter("state")!!

    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("lyku://auth/callback?$query"))

    @Test
    fun deepLinkStoresAccountAndBackupThenReturnsToMain() {
        // The state comes from a real sign-in, so the activity finds a matching request for it.
        val query = "token=T&user_id=7&username=ann&display_name=Ann&state=${signIn()}"
        val activity = open(link(query))

        val account = accounts.getAccountsByType(LykuAuthManager.ACCOUNT_TYPE).single()
        assertEquals("ann", account.name)
        assertEquals("T", accounts.peekAuthToken(account, LykuAuthManager.TOKEN_TYPE_SESSION))
        assertEquals(UserData("7", "ann", "Ann", null, null), auth.getUserData())
        // Opened under the same file name and the same key and value schemes, the backup
        // preferences decrypt to the stored session.
        val backup = EncryptedSharedPreferences.create(
            context, "lyku_auth_secure",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        assertEquals(listOf("T", "7", "ann"), listOf("session_token", "user_id", "username").map { backup.getString(it, null) })
        assertEquals("login_success", ShadowToast.getTextOfLatestToast())
        assertEquals(
            "com.pelreno.lemuroid.app.mobile.feature.main.MainActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
        // The activity finishes after handing off to MainActivity.
        assertTrue(activity.isFinishing)
        // The state is taken once
        open(link(query))
        assertEquals("Authentication failed: No matching sign-in request", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun linkDeliveredToTheRunningCallbackIsStoredWithDefaults() {
        // Created with an empty intent, the activity gets the real link only through newIntent,
        // and handles it there as well.
        val controller = Robolectric.buildActivity(LykuAuthCallbackActivity::class.java, Intent()).create()
        controller.newIntent(link("token=T&state=${signIn()}"))

        assertEquals("T", auth.getSessionToken())
        // Without user_id and username, the stored user falls back to "unknown" and "user", with
        // no display name.
        assertEquals(UserData("unknown", "user", null, null, null), auth.getUserData())
    }

    @Test
    fun linkWithoutTokenDataOrItsSignInShowsErrorAndStoresNothing() {
        val refused = "Authentication failed: No matching sign-in request"
        // Each intent is built lazily, so the reversed-state case starts its sign-in just before
        // being opened. A link with no state and one with an unknown state both count as an
        // unmatched sign-in.
        val cases = listOf(
            { link("user_id=7&username=ann") } to "Authentication failed: No token received",
            { Intent() } to "Authentication failed: No data received",
            { link("token=T&user_id=7&username=ann") } to refused,
            { link("token=T&state=${signIn().reversed()}") } to refused,
        )
        for ((intent, message) in cases) {
            val activity = open(intent())
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
            assertTrue(activity.isFinishing)
        }
        assertEquals(0, accounts.getAccountsByType(LykuAuthManager.ACCOUNT_TYPE).size)
        // No failed link left a backup either, so restoring finds nothing.
        assertFalse(auth.restoreFromBackup())
    }

    @Test
    fun signInFromActivationGivesATokenTheCloudSyncUses() {
        saves.pointApp()
        val page = shadowOf(Robolectric.buildActivity(ActivateLykuActivity::class.java).create().get()).nextStartedActivity

        // The browser's part: open the page and follow its redirect into the app.
        val connection = URL(page.dataString).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, the link back into the app, can be
        // read.
        connection.instanceFollowRedirects = false
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The link must resolve to the callback activity through the manifest's filter for a
        // browsable VIEW intent.
        assertEquals(LykuAuthCallbackActivity::class.java.name, context.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        open(link)

        val dirs = DirectoriesManager(context)
        File(dirs.getSavesDirectory(), "game1.srm").apply { parentFile!!.mkdirs() }.writeText("local1")
        // Built from the context alone, the provider must find the token the callback stored for
        // this upload to succeed.
        runBlocking { LykuSaveSync(context, dirs, LykuTokenProvider(context)).syncAll(emptySet()) }
        // Listing with the stored session token shows the upload is visible under that token.
        val remote = runBlocking { ZoidSaveApi(saves.server.baseUrl) { auth.getSessionToken() }.listSaves() }
        assertEquals(listOf("game1.srm"), (remote as ApiResult.Success).data.map { it.relativePath })
    }
}
