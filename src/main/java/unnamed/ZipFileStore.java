package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.FileSystem;
import okio.Path;

/** A zip file opened as a read-only file system (okio's openZip); listings keep only the entries the predicate keeps. */
public final class ZipFileStore extends FileStore {
    public final EntryPredicate predicate;

    public ZipFileStore(FileSystem zip, EntryPredicate predicate) {
        super(zip);
        this.predicate = predicate;
    }

    @Override
    public List<Path> list(Path dir) throws IOException {
        List<Path> kept = new ArrayList<>();
        for (Path path : super.list(dir)) {
            if (predicate.test(path.name())) {
                kept.add(path);
            }
        }
        return kept;
    }
}
