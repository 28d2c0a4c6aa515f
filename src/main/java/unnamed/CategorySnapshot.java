package unnamed;

/** Gives the library's current category settings as JSON text, to be uploaded by cloud sync (the counterpart of CategoryHandler). */
public interface CategorySnapshot {
    String snapshotCategories();
}
