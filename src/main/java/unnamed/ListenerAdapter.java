package unnamed;

/** A listener a video renderer sets on its sink. */
public interface ListenerAdapter extends SinkListener {
}
