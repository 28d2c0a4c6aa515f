package unnamed;

import okio.FileSystem;
import okio.ForwardingFileSystem;

/** A file system as the image disk cache takes it (okio's FileSystem; FileSystem.SYSTEM for the device's files). */
public class FileStore extends ForwardingFileSystem {
    public FileStore(FileSystem delegate) {
        super(delegate);
    }
}
