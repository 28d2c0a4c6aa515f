package unnamed;

/** A node that takes events while it reports itself ready. */
public interface EventNode {
    boolean isReady();

    void onEvent(NodeEvent event);
}
