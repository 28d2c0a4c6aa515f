package unnamed;

/** Connection callbacks or a failure listener of a Play services client. */
public interface ClientConnection {
}
