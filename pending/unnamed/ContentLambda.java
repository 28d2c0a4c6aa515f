/*
 * Holds the arguments of one deferred ModifierKey.render call and replays them when invoked.
 * invoke takes its first argument as the Scope3 and ignores the value of the second. It still
 * forces the second to be a non-null Integer: the cast throws ClassCastException and getClass
 * throws NullPointerException on null.
 */
package unnamed;
import kotlin.Unit;

public final class ContentLambda implements ComposeLambda2 {
    public final int changed;
    public final ArrangementSpec verticalArrangement;
    public final Combinable modifier;
    public final AlignmentSpec alignment;
    public final PaddingSpec contentPadding;
    public final float elevation;
    public final BorderSpec border;

    public ContentLambda(
            ArrangementSpec arrangementSpec,
            Combinable combinable,
            AlignmentSpec alignmentSpec,
            PaddingSpec paddingSpec,
            float f,
            BorderSpec borderSpec,
            int i) {
        this.verticalArrangement = arrangementSpec;
        this.modifier = combinable;
        this.alignment = alignmentSpec;
        this.contentPadding = paddingSpec;
        this.elevation = f;
        this.border = borderSpec;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ((Integer) obj2).getClass();
        // The stored changed mask gets its lowest bit set before BitUtil.updateChangedFlags, so
        // the same adjusted mask goes in on every invocation; e.g. a stored 6 is passed as 7.
        ModifierKey.render(
                this.verticalArrangement,
                this.modifier,
                this.alignment,
                this.contentPadding,
                this.elevation,
                this.border,
                scope3,
                BitUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
