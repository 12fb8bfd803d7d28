/*
 * fetchToken runs the token lookup on Dispatchers.IO, so a blocking lookup stays off the caller's
 * thread. The context constructor calls getInstance on each fetch rather than once at
 * construction.
 */
package app.sync2

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.brivivia.auth.LykuAuthManager

/**
 * The signed-in session token for the save server, null when signed out. [sessionToken] reads it;
 * built from a context (as the app builds it), from the account (LykuAuthManager.getSessionToken()).
 */
class LykuTokenProvider(private val sessionToken: () -> String?) {
    constructor(context: Context) : this({ LykuAuthManager.getInstance(context).getSessionToken() })

    suspend fun fetchToken(): String? = withContext(Dispatchers.IO) { sessionToken() }
}
