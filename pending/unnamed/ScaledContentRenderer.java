/*
 * Composable content lambda that decorates a text field. It pins the height from scaleState,
 * optionally clips to a line range and picks a vertical or horizontal scroll node that keeps one
 * cursor offset in view. It then chains the caller's four modifiers around a ScopeModifier and
 * provides a remembered ContentPanel under that chain, clipped to the shape. layoutState.selection
 * carries the previous selection from one call to the next, so the scroll node can tell which
 * selection end moved.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ScaledContentRenderer implements ComposeLambda2 {
    public final TextStyle textStyle;
    public final ScaleState scaleState;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean limitHeight;
    public final TextScrollState layoutState;
    public final TextFieldValue value;
    public final TextTransformation transformation;
    public final Combinable firstModifier;
    public final Combinable secondModifier;
    public final Combinable thirdModifier;
    public final Combinable fourthModifier;
    public final ShapeType shape;
    public final PanelInsets insets;
    public final boolean enabled;
    public final PanelTransition transition;
    public final CoroutineScope sessionProvider;
    public final ComposeFunction callback;
    public final TextLayout textLayout;
    public final Semantics semantics;
    
    public ScaledContentRenderer(final TextStyle textStyle, final ScaleState scaleState, final int singleLine, final int maxLines, final boolean limitHeight, final TextScrollState layoutState, final TextFieldValue value, final TextTransformation transformation, final Combinable firstModifier, final Combinable secondModifier, final Combinable thirdModifier, final Combinable fourthModifier, final ShapeType shape, final PanelInsets insets, final boolean enabled, final PanelTransition transition, final CoroutineScope sessionProvider, final ComposeFunction callback, final TextLayout textLayout, final Semantics semantics) {
        this.textStyle = textStyle;
        this.scaleState = scaleState;
        // The flag arrives as an int, and any nonzero value means single line.
        this.singleLine = (singleLine != 0);
        this.maxLines = maxLines;
        this.limitHeight = limitHeight;
        this.layoutState = layoutState;
        this.value = value;
        this.transformation = transformation;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.thirdModifier = thirdModifier;
        this.fourthModifier = fourthModifier;
        this.shape = shape;
        this.insets = insets;
        this.enabled = enabled;
        this.transition = transition;
        this.sessionProvider = sessionProvider;
        this.callback = callback;
        this.textLayout = textLayout;
        this.semantics = semantics;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final TextFieldValue value = this.value;
        final long selection = value.selection;
        final Scope3 scope3 = (Scope3)o;
        final int changed = (Integer)o2;
        // The body runs only when the composer decides it must, based on bits 0 and 1 of the
        // changed flags; otherwise the group is skipped.
        if (scope3.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            final ScaleState scaleState = this.scaleState;
            final float minHeight = ((DpValue)scaleState.valueState.getValue()).value;
            // Min and max get the same value, which pins the height; for example 48 gives
            // sizeIn(48, 48). A stored value equal to 0 passes NaN as the maximum instead of 0.
            final float maxHeight = DpValue.equalsFloat(minHeight, 0.0f) ? Float.NaN : minHeight;
            Combinable modifier = Modifiers.sizeIn(BaseModifier.INSTANCE, minHeight, maxHeight);
            final int minLines = this.singleLine ? 1 : 0;
            final int maxLines = this.maxLines;
            // Both line bounds are checked here, before either one is used to build the clip.
            JsonExtensions.checkRange(minLines, maxLines);
            final TextStyle textStyle = this.textStyle;
            // With singleLine false, minLines is 0, so limitHeight alone adds the clip. With
            // singleLine true, it is added only when maxLines is below Integer.MAX_VALUE.
            if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && this.limitHeight) {
                modifier = modifier.then(new TextClip(textStyle, minLines, maxLines));
            }
            // The StateUpdate is rebuilt only when scaleState changes or the slot is empty, so
            // recompositions reuse the same supplier.
            final boolean stateChanged = scope3.changed(scaleState);
            Object remembered = scope3.rememberedValue();
            if (stateChanged || remembered == ComposerSlots.EMPTY) {
                remembered = new StateUpdate(scaleState, (byte)13);
                scope3.updateRememberedValue(remembered);
            }
            final ValueSupplier valueSupplier = (ValueSupplier)remembered;
            final TextScrollState layoutState = this.layoutState;
            final ScrollOrientation axis = (ScrollOrientation)layoutState.modeState.getValue();
            final int zero = TextRange.ZERO;
            // Offset to keep in view: the selection end that moved, else the selection minimum
            int offset = (int)(selection >> 32);
            final long previous = layoutState.selection;
            // Example: the previous selection is (3,3) and the new one is (3,7). The start is
            // unchanged and the end differs, so the offset is 7. If both ends match, the minimum
            // end is used.
            if (offset == (int)(previous >> 32)) {
                offset = (int)(selection & 0xFFFFFFFFL);
                if (offset == (int)(previous & 0xFFFFFFFFL)) {
                    offset = TextRange.minOf(selection);
                }
            }
            // This must run after the comparison above, because the next call compares against the
            // value stored here.
            layoutState.selection = selection;
            final AnnotatedString text = value.text;
            final ParagraphLayout paragraph = ParagraphFactory.measureParagraph(this.transformation, text);
            final int ordinal = axis.ordinal();
            Combinable scrollModifier;
            // Ordinal 0 builds the vertical node and 1 the horizontal node. Any other ordinal
            // reports through ComposeTrace and returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ComposeTrace.fail();
                    return null;
                }
                scrollModifier = new HorizontalScrollNode(layoutState, offset, paragraph, valueSupplier);
            }
            else {
                scrollModifier = new VerticalScrollNode(layoutState, offset, paragraph, valueSupplier);
            }
            // Order matters: the size and clip node comes first, then scrolling, the first two
            // caller modifiers, the text-style scope, and then the last two.
            final Combinable combined = ComposeHelpers.clearModifiers(ModifierUtils.toNode(modifier)).then(scrollModifier).then(this.firstModifier).then(this.secondModifier).then(new ScopeModifier(textStyle)).then(this.thirdModifier).then(this.fourthModifier);
            final ShapeType shape = this.shape;
            // The shape clips the whole chain and is also handed to the panel along with maxLines;
            // 48 is passed as the changed flags.
            ContextSwitcher.provide(ShapeHelpers.clipTo(combined, shape), ComposeHelpers2.rememberPainter(1412697320, new ContentPanel(this.insets, scaleState, this.enabled, this.transition, this.sessionProvider, this.callback, value, this.textLayout, this.semantics, shape, maxLines, (byte)1), scope3), scope3, 48);
        }
        else {
            scope3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
