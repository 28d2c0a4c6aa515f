package unnamed;

/**
 * The click on a guide cell: the programme on now (or an empty slot) opens the channel live, a
 * past one plays its catch-up when the channel has one, and one still to come has its reminder
 * set, or cancelled when set. Whatever plays, onDone runs after (the guide closes).
 */
public final class SegmentOpenAction implements Action {
    public final boolean isPast;
    public final MainViewModel viewModel;
    public final ChannelDetail channel;
    public final Programme programme;
    public final long now;
    public final boolean isCurrent;
    public final Action onDone;

    public SegmentOpenAction(boolean isPast, MainViewModel viewModel, ChannelDetail channel, Programme programme, long now,
            boolean isCurrent, Action onDone) {
        this.isPast = isPast;
        this.viewModel = viewModel;
        this.channel = channel;
        this.programme = programme;
        this.now = now;
        this.isCurrent = isCurrent;
        this.onDone = onDone;
    }

    @Override
    public Object get() {
        if (isCurrent || programme == null) {
            viewModel.selectChannel(channel.info.id);
            onDone.get();
        } else if (isPast) {
            if (viewModel.hasCatchUp(channel, programme, now)) {
                viewModel.startReplay(channel, programme);
                onDone.get();
            }
        } else {
            viewModel.selectProgramme(new PlaybackSnapshot(channel.info, programme), programme);
        }
        return kotlin.Unit.INSTANCE;
    }
}
