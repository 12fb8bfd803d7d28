package sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json

/**
 * Rule database for game save locations, loaded from the `save_paths.json`
 * bundled resource (classpath resource `/zoid/save_paths.json`).
 */
object SavePathDatabase {

    /**
     * DTO for one game entry in `save_paths.json`, keyed by game id in the file.
     */
    @kotlinx.serialization.Serializable
    @SerialName("com.lyku.zoid.sync.SavePathDatabase.Entry")
    private data class Entry(
        val displayName: String,
        val tier: GameTier,
        val paths: Map<SavePlatform, SavePathSpec>,
        val packageNames: List<String> = emptyList(),
    )

    /**
     * Extra fields in the file are skipped rather than failing the whole decode, so entries may
     * carry keys this class does not read.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Loads the save-path rule database from the bundled `save_paths.json` resource.
     * Returns an empty map if the resource cannot be loaded.
     */
    fun loadFromResource(): Map<String, SaveProfile> {
        // Only a missing resource yields an empty map; malformed JSON still throws from the parse.
        return SavePathDatabase::class.java.getResourceAsStream("/zoid/save_paths.json")
            ?.bufferedReader()?.use { it.readText() }
            ?.let { parseDatabase(it) }
            ?: emptyMap()
    }

    /**
     * Parse the JSON content of `save_paths.json` into a map of gameId → [SaveProfile].
     * @param content JSON string in the format of `save_paths.json`
     * @return Map of gameId to SaveProfile
     */
    fun parseDatabase(content: String): Map<String, SaveProfile> {
        // Tier and platform strings must match enum constant names exactly or decoding throws; an
        // entry without packageNames gets an empty list and never matches as native.
        val entries: Map<String, Entry> = json.decodeFromString(content)
        // The JSON object key becomes gameId, so ids are unique within one database.
        return entries.mapValues { (gameId, entry) ->
            SaveProfile(
                gameId = gameId,
                displayName = entry.displayName,
                tier = entry.tier,
                paths = entry.paths,
                packageNames = entry.packageNames,
            )
        }
    }

    /**
     * From a set of installed package names and the rule database, returns the subset
     * of profiles that are NATIVE and have at least one package name in the installed set.
     */
    fun findNativeProfiles(
        installedPackages: Set<String>,
        db: Map<String, SaveProfile>,
    ): List<SaveProfile> =
        db.values
            .filter { it.tier == GameTier.NATIVE && it.packageNames.any { pkg -> pkg in installedPackages } }
            .sortedWith(ProfileNameComparator())
}
