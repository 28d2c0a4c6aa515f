package unnamed;

import java.util.ArrayList;

/** Holds the loaded events of a channel until they are read, and releases the frames sent to it. */
public final class ChannelRegistry {
    public final ArrayList<ChannelEvent> pending = new ArrayList<>();

    public void release(ChannelFrame frame) {
        frame.released = true;
    }
}
