package unnamed;

/**
 * A rail row's tap: hands the row's item (a channel entry or a channel) to the rail's navigation
 * callback. The kind is the call site's (which rail the row is in); every kind does the same.
 */
public class ChannelTapAction implements Action {
    public final ChannelCallback callback;
    public final Object item;
    public final byte kind;

    public ChannelTapAction(ChannelCallback callback, Object item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object get() {
        callback.invoke(item);
        return UnitResult.INSTANCE;
    }
}
