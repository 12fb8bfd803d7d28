/*
 * Base for API classes: postJson fetches the current token, posts the body as JSON and decodes the
 * reply into the requested type, with one client per instance.
 */
package app.sylalio.api

import app.sylalio.auth.TokenProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * HTTP client of the API: error statuses throw ResponseException, JSON bodies, and the bearer
 * token on the API's own calls.
 */
open class BaseApi(
    protected val baseUrl: String,
    protected val tokenProvider: TokenProvider
) {
    protected val client = HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) {
            // Reply fields that the target type lacks are skipped rather than failing decoding.
            json(Json { ignoreUnknownKeys = true })
        }
    }

    protected suspend inline fun <reified B, reified T> postJson(path: String, body: B): T {
        val token = tokenProvider.getToken()
        // Trailing slashes on baseUrl are dropped and path is appended as given, so api/ plus
        // /saves gives api/saves.
        return client.post(baseUrl.trimEnd('/') + path) {
            token?.let { bearerAuth(it) }
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }
}
