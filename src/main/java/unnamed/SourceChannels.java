package unnamed;

import java.util.List;

/** The channels of one source as a rail shows them (primary: the channels, each a ChannelDetail). */
public final class SourceChannels {
    public final List primary;

    public SourceChannels(List primary) {
        this.primary = primary;
    }
}
