package unnamed;

/** A companion constant the compiled search screen reads and drops; no flag is set. */
public final class ErrorOps {
    public static final int flags = 0;

    private ErrorOps() {
    }
}
