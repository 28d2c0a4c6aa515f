package unnamed

/** Turns a load request into its serialized outcome: a result or an error (see CredentialMapper). */
interface Identifier {
    suspend fun serialize(request: LoadRequest): SerializedResult
}

/** The outcome of [Identifier.serialize]: either a [ResultWrapper] or an [ErrorResult]. */
sealed interface SerializedResult

/** A serialized result value. */
class ResultWrapper(@JvmField val result: Any?) : SerializedResult

/** A serialized error; [error] is null when none was given. */
class ErrorResult(@JvmField val error: Any?) : SerializedResult
