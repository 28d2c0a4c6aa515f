package unnamed;

/**
 * Takes the films or series an importer reads, one at a time, as they come off the source's
 * answer (the importer's row writer, a one-argument lambda); {@link #emit} is its invoke.
 */
public interface ItemSink extends ComposeFunction {
    default void emit(Object item) {
        invoke(item);
    }
}
