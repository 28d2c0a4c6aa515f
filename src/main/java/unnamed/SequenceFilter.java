package unnamed;

/** Accepts or refuses a character sequence; close ends what it holds open. */
public interface SequenceFilter {
    boolean acceptsSequence(CharSequence sequence);

    void close();
}
