package unnamed;

/** A base URL of a DASH representation (media3's BaseUrl); a is the URL. */
public final class sp {
    public final String a;

    public sp(String url) {
        this.a = url;
    }
}
