package unnamed;

/** {@link Progress} under the progress repository's name. */
public final class ProgressRange extends Progress {
    public ProgressRange(long position, long duration) {
        super(position, duration);
    }
}
