/*
 * Serializes a LoadRequest with the given Identifier and wraps the response, turning a
 * ResultWrapper's result or an ErrorResult's nullable error into JSON using the request's context.
 */
package unnamed

object CredentialMapper {

    suspend fun mapResult(
        serializer: Identifier,
        result: LoadRequest
    ): Any {
        val response = serializer.serialize(result)

        return when (response) {
            is ResultWrapper -> LiteralResult(
                payload = CommonUtils.toJSONObject(response.result, result.context), wrapper = response
            )

            is ErrorResult -> ErrorWrapper(
                error = response.error?.let { CommonUtils.toJSONObject(it, result.context) }, wrapper = response
            )
        }
    }
}
