/*
 * Supplies values for a context menu from a profile owner and an anchor, with the kind byte
 * choosing which value. Kinds 0 and 1 run a named registry call with an owner group and a
 * callback, then return the ResultHolder's value; if that value was never set, they fail through
 * throwUninitialized. Kind 1's callback is a kind 2 instance of this class. Kind 2 returns the
 * anchor's bounds in root coordinates, or Rect2.ZERO when the owner's coordinates are not
 * attached.
 */
package unnamed;

public final class ProviderFactory implements ValueSupplier {
    public final byte kind;
    public final ProfileOwner owner;
    public final AnchorPositioner anchor;

    public ProviderFactory(ProfileOwner player, AnchorPositioner anchorPositioner, byte b) {
        this.kind = b;
        this.owner = player;
        this.anchor = anchorPositioner;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        AnchorPositioner anchorPositioner = this.anchor;
        ProfileOwner owner = this.owner;
        switch (kind) {
            case 0:
                {
                    GroupState groupState = owner.dataGroup;
                    Callback callback = new MenuDataCallback(anchorPositioner);
                    ResultHolder result = new ResultHolder();
                    owner.registry.execute("dataBuilder", groupState, new ComposeHost(result, callback, (byte) 2));
                    Object value = result.value;
                    if (value == null) {
                        Preconditions.throwUninitialized("result");
                        throw null;
                    }
                    return (ContentState) value;
                }
            case 1:
                {
                    GroupState groupState2 = owner.positionerGroup;
                    ProviderFactory providerFactory = new ProviderFactory(owner, anchorPositioner, (byte) 2);
                    ResultHolder result2 = new ResultHolder();
                    owner.registry.execute("positioner", groupState2, new ComposeHost(result2, providerFactory, (byte) 2));
                    Object value = result2.value;
                    if (value == null) {
                        Preconditions.throwUninitialized("result");
                        throw null;
                    }
                    return (Rect2) value;
                }
            default:
                {
                    Config coordinates = (Config) owner.coordinatesSource.get();
                    Config ex = coordinates.isAttached() ? coordinates : null;
                    // Bounds are first taken in the coordinates' local space, then shifted by
                    // where that local origin lies in the root.
                    return ex == null ? Rect2.ZERO : anchorPositioner.boundsIn(ex).translate(ex.localToRoot(0L));
                }
        }
    }
}
