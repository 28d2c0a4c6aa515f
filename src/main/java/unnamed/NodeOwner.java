package unnamed;

/** The queue a timed task belongs to. */
public class NodeOwner {
}
