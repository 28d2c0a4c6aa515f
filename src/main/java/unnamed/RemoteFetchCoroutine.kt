package unnamed

class RemoteFetchCoroutine(
    private val api: ApiService,
    private val firstKey: String,
    private val secondKey: String,
    private val payload: Any?,
) : suspend () -> Any? {
    /** Kind 0 posts [payload] as a list of subjects ([run]), kind 1 as one ([runAlt]). */
    private var kind: Byte = 0

    /** The premium model's request, as the message actions build it (the completion is not kept). */
    constructor(model: PremiumViewModel, firstKey: String, secondKey: String, payload: Any?, completion: Continuation?, kind: Byte) :
        this(model.api.api, firstKey, secondKey, payload) {
        this.kind = kind
    }

    override suspend fun invoke(): Any? = if (kind.toInt() == 0) run() else runAlt()

    suspend fun run(): Any? {
        val client = api.client
        // Throws ClassCastException unless payload is a List.
        val payloadList = payload as List<*>
        // Same keys as runAlt; only the payload shape and action type differ.
        return postConsents(api, payloadList, firstKey, secondKey)
    }

    suspend fun runAlt(): Any? {
        val client = api.client
        // Throws ClassCastException unless payload is a String.
        val id = payload as String
        return postConsents(api, listOf(id), firstKey, secondKey)
    }
}

/**
 * POST v1/consents on the IO dispatcher: the subjects (strings) in order, the context, and the
 * detail cut to 255 characters (left out when null).
 */
private suspend fun postConsents(api: ApiService, subjects: List<*>, context: String, detail: String?): Any? =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val body = LinkedHashMap<String, JsonElement>()
        body["subjects"] = JsonArray(subjects.map { JsonParser.primitiveOf(it as String) })
        body["context"] = JsonParser.primitiveOf(context)
        if (detail != null) body["detail"] = JsonParser.primitiveOf(detail.take(255))
        api.request("POST", "consents", JsonObject(body), true)
        Unit
    }
