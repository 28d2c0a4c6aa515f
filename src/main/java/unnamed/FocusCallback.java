package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Two small blocks under one name, by kind: 24 is a channel row's long press (2 a live channel
 * card's), which makes the channel a favourite or no longer one (FavouriteToggle.toggle); 11 is a text field's cursor
 * effect, launched again on each new text or selection, which restarts the blink (CursorBlink).
 */
public final class FocusCallback implements Action, ComposeLambda2 {
    public final byte kind;
    public final MainViewModel viewModel;
    public final ChannelDetail channel;
    public final FocusFlag cursor;

    public FocusCallback(MainViewModel viewModel, ChannelDetail channel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.channel = channel;
        this.cursor = null;
    }

    public FocusCallback(byte kind, Object unused, FocusFlag cursor) {
        this.kind = kind;
        this.viewModel = null;
        this.channel = null;
        this.cursor = cursor;
    }

    @Override
    public Object get() {
        FavouriteToggle.toggle(viewModel, channel);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return CursorBlink.blink(cursor, (Continuation) continuation);
    }
}
