/*
 * Wraps an OkHttp Response, reading its status code, success flag and body once at construction,
 * and adapts the body to the app's ClosableSource so callers read its length, stream and media
 * type through it.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Source;

/** A response (OkHttp Response): status code, whether it is 2xx, and the body; closing it closes the body. */
public final class HttpResponse implements AutoCloseable {
    public final Response response;
    public final int code;
    public final boolean successful;
    public final ClosableSource body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        ResponseBody responseBody = response.body();
        // A response with no body gets the shared empty source rather than null, so callers never
        // null-check body.
        this.body = responseBody == null ? ClosableSource.EMPTY : new Body(responseBody);
    }

    @Override
    public void close() {
        // OkHttp's Response.close closes its body, so one close releases both.
        response.close();
    }

    /** The OkHttp body as the app's response body. */
    private static final class Body extends ClosableSource {
        private final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public Source openStream() {
            return body.source();
        }

        @Override
        public ApiCompanion contentType() {
            MediaType type = body.contentType();
            // A missing Content-Type stays null; a present one is parsed again from its text form.
            return type == null ? null : MediaTypeParser.parse(type.toString());
        }
    }
}
