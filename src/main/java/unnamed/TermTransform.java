package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns one search word into its SQL condition: kind 11 matches a programme title with LIKE and
 * a backslash escape (the word itself goes in as a bound argument).
 */
public final class TermTransform implements Function1<Object, CharSequence> {
    public final byte kind;

    public TermTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object term) {
        return "p.title LIKE ? ESCAPE '\\'";
    }
}
