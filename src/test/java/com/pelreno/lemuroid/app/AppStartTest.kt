/*
 * Starts the real LemuroidApplication and MainActivity under Robolectric to cover first-run
 * consent, per-process initialization, account restore from backup and navigation between screens.
 * consentGiven skips the consent screen where a test does not need it. started counts the log
 * lines under an initializer's tag as the record of how often it ran.
 */
package com.pelreno.lemuroid.app

import android.accounts.AccountManager
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import app.consent.ConsentManager
import device.NewAppProcess
import kotlinx.coroutines.runBlocking
import org.brivivia.auth.LykuAuthManager
import org.brivivia.auth.freshAuthManager
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import composehost.consentGiven
import composehost.screenOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as LemuroidApplication

    // The consent manager is one per process; each test is a fresh install.
    @After
    fun forgetConsentManager() = ConsentManager.setInstance(null)

    /**
     * setup drives the activity through create, start and resume, so its screen is composed when
     * returned.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun started(initializer: String) = ShadowLog.getLogsForTag(initializer).size

    @Test
    fun firstStartAsksConsentThenShowsSystemsAndLaterStartsGoStraightThere() {
        val first = start()
        val screen = screenOf(first.get())
        assertTrue(screen.print().contains("\"Accept All\""))
        screen.click("Accept All")
        assertTrue(screen.print().contains("\"Systems\""))
        assertFalse(screen.print().contains("Accept All"))
        // The second start must find the consent already recorded and open straight on Systems.
        first.pause().stop().destroy()

        val second = screenOf(start().get()).print()
        assertTrue(second, second.contains("\"Systems\"") && !second.contains("Accept All"))
    }

    @Test
    fun mainProcessRunsTheMainInitializerAndOtherProcessesTheGameOne() {
        // The application's onCreate already ran once, in the main process, before the test body.
        assertEquals(1, started("MainProcessInitializer"))
        assertEquals(0, started("GameProcessInitializer"))
        val game = ActivityManager.RunningAppProcessInfo(app.packageName + ":game", Process.myPid(), null)
        // Listing this pid as the :game process makes the next onCreate run only the game
        // initializer, leaving the main count at one.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(game))
        app.onCreate()
        assertEquals(1, started("MainProcessInitializer"))
        assertEquals(1, started("GameProcessInitializer"))
    }

    /** A device whose account store lost the signed-in account; its encrypted backup is still there as the app starts. */
    @Implements(Application::class)
    class AccountLostBeforeStart : NewAppProcess() {
        /**
         * Shadowing Application.onCreate lets this run as part of the app's own start, before the
         * test body asks for the auth manager.
         */
        @Implementation
        fun onCreate() {
            val auth = freshAuthManager(real)
            runBlocking { auth.saveAuth("T", userId = "7", username = "ann") }
            AccountManager.get(real).removeAccountExplicitly(auth.getCurrentAccount())
        }
    }

    @Test
    @Config(shadows = [AccountLostBeforeStart::class])
    fun startRestoresTheAccountFromItsBackup() {
        // After start, the manager reports the token and user id that were saved before the
        // account was removed.
        val auth = LykuAuthManager.getInstance(app)
        assertEquals("T", auth.getSessionToken())
        assertEquals("7", auth.getUserData()!!.userId)
    }

    @Test
    fun systemsSettingsActionOpensSettingsAndBackReturns() {
        consentGiven(app)
        val activity = start().get()
        val screen = screenOf(activity)
        screen.click("Settings")
        assertFalse(screen.print().contains("Systems"))
        assertTrue(screen.print().contains("\"Settings\""))
        // The first back press returns from Settings to Systems inside the same activity, and only
        // the second finishes it.
        activity.onBackPressed()
        assertTrue(screen.print().contains("\"Systems\""))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
