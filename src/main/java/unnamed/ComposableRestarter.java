/*
 * Holds the arguments of one menuSurface call so that the composer can run it again; kind is
 * stored but invoke does not read it.
 */
package unnamed;

import kotlin.Unit;

/** Restarts ComposeWidgets.menuSurface (kind 5) with the arguments it was called with. */
public final class ComposableRestarter implements ComposeLambda2 {
    public final MenuColors style;
    public final UiModifier modifier;
    public final ComposableSlot content;
    public final int changed;
    public final byte kind;

    public ComposableRestarter(MenuColors style, UiModifier modifier, ComposableSlot content, int changed, byte kind) {
        this.style = style;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The incoming flags argument is ignored: the saved changed flags, with bit 0 set, pass
        // through Composer.updateChangedFlags instead, and a composer that is not a GroupComposer
        // fails the cast.
        ComposeWidgets.menuSurface(style, modifier, content, (GroupComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
