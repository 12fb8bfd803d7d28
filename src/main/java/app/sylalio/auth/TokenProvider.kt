/*
 * Queried on every postJson call, so token changes apply immediately.
 */
package app.sylalio.auth

/** Gives the bearer token for API calls, null when signed out. */
fun interface TokenProvider {
    suspend fun getToken(): String?
}
