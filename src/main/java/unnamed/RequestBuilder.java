package unnamed;

import okhttp3.Headers;

/** Collects a request's URL, method, body and headers (OkHttp Request.Builder). */
public final class RequestBuilder {
    public ServiceUrl url;
    public String method = "GET";
    public RequestPayload body;
    public Headers.Builder headers = new Headers.Builder();

    /** The byte only told the compiled constructors apart. */
    public RequestBuilder(byte kind) {
    }

    /** Sets the method and its body; a body on GET or HEAD, or none on POST, PUT or PATCH, is refused as OkHttp does. */
    public RequestBuilder method(String method, RequestPayload body) {
        if (method.isEmpty()) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        boolean needsBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                || method.equals("PROPPATCH") || method.equals("REPORT");
        if (body == null && needsBody) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }
        if (body != null && (method.equals("GET") || method.equals("HEAD"))) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.method = method;
        this.body = body;
        return this;
    }

    /** Sets a header, replacing any value it had. */
    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }
}
