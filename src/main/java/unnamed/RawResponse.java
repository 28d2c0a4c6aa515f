package unnamed;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An OkHttp response as the source client reads it: status code, when the request was sent and the
 * response received (epoch ms), the headers in arrival order and the body (null when there is none).
 */
public final class RawResponse {
    public final int code;
    public final long sentAtMillis;
    public final long receivedAtMillis;
    public final HeaderList headers;
    public final ResponseBody body;

    public RawResponse(Response response) {
        this.code = response.code();
        this.sentAtMillis = response.sentRequestAtMillis();
        this.receivedAtMillis = response.receivedResponseAtMillis();
        Headers h = response.headers();
        String[] namesAndValues = new String[h.size() * 2];
        for (int i = 0; i < h.size(); i++) {
            namesAndValues[2 * i] = h.name(i);
            namesAndValues[2 * i + 1] = h.value(i);
        }
        this.headers = new HeaderList(namesAndValues);
        this.body = response.body();
    }
}
