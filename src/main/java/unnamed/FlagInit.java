package unnamed;

/**
 * The initial state of a saveable field on the source screens, made when nothing was restored:
 * kind 13 a hidden password (false), kind 14 the first wizard step (0), kind 15 no country
 * selection yet (null).
 */
public final class FlagInit implements ComposeFunction, ValueSupplier {
    public final byte kind;

    public FlagInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 13:
                return new MutableState(Boolean.FALSE);
            case 14:
                return new MutableState(0);
            default:
                return new MutableState(null);
        }
    }
}
