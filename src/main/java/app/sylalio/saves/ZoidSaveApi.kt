/*
 * Wraps a save-sync server's HTTP API for listing, downloading and uploading save files, and
 * returns every outcome as an ApiResult instead of throwing. Metadata calls go through BaseApi's
 * postJson, while file bytes move over plain GET or PUT requests to URLs the server hands back.
 * Uploads follow a fixed order: request an upload slot, PUT the bytes, confirm the save id, then
 * list saves again to fetch the stored record. Lowercase hex MD5 checksums tie the local and
 * server copies together in both directions.
 */
package app.sylalio.saves

import app.sylalio.api.ApiResult
import app.sylalio.api.BaseApi
import app.sylalio.auth.TokenProvider
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import saves.ConfirmZoidSaveUploadRequest
import saves.ConfirmZoidSaveUploadResponse
import saves.ListZoidSavesRequest
import saves.ListZoidSavesResponse
import saves.RequestZoidSaveDownloadRequest
import saves.RequestZoidSaveDownloadResponse
import saves.RequestZoidSaveUploadRequest
import saves.RequestZoidSaveUploadResponse
import saves.ZoidSave
import java.io.File
import java.security.MessageDigest

class ZoidSaveApi(
    baseUrl: String = DEFAULT_BASE_URL,
    tokenProvider: TokenProvider
) : BaseApi(baseUrl, tokenProvider) {

    /**
     * Lists saves, optionally filtered by game hash, platform and save type.
     */
    suspend fun listSaves(
        gameHash: String? = null,
        platform: String? = null,
        saveType: String? = null
    ): ApiResult<List<ZoidSave>> {
        // ResponseException is also an Exception, so it must be caught first to become a Failure
        // with its HTTP status code. Any other exception becomes Error.
        return try {
            val request = ListZoidSavesRequest(
                gameHash = gameHash,
                platform = platform,
                saveType = saveType
            )
            val response: ListZoidSavesResponse = postJson("/zoid/saves", request)
            ApiResult.Success(response.saves)
        } catch (e: ResponseException) {
            ApiResult.Failure(e.response.status.value, e.message ?: "Request failed")
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
    }

    /**
     * Downloads a save file, verifies its MD5 checksum and writes it to [file].
     */
    suspend fun downloadSave(saveId: Long, file: File): ApiResult<File> {
        return try {
            val request = RequestZoidSaveDownloadRequest(saveId = saveId)
            val response: RequestZoidSaveDownloadResponse = postJson("/zoid/saves/download", request)
            // The whole file is fetched into memory from the URL the server returned and is hashed
            // before anything touches disk.
            val bytes: ByteArray = client.get(response.downloadUrl).body()
            val computed = md5Hex(bytes)
            // The check is exact string equality, so the server's checksum must be in the
            // lowercase hex form that md5Hex produces. A mismatch throws, which ends as
            // ApiResult.Error and leaves [file] unwritten.
            if (computed != response.md5Checksum) {
                throw Exception("Checksum mismatch: expected ${response.md5Checksum}, got $computed")
            }
            // writeBytes blocks, so it runs on the IO dispatcher. It replaces any existing content
            // of [file].
            withContext(Dispatchers.IO) {
                file.writeBytes(bytes)
            }
            ApiResult.Success(file)
        } catch (e: ResponseException) {
            ApiResult.Failure(e.response.status.value, e.message ?: "Request failed")
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
    }

    /**
     * Uploads a save file, confirms the upload and returns the uploaded save
     * from the refreshed save list.
     */
    suspend fun uploadSave(
        file: File,
        gameHash: String,
        gameName: String?,
        platform: String,
        saveType: String,
        coreName: String?,
        metadataVersion: Int? = null,
        relativePath: String
    ): ApiResult<ZoidSave> {
        return try {
            // The file is read twice, once here for the hash and again for the PUT body.
            val md5 = checksumFile(file)
            val sizeBytes = file.length().toInt()
            val request = RequestZoidSaveUploadRequest(
                gameHash = gameHash,
                gameName = gameName,
                platform = platform,
                saveType = saveType,
                relativePath = relativePath,
                sizeBytes = sizeBytes,
                md5Checksum = md5,
                coreName = coreName,
                metadataVersion = metadataVersion
            )
            val uploadReq: RequestZoidSaveUploadResponse = postJson("/zoid/saves/upload", request)
            // The file itself goes straight to the returned upload URL, without the bearer token.
            client.put(uploadReq.uploadUrl) {
                setBody(file.readBytes())
                header(HttpHeaders.ContentType, ContentType.Application.OctetStream)
                // This header carries the same hex string that the upload request sent as
                // md5Checksum.
                header("Content-MD5", md5)
            }

            val confirmReq = ConfirmZoidSaveUploadRequest(uploadReq.saveId)
            // Confirmation refers to the save id issued by the upload request.
            val confirmed: ConfirmZoidSaveUploadResponse = postJson("/zoid/saves/confirm", confirmReq)
            if (!confirmed.success) {
                throw Exception("Upload confirmation failed")
            }
            // The stored record is found by listing again with the same filters used for the
            // upload.
            val listResult = listSaves(gameHash = gameHash, platform = platform, saveType = saveType)
            when (listResult) {
                is ApiResult.Success -> {
                    val saves = listResult.data
                    // If the new id is missing from the list, first throws NoSuchElementException,
                    // and the outer catch turns it into ApiResult.Error.
                    val saved = saves.first { it.id == uploadReq.saveId }
                    ApiResult.Success(saved)
                }
                is ApiResult.Failure -> throw Exception(listResult.message)
                is ApiResult.Error -> throw listResult.cause
            }
        } catch (e: ResponseException) {
            ApiResult.Failure(e.response.status.value, e.message ?: "Request failed")
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
    }

    private fun checksumFile(file: File): String {
        val bytes = file.readBytes()
        return md5Hex(bytes)
    }

    private fun md5Hex(bytes: ByteArray): String {
        val digest = MessageDigest.getInstance("MD5")
        return digest.digest(bytes).joinToString("") { byteToHex(it) }
    }

    private fun byteToHex(b: Byte): String {
        // %02x on a Byte gives two lowercase hex digits and treats negative values as unsigned.
        // For example, 10 gives "0a" and -1 gives "ff", so a 16-byte MD5 digest becomes 32
        // characters.
        return String.format("%02x", b)
    }

    companion object {
        /** Used when the save server URL setting is not set. */
        const val DEFAULT_BASE_URL = "https://api.saves.example"
    }
}
