package unnamed;

import java.io.Closeable;
import okio.Sink;
import okio.Source;

/**
 * An image source backed by a file system (Coil ImageSource): its file system and file, its
 * source, its sink, its metadata. FileHandle holds an open source (getSource); ClosableFileHandle
 * opens one buffered source on first use (openSource); each reaches the other's name.
 */
public interface FileHandleApi extends Closeable {
    Object getFileSystem();

    Object getPath();

    default Source getSource() {
        return openSource();
    }

    default Source openSource() {
        return getSource();
    }

    /** No sink unless the handle gives one. */
    default Sink getSink() {
        return null;
    }

    /** No metadata unless the handle gives some. */
    default Object getMetadata() {
        return null;
    }
}
