package unnamed;

/** Timeouts, in milliseconds, for an {@link HttpClient} (0 means none, as in OkHttp). */
public final class HttpClientBuilder {
    public int connectTimeout;
    public int readTimeout;
    public int callTimeout;
}
