package unnamed;

/** Hears how far a channel import got: the number of channels written so far. */
public interface ProgressReporter {
    void report(int count);
}
