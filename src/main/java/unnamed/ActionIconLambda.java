/*
 * Resolves the icon at composition time: reads the Android context from the composition, looks up
 * the theme attribute's drawable, and hands the drawable to IconLambda.show, which gets null when
 * there is no context or the action has no attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A context-menu item's leading icon: the drawable its theme attribute (MenuAction.icon) names, 24 dp square. kind is the compiled variant. */
public final class ActionIconLambda implements Function2 {
    public final MenuAction action;
    public final byte kind;

    public ActionIconLambda(MenuAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Context context = (Context) composer.consume(Locals.CONTEXT);
        Drawable drawable = null;
        // An attribute of 0 marks an action without an icon, so the styled-attribute lookup is
        // skipped.
        if (context != null && action.icon != 0) {
            TypedArray attrs = context.obtainStyledAttributes(new int[] {action.icon});
            drawable = attrs.getDrawable(0);
            // The TypedArray is recycled only after the drawable has been read from it.
            attrs.recycle();
        }
        IconLambda.show(drawable, composer);
        return Unit.INSTANCE;
    }
}
