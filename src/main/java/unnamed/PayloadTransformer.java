package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes an event payload as bytes (Firebase's Transformer with its data encoder). */
public interface PayloadTransformer {
    void encode(Object payload, OutputStream out) throws IOException;
}
