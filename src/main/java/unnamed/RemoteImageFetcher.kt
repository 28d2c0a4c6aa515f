package unnamed

import android.webkit.MimeTypeMap
import java.io.Closeable
import java.security.MessageDigest
import okio.Buffer
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer

/** An image fetched over HTTP: its status, headers and body (none once read into the cache). */
class NetworkResponse(@JvmField val code: Int, @JvmField val headers: NetworkHeaders, @JvmField val body: NetworkResponseBody?)

/** A response body, read once. */
class NetworkResponseBody(private val source: BufferedSource) : Closeable {
    /** The whole body in memory. */
    fun readAll(): Buffer = Buffer().also { source.readAll(it) }

    override fun close() = source.close()
}

/** The first Content-Type value (see [NetworkHeaders.getContentType]). */
fun NetworkHeaders.contentType(): String? = getContentType()

/** An image held in memory as an image source on [FileHandle]'s shape (no path). */
typealias BufferedImageSource = FileHandle

/** One image in the disk cache: its headers file and its data file. */
class CacheSnapshot(@JvmField val metadata: Path, @JvmField val data: Path)

/**
 * Fetches the image at [url] (Coil's NetworkFetcher) on [fileSystem], keeping successful answers
 * in [cacheDirectory] (no disk cache when null): each URL's entry is two files named by the MD5
 * of the URL, ".0" with the status and one "name: value" header per line, ".1" with the body.
 */
class RemoteImageFetcher(@JvmField val url: String, private val fileSystem: FileSystem, private val cacheDirectory: Path?) {
    private val key: String = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    fun fileSystem(): FileSystem = fileSystem

    /**
     * Stores [response] as this URL's cache entry and answers it; null without a disk cache or
     * for an unsuccessful answer. A 304 answer keeps the stored body ([snapshot]) under the new
     * headers.
     */
    fun writeToCache(snapshot: CacheSnapshot?, cachedResponse: NetworkResponse?, response: NetworkResponse): CacheSnapshot? {
        val dir = cacheDirectory ?: return null
        val notModified = response.code == 304 && snapshot != null && cachedResponse != null
        if (!notModified && response.code !in 200..299) return null
        fileSystem.createDirectories(dir)
        val entry = CacheSnapshot(dir / "$key.0", dir / "$key.1")
        fileSystem.write(entry.metadata) {
            writeUtf8("${response.code}\n")
            for ((name, values) in response.headers.data as Map<*, *>) {
                for (value in values as List<*>) writeUtf8("$name: $value\n")
            }
        }
        if (!notModified) {
            val body = response.body ?: return null
            fileSystem.write(entry.data) { writeAll(body.readAll()) }
        }
        return entry
    }

    /** Closes the response's body. */
    fun release(response: NetworkResponse) {
        response.body?.close()
    }

    /** The stored answer's status and headers (its body stays in the data file). */
    fun toCachedResponse(snapshot: CacheSnapshot): NetworkResponse? {
        val lines = fileSystem.read(snapshot.metadata) { readUtf8() }.lines().filter { it.isNotEmpty() }
        val code = lines.firstOrNull()?.toIntOrNull() ?: return null
        val headers = LinkedHashMap<String, MutableList<String>>()
        for (line in lines.drop(1)) {
            headers.getOrPut(line.substringBefore(": ").lowercase()) { ArrayList() }.add(line.substringAfter(": "))
        }
        return NetworkResponse(code, NetworkHeaders(headers), null)
    }

    /** The stored image as an image source. */
    fun toImageSource(snapshot: CacheSnapshot): FileHandleApi =
        FileHandle(fileSystem.source(snapshot.data).buffer(), fileSystem, snapshot.data)

    companion object {
        /** The image's MIME type: the Content-Type unless it is missing or generic, else by the URL's extension. */
        @JvmStatic
        fun mimeTypeOf(url: String, contentType: String?): String? {
            val type = contentType?.substringBefore(';')?.trim()
            if (type != null && type.isNotEmpty() && type != "text/plain" && type != "application/octet-stream") return type
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(url.substringAfterLast('.', "").substringBefore('?').lowercase())
        }
    }
}
