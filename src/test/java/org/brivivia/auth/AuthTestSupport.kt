package org.brivivia.auth

import android.content.Context
import keystore.AndroidKeyStore

/**
 * The host's part before sign-in code runs: the keystore stand-in installed, and the manager's
 * singleton dropped so it is made anew on this test's application.
 */
fun freshAuthManager(context: Context): LykuAuthManager {
    AndroidKeyStore.install()
    LykuAuthManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    return LykuAuthManager.getInstance(context)
}
