package unnamed;

/** The tap on a text entry of a rail: hands the entry's key to the rail's navigator. */
public final class TextTapAction implements Action {
    public final ChannelCallback navigator;
    public final String key;
    public final byte kind;

    public TextTapAction(ChannelCallback navigator, String key, byte kind) {
        this.navigator = navigator;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object get() {
        navigator.invoke(key);
        return kotlin.Unit.INSTANCE;
    }
}
