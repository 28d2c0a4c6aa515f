/*
 * Converts a RequestBuilder into an OkHttp Request once, at construction; HttpCall.execute hands
 * this wrapped request to the client.
 */
package unnamed;

import okhttp3.Request;

/** A request built from a {@link RequestBuilder} (OkHttp Request). */
public final class HttpRequest {
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        // A missing url fails here, before OkHttp's own builder sees it.
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.request = new Request.Builder()
                .url(builder.url.toString())
                .headers(builder.headers.build())
                .method(builder.method, builder.body == null ? null : builder.body.body)
                .build();
    }
}
