package unnamed;

import java.io.File;

/** Turns java.io paths into file-system paths. */
public final class PathConversions {
    private PathConversions() {
    }

    public static FsPath fromFile(File file) {
        return FsPath.of(file);
    }
}
