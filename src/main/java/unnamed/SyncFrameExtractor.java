package unnamed;

import androidx.media3.extractor.ts.Ac3Extractor;

/** Extracts (E-)AC-3 audio made of sync frames (media3 Ac3Extractor). */
public final class SyncFrameExtractor extends ForwardingExtractor {
    public SyncFrameExtractor() {
        super(new Ac3Extractor());
    }
}
