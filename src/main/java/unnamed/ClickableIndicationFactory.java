/*
 * A Function0 that does one of two things to a ClickableModifierNode, chosen by mode. Mode 0 reads
 * the indication from the composition local, stores it on the node and rebuilds the indication
 * node when the value changed, then returns Unit. Any other mode performs a click and returns
 * Boolean.TRUE.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClickableIndicationFactory implements Function0 {
    public final byte mode;
    public final ClickableModifierNode node;

    public ClickableIndicationFactory(ClickableModifierNode node, byte mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ClickableModifierNode node = this.node;
        switch (mode) {
            case 0: {
                // The provided value must be a Transformer2; anything else goes to
                // Preconditions.throwIllegalArgument with a message that includes the value.
                Object provided = UiHelpers.readCompositionLocal(node, SourceFactory.defaultScope);
                if (!(provided instanceof Transformer2)) {
                    Preconditions.throwIllegalArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + provided);
                }
                Transformer2 indication = (Transformer2) provided;
                Transformer2 previous = node.indicationFactory;
                node.indicationFactory = indication;
                // The first assignment (previous null) and an equal value only store the factory;
                // only a change from an existing, different factory leads to a rebuild.
                if (previous != null && !Intrinsics.areEqual(indication, previous)) {
                    LifecycleCallbacks pending = node.indicationNode;
                    // Recreate the indication node when one exists or it is not created lazily.
                    if (pending != null || !node.lazilyCreateIndication) {
                        // The old delegate is undelegated before the field is cleared, since after
                        // clearing the node no longer holds a reference to it.
                        if (pending != null) {
                            node.undelegate(pending);
                        }
                        node.indicationNode = null;
                        node.initializeIndicationIfNeeded();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Every mode other than 0 lands here.
                node.performClick();
                return Boolean.TRUE;
        }
    }
}
