package unnamed;

/**
 * A response as the source client hands it on (Ktor's HttpResponseData): status code, when the
 * request was sent and the response received (epoch ms), the headers grouped by lower-case name,
 * the body stream (null without a body) and the OkHttp response it came from.
 */
public final class SourceResponse {
    public final int code;
    public final long sentAtMillis;
    public final long receivedAtMillis;
    public final HeaderMap headers;
    public final BodyStream body;
    public final RawResponse raw;

    public SourceResponse(int code, long sentAtMillis, long receivedAtMillis, HeaderMap headers, BodyStream body,
            RawResponse raw) {
        this.code = code;
        this.sentAtMillis = sentAtMillis;
        this.receivedAtMillis = receivedAtMillis;
        this.headers = headers;
        this.body = body;
        this.raw = raw;
    }
}
