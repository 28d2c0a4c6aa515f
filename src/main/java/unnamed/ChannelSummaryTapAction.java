package unnamed;

/** {@link ChannelTapAction} for a rail of channels as those rails name it. */
public final class ChannelSummaryTapAction extends ChannelTapAction {
    public ChannelSummaryTapAction(ChannelCallback callback, Channel channel, byte kind) {
        super(callback, channel, kind);
    }
}
