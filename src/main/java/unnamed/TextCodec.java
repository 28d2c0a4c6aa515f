package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** UTF-8, the text encoding of synced values. */
public final class TextCodec {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset charset = UTF_8;

    private TextCodec() {
    }
}
