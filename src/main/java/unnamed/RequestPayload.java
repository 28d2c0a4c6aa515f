package unnamed;

import okhttp3.RequestBody;

/** A request body (OkHttp RequestBody). */
public class RequestPayload {
    public final RequestBody body;

    public RequestPayload(RequestBody body) {
        this.body = body;
    }
}
