/*
 * A result source that is never pending and always returns the value given at construction; fail
 * is a static helper that throws IllegalArgumentException carrying the message.
 */
package unnamed;

public final class FixedResult implements ResultSource {
    public final ResultValue result;

    public FixedResult(ResultValue result) {
        this.result = result;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final ResultValue getValue() {
        return this.result;
    }

    /** Fails a requirement with the message (IllegalArgumentException). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
