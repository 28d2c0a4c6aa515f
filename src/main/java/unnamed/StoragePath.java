package unnamed;

import java.io.File;

/** A path in the device's file system, as the image disk cache names its directory. */
public final class StoragePath {
    public final File file;

    public StoragePath(File file) {
        this.file = file;
    }

    /** The child path named {@code child}. */
    public StoragePath resolve(String child) {
        return new StoragePath(new File(file, child));
    }

    public File toFile() {
        return file;
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
