package unnamed;

/** Compose's immediate runtime error under the name some callers use: fail throws IllegalStateException (see ErrorKt). */
public final class ComposeErrors extends ErrorKt {
    private ComposeErrors() {
        super((byte) 0);
    }
}
