/*
 * Holds a URL string as a style marker. Equality and hash code depend only on the string, so two
 * annotations with equal URLs are interchangeable, and a null URL makes hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class UrlAnnotation implements StyleMarker {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.concat("UrlAnnotation(url=", this.url, ")");
    }
}
