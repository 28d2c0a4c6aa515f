/*
 * Composable lambda with two variants chosen by kind. Kind 0 runs the optional content inside its
 * own group and then the block. Any other kind wraps a new kind 0 instance with the same content
 * and block through rememberPainter and passes it to ThemeWrapper.render. Both variants skip to
 * the group end when shouldExecute reports no work.
 */
package unnamed;
import kotlin.Unit;

public final class ComposableLambda2 implements ComposeLambda2 {
    public final byte kind;
    public final ComposeLambda2 content;
    public final ComposableBlock block;

    public ComposableLambda2(ComposeLambda2 content, ComposableBlock block, byte kind) {
        this.kind = kind;
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableBlock block = this.block;
        ComposeLambda2 content = this.content;
        switch (kind) {
            case 0: {
                Scope3 scope3 = (Scope3) scope; int intValue = ((Number) value).intValue();
                // The low bit of the int argument, and whether its low two bits differ from 2,
                // decide execution: 3 gives (1, true) and 2 gives (0, false).
                if (scope3.shouldExecute(intValue & 1, (intValue & 3)!=2)) {
                    // Separate group keys for the null and non-null content paths keep the two
                    // shapes in different groups; endGroup closes whichever one was opened.
                    if (content==null) { scope3.startGroup(-1102039173); }
                    else { scope3.startGroup(795734342); content.invoke(scope3,0); }
                    scope3.endGroup(false);
                    block.invoke(scope3,0);
                } else { scope3.skipToGroupEnd(); }
                return unit;
            }
            default: {
                Scope3 scope3 = (Scope3) scope; int intValue = ((Number) value).intValue();
                if (scope3.shouldExecute(intValue & 1, (intValue & 3)!=2)) {
                    CompositionKey key = ThemeWrapper.key;
                    // A fresh kind 0 lambda is built each time this branch runs, capturing the
                    // same content and block.
                    ThemeWrapper.render(ComposeHelpers2.rememberPainter(-459506658, new ComposableLambda2(content,block,(byte)0), scope3), scope3, 438);
                } else { scope3.skipToGroupEnd(); }
                return unit;
            }
        }
    }
}
