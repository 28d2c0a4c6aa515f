package unnamed;

import java.util.function.Consumer;

/** Receives a source change from sync: a source to add, or the id of one to remove. */
public interface SourceCallback extends Consumer {
}
