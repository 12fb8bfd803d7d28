/*
 * Defines the steps a transfer run reports, along with the two type aliases other code uses for
 * progress events and callbacks.
 */
package sync

enum class SyncPhase { DOWNLOADING, UPLOADING, COMPLETE }

/** One step of a transfer run: [current] of [total] saves done. */
data class SyncProgress(
    val phase: SyncPhase,
    val current: Int,
    val total: Int,
    val providerId: String?,
    val gameName: String?
)

typealias SyncEvent = SyncProgress

/**
 * A progress callback takes a plain Float, not a SyncProgress.
 */
typealias ProgressCallback = (Float) -> Unit
