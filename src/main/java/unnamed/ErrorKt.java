package unnamed;

/**
 * Two things under one name: the alignment lambda of a spaced arrangement (kind 6 aligns at the
 * start, see SpacedArrangement), and kotlin's error(): fail throws IllegalStateException.
 */
public class ErrorKt {
    public final byte kind;

    public ErrorKt(byte kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
