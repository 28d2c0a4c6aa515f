package unnamed;

/** Checks the window size and step of chunked or windowed reading: both must be positive. */
public final class ChunkChecks {
    private ChunkChecks() {
    }

    public static void checkSizeAndStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException(size != step
                    ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }
}
