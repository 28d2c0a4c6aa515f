package unnamed;

import androidx.media3.extractor.ExtractorsFactory;

/** Makes a fresh set of extractors for a media stream (a media3 ExtractorsFactory). */
public interface ExtractorSource extends ExtractorsFactory {
    @Override
    ContainerExtractor[] createExtractors();
}
