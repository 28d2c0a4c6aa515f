package unnamed;

/** A player event carrying a flag; kind 1 tells a listener that skipping silences was switched. */
public final class BooleanModeAction implements ValueConsumer {
    public final byte kind;
    public final boolean value;

    public BooleanModeAction(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object listener) {
        ((PlayerListener) listener).onSkipSilenceEnabledChanged(value);
    }
}
