package unnamed;

/** The image disk cache's settings: at most maxSize bytes of files in directory, on fileSystem. */
public final class DiskCache {
    public final long maxSize;
    public final FileStore fileSystem;
    public final StoragePath directory;

    public DiskCache(long maxSize, FileStore fileSystem, StoragePath directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
