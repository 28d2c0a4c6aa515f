/*
 * Holds every argument of one SwitchItemKt.switchItem call so the call can be run again later. The
 * constructor stores the arguments in final fields. invoke then passes them, unchanged and in the
 * same order, along with the composer it receives. Nothing is computed here except the changed
 * flags.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchItemContent implements ComposeFunction {
    public final SwitchPalette colors;
    public final CoroutineScope scope;
    public final Action onClick;
    public final ChannelCallback onChange;
    public final UiModifier modifier;
    public final FloatSource valueSource;
    public final float spacing;
    public final boolean enabled;
    public final StrokeSpec border;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final ComposeFunction leading;
    public final ComposeFunction trailing;
    public final ContentSlot content;

    public SwitchItemContent(SwitchPalette colors, CoroutineScope scope, Action onClick, ChannelCallback onChange, UiModifier modifier, FloatSource valueSource, float spacing, boolean enabled, StrokeSpec border, long containerColor, long contentColor, float elevation, ComposeFunction leading, ComposeFunction trailing, ContentSlot content, int flags) {
        this.colors = colors;
        this.scope = scope;
        this.onClick = onClick;
        this.onChange = onChange;
        this.modifier = modifier;
        this.valueSource = valueSource;
        this.spacing = spacing;
        this.enabled = enabled;
        this.border = border;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UiComposer, so any other type throws ClassCastException
        // here.
        UiComposer composer = (UiComposer) obj;
        // The changed flags come from a fixed constant rather than from the second argument, so
        // every run passes switchItem the same flags value.
        int changed = BitUtil.updateChangedFlags(71);
        // The captured fields go in declaration order, and the composer and flags come last.
        SwitchItemKt.switchItem(colors, scope, onClick, onChange, this.modifier, valueSource, spacing, enabled, border, containerColor, contentColor, elevation, leading, trailing, content, composer, changed);
        return VoidResult.INSTANCE;
    }
}
