package unnamed;

/** A request the source client sends (Ktor's HttpRequestData): URL, method and headers (name → list of values). */
public final class SourceRequest {
    public final String url;
    public final String method;
    public final HeaderMap headers;

    public SourceRequest(String url, String method, HeaderMap headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }
}
