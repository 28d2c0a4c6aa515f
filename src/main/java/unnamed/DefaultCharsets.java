package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** UTF-8, for reply bodies that name no charset. */
public final class DefaultCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private DefaultCharsets() {
    }
}
