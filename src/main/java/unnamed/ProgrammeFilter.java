package unnamed;

import java.util.Set;

/**
 * Passes on a portal's programmes (kind 28): only those of the channels in the id set reach the
 * listener.
 */
public final class ProgrammeFilter implements ComposeFunction {
    public final Set channelIds;
    public final ComposeFunction listener;
    public final byte kind;

    public ProgrammeFilter(Set channelIds, ComposeFunction listener, byte kind) {
        this.channelIds = channelIds;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Programme programme = (Programme) item;
        if (channelIds.contains(programme.id)) {
            listener.process(programme);
        }
        return kotlin.Unit.INSTANCE;
    }
}
