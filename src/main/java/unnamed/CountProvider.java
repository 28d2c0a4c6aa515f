package unnamed;

/** Gives a lazy list's current number of items. */
public interface CountProvider {
    Object get();
}
