package unnamed;

import okhttp3.HttpUrl;

/**
 * Builds a {@link ServerUrl} (OkHttp's HttpUrl.Builder). {@code encodedQuery} and
 * {@code encodedFragment} may be set directly; null drops them.
 */
public class ServerUrlBuilder {
    public String encodedQuery;
    public String encodedFragment;
    private HttpUrl.Builder delegate = new HttpUrl.Builder();

    final void start(HttpUrl url) {
        delegate = url.newBuilder();
        encodedQuery = url.encodedQuery();
        encodedFragment = url.encodedFragment();
    }

    /** Reads input, resolved against base when given; IllegalArgumentException when it is no http(s) URL. */
    public final ServerUrlBuilder parse(ServerUrl base, String input) {
        HttpUrl url = base == null ? HttpUrl.get(input) : base.httpUrl.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        start(url);
        return this;
    }

    public final ServerUrlBuilder setBaseUrl(ServerUrl base, String input) {
        return parse(base, input);
    }

    public final ServerUrlBuilder encodedPath(String path) {
        delegate.encodedPath(path);
        return this;
    }

    /** Appends one path segment, encoding it. */
    public final ServerUrlBuilder addPathSegment(String segment) {
        delegate.addPathSegment(segment);
        return this;
    }

    /** Appends name=value to the query, encoding both. */
    public final ServerUrlBuilder addQueryParameter(String name, String value) {
        delegate.encodedQuery(encodedQuery);
        delegate.addQueryParameter(name, value);
        encodedQuery = delegate.build().encodedQuery();
        return this;
    }

    public final ServerUrl build() {
        delegate.encodedQuery(encodedQuery);
        delegate.encodedFragment(encodedFragment);
        return new ServerUrl(delegate.build());
    }
}
