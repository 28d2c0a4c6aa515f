package unnamed;

/** What runs a platform context's background work (an image loader's task scheduler). */
public interface Scheduler {
}
