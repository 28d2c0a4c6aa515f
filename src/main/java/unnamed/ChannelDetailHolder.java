package unnamed;

/** Renders the detail of a channel for its key. */
public interface ChannelDetailHolder {
    void render(ChannelDetailKey key, Composer composer, int changed);
}
