package unnamed;

/**
 * A parsed header result: the Vorbis comment list (kind 9), or a holder whose {@code session}
 * carries the wrapped store session that a deferred task opens.
 */
public final class ResponseState {
    public final String[] comments;
    public final byte kind;
    public Object session;

    public ResponseState(String[] comments, byte kind) {
        this.comments = comments;
        this.kind = kind;
    }
}
