package unnamed;

/** An event handed along a chain of event nodes. */
public interface NodeEvent {
}
