package unnamed

class IndexedSuspendCall(
    private val loader: MainViewModel,
    private val settings: LoadSettings,
) {
    /**
     * Forwards the index unchanged; no range check happens here.
     */
    suspend fun run(index: Int): Any? = loader.resolveItem(settings.item, index)
}
