/*
 * Deferred call on a MainViewModel chosen by kind. Kind 0 builds a ChannelQueryRunner over the
 * view model's repository and the filter; every other kind calls setScreen with the filter and
 * returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class DeferredAction implements ValueSupplier {
    public final byte kind;
    public final MainViewModel target;
    public final ChannelFilter argument;
    public DeferredAction(MainViewModel target, ChannelFilter argument, byte kind) { this.kind=kind; this.target=target; this.argument=argument; }
    @Override
    public final Object get() {
        byte kind=this.kind; Unit unit=Unit.INSTANCE;
        ChannelFilter argument=this.argument; MainViewModel target=this.target;
        switch (kind) {
            // Each get creates a new runner and returns it without running it.
            case 0: { return new ChannelQueryRunner(target.repository,argument); }
            case 1: { target.setScreen(argument); return unit; }
            case 2: { target.setScreen(argument); return unit; }
            default: { target.setScreen(argument); return unit; }
        }
    }
}
