package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

/**
 * A player's content slot (Compose's ComposableSingletons): kind 0 the VOD player's, kind 1 the live
 * player's. Called with the composer and flags, with or without a receiver, it emits nothing; called
 * with a panel, onRetry, onNext and onExit (the VOD player's info panel) it draws the panel as the
 * same slots of the other root screen do (SectionLambda kind 2 for kind 0, kind 3 for kind 1).
 */
public final class SlotContentLambda implements Function2, Function3, Function6 {
    public final byte kind;

    public SlotContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object panel, Object onRetry, Object onNext, Object onExit, Object composer, Object changed) {
        return new SectionLambda(kind == 0 ? (byte) 2 : (byte) 3).invoke(panel, onRetry, onNext, onExit, composer, changed);
    }
}
