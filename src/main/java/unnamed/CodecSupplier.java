package unnamed;

/** Supplies an object for a media codec adapter (its handler threads). */
public interface CodecSupplier {
    Object get();
}
