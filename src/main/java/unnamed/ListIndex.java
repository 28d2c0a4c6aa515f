package unnamed;

import java.util.List;

/** {@link ChannelIndex} under the name the guide import's programme listener gives it. */
public final class ListIndex extends ChannelIndex {
    public ListIndex(List channels) {
        super(channels);
    }
}
