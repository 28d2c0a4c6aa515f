package unnamed;

/** Thrown where a filter path is not supported. */
public final class StubErrors {
    private StubErrors() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
