/*
 * Composes a clickable box from the stored arguments. The box's modifier chain is built from the
 * caller's modifier, the colour, shape and border, and it ends in the click handler. Under the
 * composer, one layout node is then created or reused, given a box measure policy, the current
 * locals and that modifier. The content is composed inside that node. equals and hashCode compare
 * stored arguments, so two blocks made from the same arguments count as the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A clickable surface's body (Material Surface with onClick): a box that passes its minimum size
 * on to content, drawn as shape filled with containerColor and outlined by border, clipped to
 * shape, and calling onClick when clicked while enabled. Elevation draws no shadow in this kit.
 */
public final class ChannelMeasureBlock implements PainterFactory, Function2 {
    public final Combinable modifier;
    public final Brush2 shape;
    public final long containerColor;
    public final float absoluteElevation;
    public final BorderStyle border;
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final ValueSupplier onClick;
    public final float elevation;
    public final ComposeConfig content;

    public ChannelMeasureBlock(Combinable modifier, Brush2 shape, long containerColor, float absoluteElevation, BorderStyle border,
            InteractionSource interactionSource, boolean enabled, ValueSupplier onClick, float elevation, ComposeConfig content) {
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.absoluteElevation = absoluteElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        // The flags' bit 0 and whether their low two bits differ from 2 decide the call. When
        // shouldExecute refuses, the whole group is skipped and nothing below runs.
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The order matters: fill on the shape, then the border stroke on top, then a clip to the
        // shape, and the click handler outermost. A border that is null, or any style other than
        // BorderStroke, draws no outline.
        Modifier surface = Modifiers.background((Modifier) modifier, containerColor, (Shape) shape);
        if (border instanceof BorderStroke) {
            BorderStroke stroke = (BorderStroke) border;
            surface = surface.then(new BorderStrokeModifier(stroke.width, stroke.brush, shape));
        }
        surface = Modifiers.clickable(Modifiers.clip(surface, (Shape) shape), enabled, () -> onClick.get());
        // A node is created only while the composer is inserting. On later passes the existing
        // node is reused and only updated by the apply calls.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        // The box lays out content at the top start.
        composer.apply(BoxLayout.policyOf(LayoutKeys.topStart, true), NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(ComposeHelpers.materializeModifier(composer, surface), NodeSetter.SET_MODIFIER);
        // The content composes with flags 0 between the node's start and endNode, so its nodes
        // become this node's children.
        content.invoke(composer, 0);
        composer.endNode(true);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChannelMeasureBlock)) {
            return false;
        }
        ChannelMeasureBlock b = (ChannelMeasureBlock) other;
        // Object arguments are compared by reference. Two blocks built with equal but distinct
        // modifier or content objects are therefore unequal.
        return b.modifier == modifier && b.shape == shape && b.containerColor == containerColor
                && b.absoluteElevation == absoluteElevation && b.border == border && b.interactionSource == interactionSource
                && b.enabled == enabled && b.onClick == onClick && b.elevation == elevation && b.content == content;
    }

    @Override
    public int hashCode() {
        // Only the content's identity and the colour feed the hash. equals checks both, so equal
        // blocks always hash alike.
        return System.identityHashCode(content) * 31 + Long.hashCode(containerColor);
    }
}
