package unnamed;

import java.io.File;
import okio.Path;

/** A path in an okio file system (okio's Path); separator is the platform's directory separator. */
public final class FsPath {
    public static final String separator = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public FsPath(Path path) {
        this.path = path;
    }

    public static FsPath of(File file) {
        return new FsPath(Path.get(file));
    }
}
