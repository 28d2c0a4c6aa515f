package unnamed;

/**
 * A compiled lambda class of the home and settings lists, its variant chosen by kind. Kind 2
 * (NodeSetter.KEY_HASH) is the setter of a layout node's compound key hash; kinds 11 to 14 give
 * the lazy-list key of a channel row's item (a ChannelDetail): "c" and the channel id, so a
 * channel keeps its composed state when the row changes and its key differs from the other rows'
 * keys in the same list.
 */
public final class IntSlot extends NodeSetter implements ComposeFunction {
    public IntSlot(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object item) {
        return "c".concat(((ChannelDetail) item).channel.id);
    }
}
