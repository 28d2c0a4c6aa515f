package unnamed;

/** The file system a platform context hands its users (for caches and downloads). */
public interface StorageFileSystem {
}
