package unnamed;

/** The state of a playlist import, as the import screen observes it (ImportProgress is one). */
public interface ImportState {
}
