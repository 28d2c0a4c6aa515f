package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The SharedPreferences view a migration reads from, as the migration runner names it. */
typealias PreferenceSink = PrefsSource

/**
 * Moves the keys of the SharedPreferences file [name] (only [keysToMigrate], or every key when
 * null) into a data store (DataStore's SharedPreferencesMigration): it runs while the file still
 * holds such a key, [migrateBlock] builds the new data from the file's view and the current data
 * (e.g. [PrefsFilter]), and [cleanUp] then removes the moved keys, deleting a file left empty.
 */
class PreferenceMigration(
    @JvmField val context: Context,
    @JvmField val name: String,
    @JvmField val keysToMigrate: MutableSet<String>?,
    private val migrateBlock: CallbackOne,
) {
    /** The file, opened on first use. */
    @JvmField val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }
    @JvmField val sharedPreferences: Lazy<SharedPreferences> = preferences
    val keys: MutableSet<String>? get() = keysToMigrate

    /** True while the file holds a key to move. */
    suspend fun shouldMigrate(current: Any?): Boolean {
        val prefs = preferences.value
        return if (keysToMigrate == null) prefs.all.isNotEmpty() else keysToMigrate.any { prefs.contains(it) }
    }

    /** The new data built from the file's view and [current]. */
    suspend fun migrate(view: PreferenceSink, current: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> migrateBlock.invoke(view, current, continuation) }

    /** Removes the moved keys (see [PreferenceMigrationContinuation] kind 0). */
    suspend fun cleanUp(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        PreferenceMigrationContinuation(0.toByte(), null, this).invoke(continuation)
    }
}
