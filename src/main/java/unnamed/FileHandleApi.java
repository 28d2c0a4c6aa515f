package unnamed;

import java.io.Closeable;
import okio.FileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;

/** An image source backed by a file system (Coil ImageSource): its file, its open source, its sink. */
public interface FileHandleApi extends Closeable {
    FileSystem getFileSystem();

    Path getPath();

    Source getSource();

    Sink getSink();
}
