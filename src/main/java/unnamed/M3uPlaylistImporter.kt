/*
 * Saves a playlist as <sourceName>.m3u under filesDir/sources and registers it. RetryingCollector
 * runs on the IO dispatcher, given a .new temp file and the final file. The existing source is
 * then updated, or a new source is added.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class M3uPlaylistImporter(
    private val repository: MainViewModel,
    private val sourceName: String,
    private val onError: ComposeFunction,
    private val url: String,
    private val source: SourceEntry?,
    private val label: String,
    private val onDone: ComposeFunction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val c = repository.prefs
        val dir = File((c.app as Application).filesDir, "sources")
        dir.mkdirs()
        val out = File(dir, sourceName + ".m3u")
        val tmp = File(out.path + ".new")
        // A false result deletes the temp file and reports a read error in French and English
        // through onError.
        val ok = withContext(Dispatchers.IO, RetryingCollector(tmp, out, onDone, null, 1)) as Boolean
        if (!ok) {
            tmp.delete()
            onError(localized("Lecture du fichier impossible.", "The file could not be read."))
            return
        }
        val file = M3uFile(out.path, url)
        if (source != null) {
            // A blank label keeps the existing source's name.
            repository.updateSource(sourceName, if (label.isBlank()) source.name else label, file, true)
            return
        }
        // A blank label falls back to the url before its last dot, e.g. "a.m3u" gives "a". A
        // non-null result is passed to onError.
        val error = repository.addSource(if (label.isBlank()) url.substringBeforeLast('.') else label, file, sourceName)
        if (error != null) {
            onError(error)
        }
    }
}
