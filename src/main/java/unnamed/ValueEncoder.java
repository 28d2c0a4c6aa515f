package unnamed;

import java.io.IOException;

/** Encodes a value onto a writer (Firebase encoders ObjectEncoder). */
public interface ValueEncoder {
    void encode(Object value, Object writer) throws IOException;
}
