package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default-value factory of a composition local, chosen by kind. Kind 28 belongs to the text
 * input session local (TextInputSessions.sessionContext), which has no session unless one is
 * provided: its default is null.
 */
public final class PanKey implements Function0<Object> {
    public final int kind;

    public PanKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
