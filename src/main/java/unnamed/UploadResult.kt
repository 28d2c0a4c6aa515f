package unnamed

/**
 * The backend's answer to uploading the premium sync snapshot (the premium view model names it
 * SyncResult): [Blocked] when the plan does not include sync, else [Uploaded] with the entries the
 * backend accepted.
 */
sealed class UploadResult {
    object Blocked : UploadResult()

    data class Uploaded(@JvmField val count: Int) : UploadResult()
}
