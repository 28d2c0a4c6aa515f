package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The payload writer events are sent with: bytes as they are, any other value as its text in UTF-8. */
public final class Encoders {
    public static final PayloadTransformer standard = (payload, out) -> {
        if (payload == null) {
            throw new IOException("No payload to encode");
        }
        out.write(payload instanceof byte[] ? (byte[]) payload : payload.toString().getBytes(StandardCharsets.UTF_8));
    };

    private Encoders() {
    }
}
