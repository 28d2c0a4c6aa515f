package unnamed;

/** A parsed URL's text and host, as callers read them off a built URL (see ServerUrl). */
public abstract class ParsedUrl {
    public final String url;
    public final String host;

    protected ParsedUrl(String url, String host) {
        this.url = url;
        this.host = host;
    }
}
