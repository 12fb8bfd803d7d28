/*
 * Resets the private static field named instance by reflection, which throws NoSuchFieldException
 * if that field is renamed.
 */
package org.brivivia.auth

import android.content.Context

/** The manager's singleton dropped, so it is made anew on this test's application. */
fun freshAuthManager(context: Context): LykuAuthManager {
    LykuAuthManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    return LykuAuthManager.getInstance(context)
}
