package unnamed;

/**
 * A parsed content type (OkHttp MediaType): type, subtype and charset parameter. Companion holds the
 * type/subtype pattern the parser matches.
 */
public final class MediaType extends ApiCompanion {
    public static final RegexHolder Companion = ApiCompanion.companion;

    public final String mediaType;
    public final String type;
    public final String subtype;
    /** The charset parameter's value, or null. */
    public final String charset;

    public MediaType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
