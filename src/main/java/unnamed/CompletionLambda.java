package unnamed;

import kotlin.Unit;

/** What runs when an animation's job completes (however it ends): the onFinished callback. kind is the compiled variant. */
public final class CompletionLambda implements ComposeFunction {
    public final FloatSource source;
    public final ValueSupplier onFinished;
    public final byte kind;

    public CompletionLambda(FloatSource source, ValueSupplier onFinished, byte kind) {
        this.source = source;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (onFinished != null) {
            onFinished.get();
        }
        return Unit.INSTANCE;
    }
}
