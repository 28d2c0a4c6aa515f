package unnamed;

import java.util.List;

/** Hears each channel a guide names (kind 2: collects them into the list). */
public final class ChannelListener implements ComposeFunction {
    public final Object target;
    public final byte kind;

    public ChannelListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object channel) {
        ((List) target).add(channel);
        return kotlin.Unit.INSTANCE;
    }

    public void onChannel(Object channel) {
        invoke(channel);
    }
}
