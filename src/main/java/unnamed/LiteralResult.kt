package unnamed

import org.json.JSONObject

/** A result mapped to its JSON payload, keeping the serialized response it came from. */
class LiteralResult(@JvmField val payload: JSONObject, @JvmField val wrapper: ResultWrapper)

/** An error mapped to its JSON form (null when there was none), keeping the serialized response. */
class ErrorWrapper(@JvmField val error: JSONObject?, @JvmField val wrapper: ErrorResult)
