package unnamed;

import androidx.media3.common.Metadata;

/** An entry of media metadata (media3 Metadata.Entry). */
public interface MetadataEntry extends Metadata.Entry {
}
