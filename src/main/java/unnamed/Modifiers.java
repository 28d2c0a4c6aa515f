package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The modifier functions: each appends one element to the chain it is given. */
public final class Modifiers {
    private static final float N = Float.NaN;

    /** Modifier.fillMaxSize() under the names screens read it by. */
    public static final SizeElement fillMaxSize = new SizeElement(N, N, N, N, 1f, 1f);
    public static final SizeElement FILL_MAX_SIZE = fillMaxSize;
    /** The image of a thumbnail box fills the box. */
    public static final SizeElement imageScale = fillMaxSize;
    public static final SizeElement FILL_SIZE = fillMaxSize;
    public static final SizeElement CENTER = fillMaxSize;
    public static final SizeElement CENTER_ALIGNMENT = fillMaxSize;
    public static final SizeElement center = fillMaxSize;
    /** The profiles screen's root, which its backdrop fills (fillMaxSize). */
    public static final SizeElement base = fillMaxSize;

    private Modifiers() {
    }

    /** The empty modifier a chain starts from (Modifier.Companion). */
    public static final Modifier companion = EmptyModifier.INSTANCE;

    /** size for a chain held as a Combinable (the avatar's and glow's modifier). */
    public static Modifier size(Combinable m, float dp) {
        return size((Modifier) m, dp);
    }

    public static Modifier size(Modifier m, float dp) {
        return m.then(new SizeElement(dp, dp, dp, dp, N, N));
    }

    public static Modifier size(Modifier m, float widthDp, float heightDp) {
        return m.then(new SizeElement(widthDp, widthDp, heightDp, heightDp, N, N));
    }

    public static Modifier width(Modifier m, float dp) {
        return m.then(new SizeElement(dp, dp, N, N, N, N));
    }

    public static Modifier height(Modifier m, float dp) {
        return m.then(new SizeElement(N, N, dp, dp, N, N));
    }

    /** Modifier.heightIn: the height between minHeight and maxHeight dp (NaN: open). */
    public static Modifier sizeIn(Modifier m, float minHeight, float maxHeight) {
        return m.then(new SizeElement(N, N, minHeight, maxHeight, N, N));
    }

    public static Modifier sizeIn(Modifier m, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return m.then(new SizeElement(minWidth, maxWidth, minHeight, maxHeight, N, N));
    }

    /** {@link #fillMaxWidth} as the episode rows name it. */
    public static Modifier paddingOf(Modifier m, float fraction) {
        return fillMaxWidth(m, fraction);
    }

    /** {@link #fillMaxWidth} as the e-mail check step names it. */
    public static Modifier fill(Modifier m, float fraction) {
        return fillMaxWidth(m, fraction);
    }

    public static Modifier fillMaxWidth(Modifier m, float fraction) {
        return m.then(new SizeElement(N, N, N, N, fraction, N));
    }

    public static Modifier fillMaxHeight(Modifier m, float fraction) {
        return m.then(new SizeElement(N, N, N, N, N, fraction));
    }

    public static Modifier fillMaxSize(Modifier m, float fraction) {
        return m.then(new SizeElement(N, N, N, N, fraction, fraction));
    }

    public static Modifier padding(Modifier m, float start, float top, float end, float bottom) {
        return m.then(new PaddingElement(start, top, end, bottom, false));
    }

    public static Modifier padding(Modifier m, float all) {
        return padding(m, all, all, all, all);
    }

    public static Modifier offset(Modifier m, float x, float y) {
        return m.then(new PaddingElement(x, y, 0, 0, true));
    }

    public static Modifier weight(Modifier m, float weight, boolean fill) {
        return m.then(new ParentDataElement(weight, fill, null, null, false));
    }

    /** A child's own alignment across a Row or Column. */
    public static Modifier alignCross(Modifier m, Alignment alignment) {
        return m.then(new ParentDataElement(0, true, alignment, null, false));
    }

    /** A child's own alignment in a Box. */
    public static Modifier align(Modifier m, Alignment alignment) {
        return m.then(new ParentDataElement(0, true, null, alignment, false));
    }

    public static Modifier matchParentSize(Modifier m) {
        return m.then(new ParentDataElement(0, true, null, null, true));
    }

    public static Modifier background(Modifier m, long color, Shape shape) {
        return m.then(new DecorationElement(DecorationElement.BACKGROUND, Brush.solid(color), shape, 0, 1f, 1f, 1f));
    }

    public static Modifier background(Modifier m, Brush brush, Shape shape, float alpha) {
        return m.then(new DecorationElement(DecorationElement.BACKGROUND, brush, shape, 0, alpha, 1f, 1f));
    }

    public static Modifier border(Modifier m, float widthDp, long color, Shape shape) {
        return m.then(new DecorationElement(DecorationElement.BORDER, Brush.solid(color), shape, widthDp, 1f, 1f, 1f));
    }

    public static Modifier clip(Modifier m, Shape shape) {
        return m.then(new DecorationElement(DecorationElement.CLIP, null, shape, 0, 1f, 1f, 1f));
    }

    public static Modifier alpha(Modifier m, float alpha) {
        return m.then(new DecorationElement(DecorationElement.LAYER, null, null, 0, alpha, 1f, 1f));
    }

    public static Modifier scale(Modifier m, float scale) {
        return m.then(new DecorationElement(DecorationElement.LAYER, null, null, 0, 1f, scale, scale));
    }

    public static Modifier clickable(Modifier m, boolean enabled, Function0<?> onClick) {
        return m.then(new ClickableElement(onClick, enabled));
    }

    public static Modifier focusable(Modifier m, boolean enabled) {
        return m.then(new FocusableElement(enabled));
    }

    public static Modifier onFocusChanged(Modifier m, Function1<? super FocusState, ?> onChanged) {
        return m.then(new FocusEventElement(onChanged));
    }

    public static Modifier focusRequester(Modifier m, FocusRequesterHandle handle) {
        return m.then(handle.modifier());
    }

    /** Marks the node for a focus requester: its request focuses the first focus target after this modifier, else below. */
    public static Modifier focusRequester(Modifier m, FocusRequesterTarget requester) {
        return m.then(new RequesterNode.Element(requester));
    }

    public static Modifier onKeyEvent(Modifier m, Function1<? super KeyEvent, Boolean> onKey) {
        return m.then(new KeyElement(onKey, false));
    }

    public static Modifier onPreviewKeyEvent(Modifier m, Function1<? super KeyEvent, Boolean> onKey) {
        return m.then(new KeyElement(onKey, true));
    }

    public static Modifier text(Modifier m, CharSequence text, TextStyle style, long color, int maxLines, boolean softWrap, boolean ellipsis) {
        return m.then(new TextElement(text, style, color, maxLines, softWrap, ellipsis));
    }

    /** The screens' names: fillMaxWidth, and a square of the given side. */
    public static Modifier fillWidth(Combinable m, float fraction) {
        return fillMaxWidth((Modifier) m, fraction);
    }

    public static Modifier square(Combinable m, float dp) {
        return size((Modifier) m, dp);
    }

    public static Modifier fillHeight(Combinable m, float fraction) {
        return fillMaxHeight((Modifier) m, fraction);
    }

    public static Modifier padAll(Combinable modifier, float allDp) {
        return padding((Modifier) modifier, allDp);
    }

    public static Modifier padSymmetric(Combinable modifier, float horizontal, float vertical) {
        return padding((Modifier) modifier, horizontal, vertical, horizontal, vertical);
    }

    /**
     * A rail's content padding, PaddingValues(horizontal) as compiled with bit 1 of defaults (the
     * vertical left out, 0 dp); the horizontal value did not survive compilation, so it is the
     * 16 dp the rail titles are inset by.
     */
    public static PaddingSpec defaultPadding(int defaults) {
        return Paddings.paddingValuesOf(defaults);
    }

    /** Horizontal and vertical padding; bit 0 of defaults leaves the horizontal out, bit 1 the vertical. */
    public static Modifier padDefaulted(Combinable modifier, float horizontal, float vertical, int defaults) {
        return Padding.symmetricDefault(modifier, horizontal, vertical, defaults);
    }

    /** size for a modifier the caller holds as a Combinable. */
    public static Modifier size(Combinable m, float width, float height) {
        return size((Modifier) m, width, height);
    }

    /**
     * SubcomposeLayout as the lazy layout calls it (see SubcomposeLayouts): state is the layout's
     * subcomposition state, whose reuse policy this engine does not apply (a slot not used in a
     * pass leaves the composition).
     */
    public static void trackedContent(ScreenTracker state, Combinable modifier, ComposeLambda2 measurePolicy, Scope3 composer, int changed) {
        SubcomposeLayouts.layout((Modifier) modifier, measurePolicy, composer);
    }
}
