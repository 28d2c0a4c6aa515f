package unnamed;

import java.io.IOException;

/** Creates, configures and starts the codec a configuration names. */
public interface CodecAdapterFactory {
    CodecAdapter createCodecAdapter(CodecConfiguration configuration) throws IOException;
}
