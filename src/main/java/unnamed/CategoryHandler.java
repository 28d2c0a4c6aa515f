package unnamed;

/** Applies the library's category settings (a JSON text) that arrived through sync. */
public interface CategoryHandler {
    void apply(String value);
}
