package unnamed;

/** An entry of media metadata (media3 Metadata.Entry), compared by value. */
public interface MetadataItem {
}
