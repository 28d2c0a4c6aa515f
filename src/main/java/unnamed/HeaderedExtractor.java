package unnamed;

import androidx.media3.extractor.ts.AdtsExtractor;

/** Extracts AAC audio in ADTS frames, each with its header (media3 AdtsExtractor with the given flags). */
public final class HeaderedExtractor extends ForwardingExtractor {
    public HeaderedExtractor(int flags) {
        super(new AdtsExtractor(flags));
    }
}
