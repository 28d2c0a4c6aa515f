package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * The user's sources, kept in the app's "sources" preferences as one JSON list, in their order.
 * A source's credentials are stored as the JSON that [SourceParser.parseSource] reads back
 * ([encode]); an entry whose credentials can no longer be read is left out of [all].
 */
class SourceStore(context: Context) : SourceRepository {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("sources", Context.MODE_PRIVATE)

    /** Every stored source, by order. */
    @Synchronized
    fun all(): List<SourceEntry> {
        val array = JSONArray(preferences.getString(KEY, "[]"))
        val entries = ArrayList<SourceEntry>()
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            val credentials = try {
                SourceParser.parseSource(item.getString("credentials"))
            } catch (e: IllegalArgumentException) {
                null
            } ?: continue
            entries.add(
                SourceEntry(
                    item.getString("id"), item.getString("name"), credentials,
                    item.optBoolean("enabled", true), item.optInt("order", i), item.optBoolean("failed", false),
                )
            )
        }
        return entries.sortedBy { entry -> entry.order }
    }

    fun sources(): List<SourceEntry> = all()

    override fun getSources(): List<SourceEntry> = all()

    fun getEntries(): List<SourceEntry> = all()

    fun enabled(): List<SourceEntry> = all().filter { entry -> entry.enabled }

    fun find(id: String): SourceEntry? = all().firstOrNull { entry -> entry.id == id }

    fun findSource(id: String): SourceEntry? = find(id)

    fun findById(id: String): SourceEntry? = find(id)

    /**
     * Stores the source and gives it back as stored. A known id keeps its place (and its stored
     * order unless [keepOrder]); a new one goes after the others unless [keepOrder] asks for the
     * entry's own order.
     */
    @Synchronized
    fun save(entry: SourceEntry, keepOrder: Boolean): SourceEntry {
        val entries = all().toMutableList()
        val index = entries.indexOfFirst { stored -> stored.id == entry.id }
        val order = when {
            keepOrder -> entry.order
            index >= 0 -> entries[index].order
            else -> (entries.maxOfOrNull { stored -> stored.order } ?: -1) + 1
        }
        val saved = entry.copy(order = order)
        if (index >= 0) entries[index] = saved else entries.add(saved)
        write(entries)
        return saved
    }

    fun replace(entry: SourceEntry, keepOrder: Boolean): SourceEntry = save(entry, keepOrder)

    @Synchronized
    fun delete(id: String) {
        write(all().filter { entry -> entry.id != id })
    }

    /** The user's removal: [delete], and the id is kept for the cloud sync to remove the source on the account's other devices. */
    @Synchronized
    fun remove(id: String) {
        preferences.edit().putStringSet(REMOVED, removedIds() + id).apply()
        delete(id)
    }

    /** The ids of the sources removed here ([remove]). */
    override fun removedIds(): Set<String> = preferences.getStringSet(REMOVED, null).orEmpty().toSet()

    private fun write(entries: List<SourceEntry>) {
        val array = JSONArray()
        for (entry in entries) {
            array.put(
                JSONObject()
                    .put("id", entry.id)
                    .put("name", entry.name)
                    .put("credentials", encode(entry.credentials))
                    .put("enabled", entry.enabled)
                    .put("order", entry.order)
                    .put("failed", entry.failed)
            )
        }
        preferences.edit().putString(KEY, array.toString()).apply()
    }

    companion object {
        private const val KEY = "sources"
        private const val REMOVED = "removed"

        /** The credentials as the JSON object [SourceParser.parseSource] reads ("type" and its fields). */
        @JvmStatic
        fun encode(credentials: Credentials): String {
            val json = JSONObject()
            when (credentials) {
                is XtreamCredentials -> json.put("type", "xtream").put("server", credentials.server)
                    .put("username", credentials.username).put("password", credentials.password)
                is PlaylistCredentials -> json.put("type", "m3u").put("url", credentials.url)
                is M3uFile -> json.put("type", "m3u_file").put("path", credentials.path).put("fileName", credentials.fileName)
                is StalkerCredentials -> json.put("type", "stalker").put("portal", credentials.portal).put("mac", credentials.mac)
                else -> throw IllegalArgumentException("unknown source type")
            }
            return json.toString()
        }
    }
}
