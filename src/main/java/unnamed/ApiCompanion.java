package unnamed;

import java.nio.charset.Charset;

/** A content type of a response body (OkHttp MediaType). */
public class ApiCompanion {
    /** The type/subtype pattern of a media type. */
    public static final RegexHolder companion = new RegexHolder("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    /** The charset the type names, or null when it names none or one this system does not know. */
    public static Charset charsetOf(ApiCompanion type) {
        String name = type instanceof MediaType ? ((MediaType) type).charset : null;
        if (name == null) {
            return null;
        }
        try {
            return Charset.forName(name);
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }
}
