/*
 * Gives each test a running save server over a fresh temporary folder, with helpers to seed and
 * inspect saves on both sides. before() creates the folder, starts ZoidSaveServer over its
 * "server" subfolder, gets a token from the server and builds a ZoidSaveApi against the server's
 * base URL. after() closes the server before the folder is removed. upload and remote create saves
 * through that API, texts reads each listed save's stored file directly from serverDir by its
 * storageKey, local writes a local file with a chosen modification time, and pointApp stores a URL
 * in the app's save-server preference.
 */
package server

import app.preferences.SharedPreferencesHelper
import app.settings.SettingsStrings
import app.sylalio.api.ApiResult
import app.sylalio.saves.ZoidSaveApi
import directories.DirectoriesManager
import kotlinx.coroutines.runBlocking
import org.junit.rules.TemporaryFolder
import org.robolectric.RuntimeEnvironment
import saves.ZoidSave
import java.io.File
import java.time.Instant

/**
 * A temporary folder with the save server running over its "server" folder, a token it issued
 * ([token] may be changed, [api] and callers reading it see the change) and an [api] client.
 */
class SaveServerRule : TemporaryFolder() {
    lateinit var serverDir: File
    lateinit var server: ZoidSaveServer
    var token: String? = null
    lateinit var api: ZoidSaveApi

    override fun before() {
        super.before()
        serverDir = newFolder("server")
        server = ZoidSaveServer(serverDir).start()
        token = server.issueToken()
        api = ZoidSaveApi(server.baseUrl) { token }
    }

    override fun after() {
        // The server is closed first, while its folder still exists; super.after() then deletes
        // the whole temporary folder, serverDir included.
        server.close()
        super.after()
    }

    /** Points the app's save server setting at this server, or at [url]. */
    fun pointApp(url: String = server.baseUrl) {
        val context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the new URL is in the preferences before pointApp
        // returns and the app's next read sees it.
        SharedPreferencesHelper.getSharedPreferences(context).edit()
            .putString(context.getString(SettingsStrings.saveServerUrlKey), url).commit()
    }

    /** A remote save made through the API, its game hash the file name without extension. */
    fun upload(
        relativePath: String, text: String, saveType: String = "sram",
        gameHash: String = relativePath.substringAfterLast('/').substringBeforeLast('.'), gameName: String? = gameHash
    ): ZoidSave = runBlocking {
        // With the defaults, relativePath "mgba/pokemon.srm" gives game hash and game name
        // "pokemon". The text goes through a new temp file, and the cast throws ClassCastException
        // if the upload returns anything other than ApiResult.Success.
        val file = newFile().apply { writeText(text) }
        (api.uploadSave(file, gameHash, gameName, "gba", saveType, null, null, relativePath) as ApiResult.Success).data
    }

    /** [upload], returning the save's updatedAt in ms. */
    fun remote(relativePath: String, text: String, saveType: String = "sram"): Long =
        Instant.parse(upload(relativePath, text, saveType).updatedAt).toEpochMilli()

    /** The remote saves' texts by relative path. */
    fun texts(gameHash: String? = null): Map<String, String> = runBlocking {
        (api.listSaves(gameHash) as ApiResult.Success).data.associate { it.relativePath.orEmpty() to File(serverDir, it.storageKey).readText() }
    }

    /** A local save at [relativePath] in [dir] (the saves folder by default) with the given time. */
    fun local(relativePath: String, text: String, time: Long, dir: File = DirectoriesManager(RuntimeEnvironment.getApplication()).getSavesDirectory()) =
        File(dir, relativePath).apply { parentFile!!.mkdirs(); writeText(text); setLastModified(time) }
}
