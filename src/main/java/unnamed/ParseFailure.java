package unnamed;

/** Reading a value failed with this error (a failed result in place of the value). */
public final class ParseFailure {
    public final Throwable error;

    public ParseFailure(Throwable error) {
        this.error = error;
    }
}
