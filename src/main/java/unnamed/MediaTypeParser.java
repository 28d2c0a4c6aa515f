package unnamed;

import java.nio.charset.Charset;

/** Parses a Content-Type value with OkHttp's parser. */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    /** The media type of the text; IllegalArgumentException when it is no valid media type. */
    public static MediaType parse(String text) {
        okhttp3.MediaType parsed = okhttp3.MediaType.get(text);
        Charset charset = parsed.charset(null);
        return new MediaType(text, parsed.type(), parsed.subtype(), charset == null ? null : charset.name());
    }
}
