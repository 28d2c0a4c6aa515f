package unnamed

class RemoteFetchCoroutine(
    private val api: ApiService,
    private val firstKey: String,
    private val secondKey: String,
    private val payload: Any?,
) {
    suspend fun run(): Any? {
        val client = api.client
        // Throws ClassCastException unless payload is a List.
        val payloadList = payload as List<*>
        // Same keys as runAlt; only the payload shape and action type differ.
        return ApiClient.execute(PostConsentsAction(client, firstKey, secondKey, payloadList, null))
    }

    suspend fun runAlt(): Any? {
        val client = api.client
        // Throws ClassCastException unless payload is a String.
        val id = payload as String
        return ApiClient.execute(StringRequestAction(client, firstKey, secondKey, id, null, 0))
    }
}
