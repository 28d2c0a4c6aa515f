package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets tokens are read and signed in (kotlin's default, UTF-8). */
public final class TextCharsets {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final Charset signingCharset = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
