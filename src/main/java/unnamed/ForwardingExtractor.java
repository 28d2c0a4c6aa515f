/*
 * Adapts a media3 Extractor to the ContainerExtractor interface by passing each call straight to
 * the wrapped instance, keeping no state of its own. The class is abstract, so a subclass adds
 * behaviour by overriding single calls. The order of calls (sniff, init, repeated read, seek,
 * release) is whatever the delegate requires.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import java.io.IOException;

/** A ContainerExtractor that hands every call on to a media3 extractor. */
@UnstableApi
public abstract class ForwardingExtractor implements ContainerExtractor {
    public final Extractor delegate;

    public ForwardingExtractor(Extractor delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return delegate.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // The int is the delegate's result code; when it asks for a seek, the delegate writes the
        // new position into seekPosition.
        return delegate.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public void release() {
        delegate.release();
    }

    /**
     * Returns the wrapped extractor itself, so code unwrapping extractors reaches the media3
     * instance.
     */
    @Override
    public Extractor getUnderlyingImplementation() {
        return delegate;
    }
}
