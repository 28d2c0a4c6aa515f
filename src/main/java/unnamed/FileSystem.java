package unnamed;

/** A file system an image source reads from; hands on to okio's (the device's by default). */
public final class FileSystem {
    public final okio.FileSystem fileSystem;

    public FileSystem(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** Opens the file for reading; throws (undeclared, as Kotlin does) FileNotFoundException when it does not exist. */
    public okio.Source source(FilePath file) {
        try {
            return fileSystem.source(file.path);
        } catch (java.io.IOException e) {
            throw FileSystem.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
