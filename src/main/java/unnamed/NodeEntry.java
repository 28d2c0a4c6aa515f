package unnamed;

/** An entry that holds a timeline node. */
public class NodeEntry {
    public Request node;
}
