package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A value kept in one file (DataStore's single-process store): read through [connection], written
 * whole with [writeData] (to a temporary file, then renamed over the old one), each write taking the
 * next version from [coordinator]. The last value read or written is cached with its hash
 * ([readState]), so a value changed in place after its write can be told ([TransformAndWrite]).
 * [ReadOrRecover] reads it and writes the current value back over a damaged file.
 */
class LocalStore(private val file: File, private val codec: StoreCodec) {
    @JvmField val connection = StoreReader()
    private val versions = StoreVersions()
    private var cached: Snapshot? = null

    fun coordinator(): StoreVersions = versions

    /** The cached value with its hash and version, read from the file first when none is cached yet. */
    suspend fun readState(requireLock: Boolean): Snapshot {
        cached?.let { return it }
        val value = connection.readData()
        return Snapshot(value, value?.hashCode() ?: 0, versions.currentVersion()).also { cached = it }
    }

    /** Writes [value] over the file and returns its new version; [updateCache] makes it the cached value. */
    suspend fun writeData(value: Any?, updateCache: Boolean): Int {
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            val scratch = File(file.path + ".tmp")
            scratch.outputStream().use { codec.writeTo(value, it) }
            if (!scratch.renameTo(file)) {
                scratch.delete()
                throw IOException("Unable to rename $scratch to $file")
            }
        }
        val version = versions.next()
        if (updateCache) cached = Snapshot(value, value?.hashCode() ?: 0, version)
        return version
    }

    /** Reads the file; see [readData]. */
    inner class StoreReader {
        /** Runs a read [step] against this file. */
        suspend fun readScope(step: ReadStep): Any? = step(this)

        /** The value in the file, the codec's default when there is no file; a damaged file throws [CorruptedDataException]. */
        suspend fun readData(): Any? = withContext(Dispatchers.IO) {
            if (!file.exists()) return@withContext codec.defaultValue
            try {
                file.inputStream().use { codec.readFrom(it) }
            } catch (e: CorruptedDataException) {
                throw e
            } catch (e: Exception) {
                throw CorruptedDataException("Unable to read $file", e)
            }
        }
    }
}

/** How a [LocalStore] turns its value into bytes and back, and the value it holds before any write. */
interface StoreCodec {
    val defaultValue: Any?

    fun readFrom(input: InputStream): Any?

    fun writeTo(value: Any?, output: OutputStream)
}

/** The store's versions: one more for each write, 0 before any. */
class StoreVersions {
    @Volatile private var version = 0

    fun currentVersion(): Int = version

    @Synchronized
    fun next(): Int = ++version
}

/** The read step of a store read ([LocalStore.StoreReader.readScope]): reads the value in the file. */
class ReadStep(kind: Int, completion: Continuation<*>?) : suspend (LocalStore.StoreReader) -> Any? {
    override suspend fun invoke(reader: LocalStore.StoreReader): Any? = reader.readData()
}

/** A store's cached value, the hash it had when read or written ([storedHash]) and its version. */
class Snapshot(@JvmField val value: Any?, @JvmField val storedHash: Int, @JvmField val version: Int)

/** The stored bytes of a [LocalStore] could not be read back (DataStore's CorruptionException). */
class CorruptedDataException(message: String, cause: Throwable?) : IOException(message, cause)

/** The value a store read sets ([ReadOrRecover]). */
class DataRef(@JvmField var value: Any?)

/** The version a store read sets ([ReadOrRecover]). */
class VersionRef(@JvmField var value: Int)
