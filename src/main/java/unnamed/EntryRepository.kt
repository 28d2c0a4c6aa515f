package unnamed

/** Where an entry's name is saved (the app store's suspend update, in its compiled shape). */
interface EntryRepository {
    /** Saves name as the name of entry id; answers true when saved, false when not, or COROUTINE_SUSPENDED. */
    fun update(id: String, name: String?, continuation: wc0): Any?
}
