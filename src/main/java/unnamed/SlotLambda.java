package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The context menu panel's column content (kind 2): composes the panel's items (the content, given composer and flags). */
public final class SlotLambda implements Function3 {
    public final ComposeFunction content;
    public final MenuColors colors;
    public final byte kind;

    public SlotLambda(ComposeFunction content, MenuColors colors, byte kind) {
        this.content = content;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content.invoke(composer, Integer.valueOf(0));
        return Unit.INSTANCE;
    }
}
