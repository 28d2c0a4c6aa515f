package unnamed;

/** A BoxWithConstraints content scope as the timeline row types it (see Receiver). */
public interface DrawScope {
    /** The largest width the content may take, in dp. */
    float maxWidth();
}
