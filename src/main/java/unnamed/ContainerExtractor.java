package unnamed;

import androidx.media3.extractor.Extractor;

/** A media3 Extractor, as the extractor factories name it. */
public interface ContainerExtractor extends Extractor {
}
