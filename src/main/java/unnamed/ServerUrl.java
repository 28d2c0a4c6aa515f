package unnamed;

import okhttp3.HttpUrl;

/** A parsed http(s) URL (OkHttp's HttpUrl): its text, host, resolution of relative links and a builder. */
public final class ServerUrl extends ParsedUrl implements ServiceUrl {
    public final HttpUrl httpUrl;

    public ServerUrl(HttpUrl httpUrl) {
        super(httpUrl.toString(), httpUrl.host());
        this.httpUrl = httpUrl;
    }

    @Override
    public ServerUrl resolve(String link) {
        HttpUrl resolved = httpUrl.resolve(link);
        return resolved == null ? null : new ServerUrl(resolved);
    }

    /** A builder starting from this URL. */
    public UrlBuilder newBuilder() {
        UrlBuilder builder = new UrlBuilder();
        builder.start(httpUrl);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServerUrl && url.equals(((ServerUrl) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
