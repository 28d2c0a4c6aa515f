package unnamed;

/** Gives the transport's uploader. */
public interface UploaderProvider extends ValueSupplier {
}
