package unnamed;

/** Told when the pooling container that holds a view (a recycled list row) releases it for good. */
public interface Observer {
    void onRelease();
}
