package unnamed;

import java.io.IOException;

/** One call of a request on a client (OkHttp Call). */
public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    /** Sends the request and waits for the response; connection failures throw IOException. */
    public HttpResponse execute() throws IOException {
        return new HttpResponse(client.okHttp.newCall(request.request).execute());
    }
}
