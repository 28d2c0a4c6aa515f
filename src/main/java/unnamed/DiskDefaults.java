package unnamed;

import okio.FileSystem;

/**
 * Where the image disk cache lives by default: the device's file system and its temporary
 * directory (the cache directory goes below it).
 */
public final class DiskDefaults {
    public static final FileStore fileSystem = new FileStore(FileSystem.SYSTEM);
    public static final StoragePath cacheRoot = new StoragePath(FileSystem.SYSTEM_TEMPORARY_DIRECTORY.toFile());

    private DiskDefaults() {
    }
}
