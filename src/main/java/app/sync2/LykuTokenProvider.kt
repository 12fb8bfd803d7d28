package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in session token for the save server, null when signed out. [sessionToken] reads it
 * from the account (LykuAuthManager.getSessionToken()).
 */
class LykuTokenProvider(private val sessionToken: () -> String?) {
    suspend fun fetchToken(): String? = withContext(Dispatchers.IO) { sessionToken() }
}
