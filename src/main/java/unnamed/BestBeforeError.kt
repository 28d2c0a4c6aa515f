package unnamed

/** The error a required value that is missing fails with (Kotlin's checkNotNull). */
object BestBeforeError {
    fun create(message: String): Throwable = IllegalStateException(message)
}
