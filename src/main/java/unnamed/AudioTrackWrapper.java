package unnamed;

/** An audio track's owner as the position tracker sees it: the handler its events go to. */
public final class AudioTrackWrapper {
    public CallbackHandler handler;
}
