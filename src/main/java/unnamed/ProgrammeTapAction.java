package unnamed;

/**
 * The tap on a programme of a rail: hands the programme item to the rail's navigator. The kind byte
 * tells apart the rails that build it; each hands the item on the same way.
 */
public final class ProgrammeTapAction implements Action {
    public final ChannelCallback navigator;
    public final ProgrammeItem item;
    public final byte kind;

    public ProgrammeTapAction(ChannelCallback navigator, ProgrammeItem item, byte kind) {
        this.navigator = navigator;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object get() {
        navigator.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
