package unnamed;

/** A channel row's click (kind 0): hands the row's channel to the list's action. */
public final class ChannelActionLambda implements ValueSupplier, Action {
    public final ComposeFunction action;
    public final ChannelDetail channel;
    public final byte kind;

    public ChannelActionLambda(ComposeFunction action, ChannelDetail channel, byte kind) {
        this.action = action;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return action.invoke(channel);
    }
}
