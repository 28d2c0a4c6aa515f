package unnamed;

/**
 * The long press on a guide cell: the programme on now starts from its beginning, and a past one
 * plays again, when the channel has catch-up for it (then onDone runs: the guide closes); one
 * still to come has its reminder set, or cancelled when set.
 */
public final class SegmentLongPressAction implements Action {
    public final boolean isCurrent;
    public final MainViewModel viewModel;
    public final ChannelDetail channel;
    public final Programme programme;
    public final long now;
    public final Action onDone;

    public SegmentLongPressAction(boolean isCurrent, MainViewModel viewModel, ChannelDetail channel, Programme programme, long now,
            Action onDone) {
        this.isCurrent = isCurrent;
        this.viewModel = viewModel;
        this.channel = channel;
        this.programme = programme;
        this.now = now;
        this.onDone = onDone;
    }

    @Override
    public Object get() {
        if (programme == null) {
            return kotlin.Unit.INSTANCE;
        }
        if (!isCurrent && programme.start > now) {
            viewModel.selectProgramme(new PlaybackSnapshot(channel.info, programme), programme);
        } else if (viewModel.hasCatchUp(channel, programme, now)) {
            viewModel.startReplay(channel, programme);
            onDone.get();
        }
        return kotlin.Unit.INSTANCE;
    }
}
