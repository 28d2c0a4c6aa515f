package unnamed;

/** A callback handed to a handler or a task; implementers add the calls they answer. */
public interface Callback {
}
