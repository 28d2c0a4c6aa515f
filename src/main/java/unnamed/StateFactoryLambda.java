package unnamed;

/**
 * The initial value of a rememberSaveable, chosen by kind: kind 7 a scroll state at the top (the
 * source list's), kind 13 the premium sheet's flag of whether the terms of sale are shown (off).
 * Called with no argument, or as a one-argument function whose argument is ignored.
 */
public final class StateFactoryLambda implements ValueSupplier, ComposeFunction, Callback, kotlin.jvm.functions.Function0 {
    public final byte kind;

    public StateFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 7) {
            return new ScrollState(0);
        }
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public Object invoke(Object ignored) {
        return get();
    }
}
