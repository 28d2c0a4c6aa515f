package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The player's retry: bumps the reload key, which restarts the episode loader keyed on it. */
public final class IndexSetter implements ComposeFunction, Function0 {
    public final IntState reloadKey;
    public final byte kind;

    public IndexSetter(IntState reloadKey, byte kind) {
        this.reloadKey = reloadKey;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        reloadKey.setIntValue(reloadKey.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
