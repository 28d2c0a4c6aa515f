package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The viewer profiles on this device, kept as JSON under "profiles" with the active id under
 * "active". The main profile (id "main") is always there, first; it is the active one by default.
 */
class ProfileStore(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    @JvmField val preferences: SharedPreferences = prefs

    fun profiles(): List<Profile> {
        val stored = ArrayList<Profile>()
        val text = prefs.getString(KEY_PROFILES, null)
        if (text != null) {
            try {
                for (element in JsonParser.asArray(Json.Default.parse(text))) {
                    val json = JsonParser.asObject(element)
                    val id = JsonParser.optString(json, "id") ?: continue
                    val name = JsonParser.optString(json, "name") ?: continue
                    val color = JsonParser.getInt(json, "color") ?: 0
                    val restricted = JsonParser.optString(json, "restricted") == "true"
                    // The main profile keeps a name of its own; its default one ("Principal", "Main", stored with the list) follows the language.
                    val shown = if (id == Profile.MAIN_ID && (name == "Principal" || name == "Main")) Localization.pick("Principal", "Main") else name
                    stored.add(Profile(color, id, shown, restricted))
                }
            } catch (e: IllegalArgumentException) {
                stored.clear()
            }
        }
        if (stored.none { it.id == Profile.MAIN_ID }) {
            stored.add(0, Profile(0, Profile.MAIN_ID, Localization.pick("Principal", "Main"), false))
        }
        return stored
    }

    fun getProfiles(): List<Profile> = profiles()

    fun loadProfiles(): List<Profile> = profiles()

    fun activeId(): String = prefs.getString(KEY_ACTIVE, null) ?: Profile.MAIN_ID

    fun getCurrentProfileId(): String = activeId()

    fun saveAll(profiles: List<Profile>) {
        write(profiles, false)
    }

    fun setProfiles(profiles: List<Profile>) {
        saveAll(profiles)
    }

    /**
     * Removes a profile other than main; [now] writes before returning instead of in the background. The id is kept
     * for the cloud sync to remove the profile on the account's other devices ([removedIds]).
     */
    fun remove(id: String, now: Boolean) {
        if (id == Profile.MAIN_ID) return
        prefs.edit().putStringSet(KEY_REMOVED, removedIds() + id).apply()
        write(profiles().filter { it.id != id }, now)
    }

    /** The cloud sync's removal of a profile removed on another device (not kept in [removedIds]). */
    fun removeProfile(id: String, now: Boolean) {
        if (id == Profile.MAIN_ID) return
        write(profiles().filter { it.id != id }, now)
    }

    /** The ids of the profiles removed here ([remove]). */
    fun removedIds(): Set<String> = prefs.getStringSet(KEY_REMOVED, null).orEmpty().toSet()

    private fun write(profiles: List<Profile>, now: Boolean) {
        val items = profiles.map { profile ->
            JsonObject(
                linkedMapOf(
                    "id" to JsonParser.primitive(profile.id),
                    "name" to JsonParser.primitive(profile.name),
                    "color" to JsonParser.primitive(profile.colorIndex.toLong()),
                    "restricted" to JsonBoolean(profile.restricted, false),
                )
            )
        }
        val editor = prefs.edit().putString(KEY_PROFILES, JsonArray(items).toString())
        if (now) editor.commit() else editor.apply()
    }

    companion object {
        const val FILE = "profiles"
        const val KEY_PROFILES = "profiles"
        const val KEY_ACTIVE = "active"
        const val KEY_REMOVED = "removed"
    }
}
