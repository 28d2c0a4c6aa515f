package unnamed;

/** ErrorKt as LocalLookup names it: the start alignment lambda of a spaced arrangement (kind 6), and error(). */
public final class ErrorLambda extends ErrorKt {
    public ErrorLambda(byte kind) {
        super(kind);
    }

    public static void fail(String message) {
        ErrorKt.fail(message);
    }
}
