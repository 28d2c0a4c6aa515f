package unnamed;

import androidx.media3.extractor.ts.PsExtractor;

/** Extracts an MPEG program stream, pack by pack (media3 PsExtractor). */
public final class PacketExtractor extends ForwardingExtractor {
    public PacketExtractor() {
        super(new PsExtractor());
    }
}
