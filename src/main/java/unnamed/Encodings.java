package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** UTF-8 under the source sync's name. */
public final class Encodings {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
