package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a picked playlist file into the app's own storage: [write] gets an output stream on [tmp]
 * and writes the content into it, then [tmp] replaces [out]. True when the file was saved; false
 * when writing or replacing failed (then [out] is left as it was). The last two constructor
 * arguments are the compiled lambda's completion and arity, which it does not use.
 */
class RetryingCollector(
    private val tmp: File,
    private val out: File,
    private val write: ComposeFunction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        try {
            tmp.outputStream().use { write(it) }
            if (!tmp.renameTo(out)) {
                tmp.copyTo(out, overwrite = true)
                tmp.delete()
            }
            true
        } catch (e: IOException) {
            false
        }
}
