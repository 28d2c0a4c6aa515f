package unnamed;

/** A callback handed to a handler or a task; implementers add the calls they answer. */
public interface Callback {
    /**
     * A Play services remote call (RemoteCall.accept): sends its request through the connected
     * client, answering on completion; a callback that is no remote call fails.
     */
    default void accept(Object client, Object completion) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a remote call");
    }
}
