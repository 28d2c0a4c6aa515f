package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A context-menu item's leading icon from a drawable (a text classification's icon), drawn 24 dp
 * square. kind is the compiled variant (0 the classification's own action, 1 one of its actions).
 */
public final class IconLambda implements Function2 {
    public final Drawable drawable;
    public final byte kind;

    public IconLambda(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        show(drawable, (Composer) composer);
        return Unit.INSTANCE;
    }

    /** Draws drawable fitted into a 24 dp node (nothing when null). */
    static void show(Drawable drawable, Composer composer) {
        MatrixOps.effect(Modifiers.size(EmptyModifier.INSTANCE, 24f), new ComposeFunction() {
            @Override
            public Object invoke(Object scope) {
                if (drawable != null) {
                    ContentDrawScope s = (ContentDrawScope) scope;
                    drawable.setBounds(0, 0, (int) s.width, (int) s.height);
                    drawable.draw(s.canvas);
                }
                return Unit.INSTANCE;
            }
        }, composer, 0);
    }
}
