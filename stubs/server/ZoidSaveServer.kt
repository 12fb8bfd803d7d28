// Stands in for the "Zoid saves" API server: a small HTTP server on localhost keeping saves in a folder.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import saves.ConfirmZoidSaveUploadRequest
import saves.ConfirmZoidSaveUploadResponse
import saves.ListZoidSavesRequest
import saves.ListZoidSavesResponse
import saves.RequestZoidSaveDownloadRequest
import saves.RequestZoidSaveDownloadResponse
import saves.RequestZoidSaveUploadRequest
import saves.RequestZoidSaveUploadResponse
import saves.ZoidSave
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets.UTF_8
import java.security.MessageDigest
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Serves the four POST endpoints (bearer token required), the upload/download URLs they hand
 * out and a plain sign-in page that issues tokens. Saves are kept in [folder]: the list in
 * saves.json, each save's bytes under its storageKey, the issued tokens and users in tokens.json.
 * Handlers run one at a time on the server's thread. [port] 0 takes a free port.
 */
class ZoidSaveServer(private val folder: File, port: Int = 0) : Closeable {
    private class Status(val code: Int) : Exception()
    private class Pending(val userId: Long, val request: RequestZoidSaveUploadRequest)

    private val json = Json { ignoreUnknownKeys = true }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val index = File(folder, "saves.json")
    private val saves: MutableList<ZoidSave> =
        if (index.exists()) json.decodeFromString<List<ZoidSave>>(index.readText()).toMutableList() else mutableListOf()
    // The issued tokens and the users, kept beside saves.json so that a later start accepts the same tokens
    private val accounts = File(folder, "tokens.json")
    private val known: Map<String, Map<String, Long>> =
        if (accounts.exists()) json.decodeFromString(accounts.readText()) else emptyMap()
    // Issued tokens to their user ids
    private val tokens = known["tokens"].orEmpty().toMutableMap()
    // Signed-in user names to their user ids, numbered from 1 in sign-in order
    private val users = known["users"].orEmpty().toMutableMap()
    private val pending = mutableMapOf<Long, Pending>()
    // Ticket of an upload or download URL to its save id
    private val uploadUrls = mutableMapOf<String, Long>()
    private val downloadUrls = mutableMapOf<String, Long>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        api<ListZoidSavesRequest, ListZoidSavesResponse>("/zoid/saves") { userId, req ->
            ListZoidSavesResponse(saves.filter {
                it.userId == userId && (req.gameHash ?: it.gameHash) == it.gameHash &&
                    (req.platform ?: it.platform) == it.platform && (req.saveType ?: it.saveType) == it.saveType
            })
        }
        api<RequestZoidSaveUploadRequest, RequestZoidSaveUploadResponse>("/zoid/saves/upload") { userId, req ->
            // A save of the same game, type and path is replaced; otherwise a new id is taken.
            val id = saves.find {
                it.userId == userId && it.gameHash == req.gameHash && it.saveType == req.saveType && it.relativePath == req.relativePath
            }?.id ?: ((saves.map { it.id } + pending.keys).maxOrNull() ?: 0L) + 1
            pending[id] = Pending(userId, req)
            RequestZoidSaveUploadResponse(id, "$baseUrl/files/${ticket(uploadUrls, id)}", expiry())
        }
        api<ConfirmZoidSaveUploadRequest, ConfirmZoidSaveUploadResponse>("/zoid/saves/confirm") { userId, req ->
            val upload = pending[req.saveId]?.takeIf { it.userId == userId } ?: throw Status(404)
            val bytes = partFile(req.saveId).takeIf { it.exists() }?.readBytes()
            val r = upload.request
            if (bytes == null || bytes.size != r.sizeBytes || md5(bytes) != r.md5Checksum) {
                return@api ConfirmZoidSaveUploadResponse(false)
            }
            pending.remove(req.saveId)
            val now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
            val old = saves.find { it.id == req.saveId }
            val save = ZoidSave(
                req.saveId, userId, r.gameHash, r.gameName, r.platform, r.saveType, r.relativePath, bytes.size,
                md5(bytes), r.coreName, r.metadataVersion, "saves/$userId/${req.saveId}", old?.createdAt ?: now, now
            )
            File(folder, save.storageKey).apply { parentFile.mkdirs() }.writeBytes(bytes)
            partFile(req.saveId).delete()
            saves.remove(old)
            saves.add(save)
            index.writeText(json.encodeToString(saves.toList()))
            ConfirmZoidSaveUploadResponse(true, now)
        }
        api<RequestZoidSaveDownloadRequest, RequestZoidSaveDownloadResponse>("/zoid/saves/download") { userId, req ->
            val save = saves.find { it.id == req.saveId && it.userId == userId } ?: throw Status(404)
            // The MD5 and size recorded at upload, as a storage service reports them.
            RequestZoidSaveDownloadResponse("$baseUrl/files/${ticket(downloadUrls, save.id)}", save.md5Checksum, save.sizeBytes, expiry())
        }
        // The sign-in page: signs in `username` (else "player"), issues a token for that user and redirects to
        // `redirect_uri` with token, user_id, username and whichever of display_name, avatar_url, email, state were given.
        http.createContext("/signin") { ex ->
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }
            val redirect = query["redirect_uri"]
            if (redirect != null) {
                val username = query["username"] ?: "player"
                val userId = synchronized(tokens) { users.getOrPut(username) { users.size + 1L } }
                val fields = listOf("token" to issueToken(userId), "user_id" to "$userId", "username" to username) +
                    listOf("display_name", "avatar_url", "email", "state").mapNotNull { key -> query[key]?.let { key to it } }
                ex.responseHeaders.add("Location", "$redirect?" + fields.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, UTF_8)}" })
            }
            ex.sendResponseHeaders(if (redirect != null) 302 else 400, -1)
            ex.close()
        }
        // The handed-out URLs: PUT stores an upload's bytes until confirmed, GET serves a save's bytes.
        http.createContext("/files/") { ex ->
            respond(ex) {
                val ticket = ex.requestURI.path.removePrefix("/files/")
                when (ex.requestMethod) {
                    "PUT" -> {
                        val file = partFile(uploadUrls[ticket] ?: throw Status(404))
                        file.parentFile.mkdirs()
                        file.writeBytes(ex.requestBody.readBytes())
                        ByteArray(0)
                    }
                    "GET" -> {
                        val id = downloadUrls[ticket] ?: throw Status(404)
                        File(folder, saves.first { it.id == id }.storageKey).readBytes()
                    }
                    else -> throw Status(405)
                }
            }
        }
    }

    /** Issues a bearer token for [userId] that the endpoints then accept. */
    fun issueToken(userId: Long = 1L): String = synchronized(tokens) {
        UUID.randomUUID().toString().also {
            tokens[it] = userId
            folder.mkdirs()
            accounts.writeText(json.encodeToString(mapOf("tokens" to tokens, "users" to users)))
        }
    }

    fun start(): ZoidSaveServer = apply { http.start() }

    override fun close() = http.stop(0)

    private inline fun <reified Q, reified A> api(path: String, crossinline handle: (Long, Q) -> A) {
        http.createContext(path) { ex ->
            respond(ex) {
                if (ex.requestMethod != "POST" || ex.requestURI.path != path) throw Status(404)
                val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                val userId = synchronized(tokens) { tokens[token] } ?: throw Status(401)
                val request = try {
                    json.decodeFromString<Q>(ex.requestBody.readBytes().decodeToString())
                } catch (e: IllegalArgumentException) {
                    throw Status(400)
                }
                json.encodeToString(handle(userId, request)).encodeToByteArray()
            }
        }
    }

    private fun respond(ex: HttpExchange, body: () -> ByteArray) {
        val (code, bytes) = try {
            200 to body()
        } catch (e: Status) {
            e.code to ByteArray(0)
        } catch (e: Exception) {
            500 to ByteArray(0)
        }
        if (code == 200 && bytes.isNotEmpty() && ex.requestURI.path.startsWith("/zoid/")) {
            ex.responseHeaders.add("Content-Type", "application/json")
        }
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
        ex.close()
    }

    private fun decode(s: String) = URLDecoder.decode(s, UTF_8)

    private fun ticket(urls: MutableMap<String, Long>, saveId: Long) = UUID.randomUUID().toString().also { urls[it] = saveId }

    private fun partFile(saveId: Long) = File(folder, "uploads/$saveId")

    private fun expiry() = Instant.now().plus(15, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString()

    private fun md5(bytes: ByteArray) =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
