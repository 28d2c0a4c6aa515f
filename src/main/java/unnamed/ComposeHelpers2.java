/*
 * Static helpers for the app's UI: constants set once in the static initializer, small value
 * utilities, bitmap rendering into a reused scratch bitmap, a focus search that grows a
 * beyond-bounds layout, and composable screens and buttons. Each screen or button method opens a
 * restart group and folds its parameters' change states into a dirty mask of three bits per
 * parameter. It then emits its UI or skips to the group end, and gives the scope from
 * endRestartGroup a listener that replays the call. Remembered values are read back in call order,
 * so that order must not vary between passes.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Abstract base that also implements Styled; a subclass must supply fetchItems and measureSize,
 * and lookupValue answers null unless overridden. The remaining methods and fields are static and
 * usable without an instance. Among the screens, multiViewScreen hands off to channelPicker,
 * expandedChannel or a grid of channelSlot, termsUpdateScreen hands off to documentScreen, and
 * outlinedButton and textButton draw through buttonImpl.
 */
public abstract class ComposeHelpers2 implements Styled {

    /**
     * One CacheHolder created at class initialisation and shared by every reader of this field.
     */
    public static final CacheHolder defaultCache = new CacheHolder();

    /**
     * Corner token that buttonImpl, outlinedButton and textButton turn into a shape through
     * ShapeResolver.resolveToken when the shape comes from defaults rather than from the caller.
     */
    public static final CornerSize fullCornerShape = CornerSize.CornerFull;

    /**
     * Assigned 1.0F in the static block rather than at the declaration; outlinedButton passes it
     * as the width argument of FieldUtils.border for its outline.
     */
    public static final float unitScale;

    /**
     * The three painters wrap fixed slot lambdas in ComposeConfig with the flag false, whereas
     * rememberPainter creates its instances with that flag (ComposeConfig.cached) set to true and
     * only detaches scopes when it is true.
     */
    public static final ComposeConfig primaryPainter;

    public static final ComposeConfig secondaryPainter;

    public static final ComposeConfig tertiaryPainter;

    /**
     * A DensityFontScale of 1.0 and 1.0 shared as a constant; defaultFontScale builds an equal but
     * new instance on every call instead of returning this one.
     */
    public static final DensityFontScale unitSize;

    /**
     * Five ClosedMarker instances, each built with its own label and the tag 0; being separate
     * objects they can be told apart by reference as well as by label.
     */
    public static final ClosedMarker idleState;

    public static final ClosedMarker runningState;

    public static final ClosedMarker retryState;

    public static final ClosedMarker cancelState;

    public static final ClosedMarker sealedState;

    /**
     * Two shared FlagHolder instances, one holding false and one holding true, so callers can
     * reuse them instead of allocating.
     */
    public static final FlagHolder falseFlag;

    public static final FlagHolder trueFlag;

    /**
     * inverseSurfaceColor, extraSmallCorner, inverseOnSurfaceColor and bodySmallStyle are the enum
     * constants themselves, kept here under static names.
     */
    public static final ColorRole inverseSurfaceColor;

    public static final CornerSize extraSmallCorner;

    public static final ColorRole inverseOnSurfaceColor;

    public static final TypographyRole bodySmallStyle;

    public static final LazyInit emptyHolder;

    public static final MultiRoleFactory zeroHolder;

    public static final SentinelHolder noneHolder;

    static {
        // Runs once at class initialisation and assigns the blank final fields in the order
        // written. Each painter pairs a fixed ComposeConfig key with a freshly built slot lambda.
        unitScale = 1.0F;
        SlotContentLambda firstSlot = new SlotContentLambda((byte) 0);
        primaryPainter = new ComposeConfig(-1718502000, false, firstSlot);
        SlotContentLambda secondSlot = new SlotContentLambda((byte) 1);
        secondaryPainter = new ComposeConfig(2083536638, false, secondSlot);
        SlotLayoutLambda layoutSlot = new SlotLayoutLambda((byte) 17);
        tertiaryPainter = new ComposeConfig(-1201191807, false, layoutSlot);
        unitSize = new DensityFontScale(1.0F, 1.0F);
        idleState = new ClosedMarker("COMPLETING_ALREADY", (byte) 0);
        runningState = new ClosedMarker("COMPLETING_WAITING_CHILDREN", (byte) 0);
        retryState = new ClosedMarker("COMPLETING_RETRY", (byte) 0);
        cancelState = new ClosedMarker("TOO_LATE_TO_CANCEL", (byte) 0);
        sealedState = new ClosedMarker("SEALED", (byte) 0);
        falseFlag = new FlagHolder(false);
        trueFlag = new FlagHolder(true);
        inverseSurfaceColor = ColorRole.InverseSurface;
        extraSmallCorner = CornerSize.CornerExtraSmall;
        inverseOnSurfaceColor = ColorRole.InverseOnSurface;
        bodySmallStyle = TypographyRole.BodySmall;
        emptyHolder = new LazyInit((byte) 2);
        zeroHolder = new MultiRoleFactory((byte) 4);
        noneHolder = new SentinelHolder((byte) 2);
    }

    /**
     * Accepts zero and positive values. For a negative one it throws IllegalArgumentException
     * whose message names the argument: name count with value -3 gives count cannot be negative
     * but was: -3.
     */
    public static void requireNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public ComposeHelpers2() {
    }

    /**
     * Three-way comparison that returns exactly -1, 0 or 1. Unlike first - second it cannot
     * overflow: compareInts(Integer.MIN_VALUE, 1) is -1, where the subtraction would wrap to
     * Integer.MAX_VALUE and report the wrong order.
     */
    public static int compareInts(int first, int second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * The long counterpart of compareInts with the same -1, 0, 1 results written as separate
     * tests, so compareLongs(Long.MIN_VALUE, 1L) gives -1 without any overflow.
     */
    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Appends a LayerEffectElement wrapping effect at the end of modifier's chain through then and
     * returns the combined chain, so the effect comes after every element already present.
     */
    public static final Combinable withLayerEffect(Combinable modifier, LayerEffect effect) {
        return modifier.then(new LayerEffectElement(effect));
    }

    /**
     * Returns the drawable's own bitmap when it already fits, otherwise renders the drawable into
     * a new bitmap. A BitmapDrawable is reused only if its bitmap has the wanted config and either
     * allowInexactSize is set or ImageScaling reports a scale factor of exactly 1.0 for the
     * target. Everything else goes through the mutate, measure, scale and draw path below.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, ScaleConfig targetSize, SizeConfig scale,
            ScaleConfig maxSize, boolean allowInexactSize) {
        Bitmap.Config safeConfig = config;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The wanted config is the requested one with null and HARDWARE both mapped to
            // ARGB_8888, so it is never HARDWARE. A hardware-backed bitmap therefore never takes
            // this shortcut, while an ARGB_8888 bitmap does when null or HARDWARE was requested.
            if (bitmap.getConfig()
                    == (config != null && config != Bitmap.Config.HARDWARE ? safeConfig : Bitmap.Config.ARGB_8888)) {
                // With inexact sizes allowed the bitmap is returned at whatever size it has,
                // without consulting targetSize, scale or maxSize.
                if (allowInexactSize) {
                    return bitmap;
                }
                // scaledDimensions packs its result as width in the high 32 bits and height in the
                // low 32 bits, which the next call unpacks again; 200 by 100 arrives as (200L <<
                // 32) | 100.
                long dimensions = ImageScaling.scaledDimensions(bitmap.getWidth(), bitmap.getHeight(), targetSize, scale, maxSize);
                // Only an exact factor of 1.0 keeps the original bitmap; a factor such as 0.999
                // still falls through and the drawable is redrawn at the new size.
                if (ImageScaling.scaleFactor(bitmap.getWidth(), bitmap.getHeight(), (int) (dimensions >> 32),
                        (int) (dimensions & 0xffffffffL), scale, maxSize) == 1.0) {
                    return bitmap;
                }
            }
        }
        // mutate() gives this drawable its own state, so changes made for drawing do not reach
        // other drawables sharing its constant state. The bounds are additionally saved and
        // restored around the draw below.
        Drawable mutated = drawable.mutate();
        // A drawable without a positive intrinsic width or height is drawn at 512 in that
        // dimension before scaling. A drawable with no intrinsic size at all becomes 512 by 512.
        int width = DrawableSize.intrinsicWidth(mutated);
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        int intrinsicHeight = DrawableSize.intrinsicHeight(mutated);
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        // Target dimensions and factor are computed as in the shortcut, now for the
        // fallback-adjusted size rather than for the bitmap.
        long dimensions = ImageScaling.scaledDimensions(width, height, targetSize, scale, maxSize);
        double factor = ImageScaling.scaleFactor(width, height, (int) (dimensions >> 32), (int) (dimensions & 0xffffffffL),
                scale, maxSize);
        // Each side is scaled and rounded on its own: 512 by 300 at factor 0.5 gives 256 by 150.
        // Both results must come out positive for Bitmap.createBitmap.
        int scaledWidth = Dimens.roundToInt(width * factor);
        int scaledHeight = Dimens.roundToInt(factor * height);
        // Bitmap.createBitmap does not accept HARDWARE, so null and HARDWARE fall back to
        // ARGB_8888 here, matching the mapping used in the shortcut test.
        Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : safeConfig);
        // The current bounds are saved because setBounds below changes them in place, and the
        // drawable must keep its caller's bounds after this method returns.
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // Stretching the bounds to the bitmap size makes draw fill the whole bitmap; the saved
        // bounds are put back immediately after drawing.
        mutated.setBounds(0, 0, scaledWidth, scaledHeight);
        mutated.draw(new Canvas(bitmap));
        mutated.setBounds(left, top, right, bottom);
        return bitmap;
    }

    /**
     * Widens an int[] element by element into a new long[], returns a long[] argument as the same
     * array rather than a copy, and returns null for null or any other Serializable. For example
     * {1, -2} becomes {1L, -2L}.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    /**
     * Draws with the given radius into a scratch image held in static fields of CollectionUtils
     * and returns that image. The bitmap, its canvas holder and the draw cache are created lazily
     * and reused across calls. Every caller gets the same object, so a result must be used before
     * the next call draws over it.
     */
    public static final ImageHolder renderDrawToBitmap(DrawContext scope, float radius) {
        // The int cast binds before the multiplication, so the side is twice the rounded-up
        // radius: radius 10.3 gives ceil 11.0, then 22. A radius of 0 gives 0.
        int size = (int) (float) Math.ceil(radius) * 2;
        ImageHolder image = CollectionUtils.scratchBitmap;
        CanvasHolder canvasHolder = CollectionUtils.scratchCanvas;
        DrawCache drawCache = CollectionUtils.scratchDraw;
        // The labelled block is left early when both scratch objects exist and the bitmap is at
        // least size in each dimension. Otherwise a new size by size image and a canvas over its
        // bitmap replace both, even when only the canvas holder was missing. A larger existing
        // bitmap is kept, so the image can exceed size.
        reuse: {
            if (image != null && canvasHolder != null) {
                Bitmap bitmap = image.bitmap;
                if (size <= bitmap.getWidth() && size <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            image = GraphicsFactory.createImageBitmap(size, size, 1);
            CollectionUtils.scratchBitmap = image;
            Canvas emptyCanvas = CanvasCache.canvas;
            canvasHolder = new CanvasHolder();
            canvasHolder.canvas = new Canvas(ComposeHelpers.extractBitmap(image));
            CollectionUtils.scratchCanvas = canvasHolder;
        }
        // The draw cache does not depend on the bitmap size, so it is created once and kept even
        // when the bitmap is reallocated.
        if (drawCache == null) {
            drawCache = new DrawCache();
            CollectionUtils.scratchDraw = drawCache;
        }
        // The cache's density, layout direction, canvas and size are saved here and written back
        // after drawing. Whatever state the cache held before this call is therefore visible again
        // afterwards.
        DrawParams params = drawCache.state;
        LayoutDirection layoutDirection = scope.host.getLayoutDirection();
        Bitmap bitmap = image.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Packs the bitmap's float width into the high 32 bits and float height into the low 32.
        // The mask stops the low int's sign extension from overwriting the high half. The size is
        // the bitmap's, which can exceed size when an older, larger bitmap is reused.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        ScreenDensity previousDensity = params.density;
        LayoutDirection previousDirection = params.layoutDir;
        DrawCanvas previousCanvas = params.canvasHolder;
        long previousSize = params.sizeKey;
        params.density = scope;
        params.layoutDir = layoutDirection;
        params.canvasHolder = canvasHolder;
        params.sizeKey = packedSize;
        // begin and end bracket all drawing on the canvas holder; the three draw calls between
        // them run in this order on the same canvas.
        canvasHolder.begin();
        // First pass: a solid draw in ColorValue.BLACK, sized by drawCache.computeSize(), which is
        // called only after the cache state was set just above.
        DrawOps.drawSolid(0.0F, 58, ColorValue.BLACK, drawCache.computeSize(), drawCache);
        long black = FieldUtils.colorLong(4278190080L);
        long radiusBits = Float.floatToRawIntBits(radius);
        // The second and third passes take the radius packed into both halves of a long.
        // radiusBits is widened with sign extension, but shifting it left by 32 drops the extra
        // bits, and the low half is masked for the same reason.
        DrawOps.drawSolid(0.0F, 120, black, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, drawCache);
        DrawOps.drawGradient(radius, 120, FieldUtils.colorLong(4278190080L),
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, drawCache);
        canvasHolder.end();
        // Restoring the four fields returns the shared cache to its earlier density, direction,
        // canvas and size; without this it would keep pointing at this scratch canvas and this
        // scope.
        params.density = previousDensity;
        params.layoutDir = previousDirection;
        params.canvasHolder = previousCanvas;
        params.sizeKey = previousSize;
        return image;
    }

    /**
     * ASCII-only case-insensitive equality. first is dereferenced before anything else, and second
     * as soon as the references differ, so neither may be null. Equal lengths are compared
     * position by position, and only differing characters go through the letter fold. Non-ASCII
     * pairs such as É and é count as different: É folds to 136 after the subtraction, which is
     * outside the letter range.
     */
    public static boolean equalsIgnoreCaseAscii(String first, String second) {
        int length = first.length();
        if (first != second) {
            if (length == second.length()) {
                for (int index = 0; index < length; index++) {
                    char left = first.charAt(index);
                    char right = second.charAt(index);
                    if (left != right) {
                        // offset from 'a' after folding to lower case; letters fall in 0..25
                        char letter = (char) ((left | 0x20) - 97);
                        // Unsigned char arithmetic makes anything below a after folding wrap to a
                        // large value, so the test passes only for two letters at the same
                        // alphabet position. Q and q both give 16. The characters @ and ` fold to
                        // 96 and give 0xFFFF, so they are rejected although they differ only in
                        // bit 5.
                        if (letter >= '\u001a' || letter != (char) ((right | 0x20) - 97)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /** modifier followed by a focus requester's mark (Modifiers.focusRequester). */
    public static Modifier then(Modifier modifier, FocusRequesterTarget focusRequester) {
        return Modifiers.focusRequester(modifier, focusRequester);
    }

    /**
     * Appends a focus-requester element, built on EmptyModifier, to the end of modifier through
     * then, so code holding focusRequester can target whatever this chain is applied to. The
     * screens below use it to attach their remembered requesters.
     */
    public static final Combinable withClipEffect(Combinable modifier, FocusRequesterTarget focusRequester) {
        return modifier.then(Modifiers.focusRequester(EmptyModifier.INSTANCE, focusRequester));
    }

    /**
     * Builds a new four-element list on every call of (key, label) pairs for the legal documents,
     * each label chosen by Localizer.pick from a French and an English text. The keys are what
     * labelFor matches against and what consentSection also uses, and their order is the order
     * labelFor searches.
     */
    public static final List legalLinks() {
        PairHolder[] links = new PairHolder[4];
        String termsOfUse = Localizer.pick("Conditions g\u00e9n\u00e9rales d'utilisation", "Terms of use");
        links[0] = new PairHolder("cgu", termsOfUse);
        String termsOfSale = Localizer.pick("Conditions g\u00e9n\u00e9rales de vente", "Terms of sale");
        links[1] = new PairHolder("cgv", termsOfSale);
        String privacy = Localizer.pick("Politique de confidentialit\u00e9", "Privacy policy");
        links[2] = new PairHolder("confidentialite", privacy);
        String legalNotice = Localizer.pick("Mentions l\u00e9gales", "Legal notice");
        links[3] = new PairHolder("mentions-legales", legalNotice);
        return CollectionFactory.listOf(links);
    }

    /**
     * True only for the 26 ASCII capitals A to Z. Accented or other-script capitals such as É give
     * false.
     */
    public static boolean isUpperAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Lays a platform view out at the position of its layout node. placementOffset(0L) returns x
     * as a float in the high 32 bits and y in the low 32, each rounded with Math.round, so an
     * offset of (10.6, 4.2) places the view at left 11, top 4 with its measured size. The view
     * must already be measured, and node.chain.layoutNode must be a LayoutNode3 or the cast fails.
     */
    public static final void layoutAtOffset(android.view.View view, ModifierSpec node) {
        long offset = ((LayoutNode3) node.chain.layoutNode).placementOffset(0L);
        int left = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    /**
     * Returns the localized label for a legal document key, or the key itself when no entry of
     * legalLinks has it as its first element. cgv gives the terms-of-sale label, while faq gives
     * faq. A null key fails at getClass with a NullPointerException.
     */
    public static final String labelFor(String key) {
        key.getClass();
        Iterator iterator = legalLinks().iterator();
        Object candidate;
        // Linear search over a freshly built list; candidate ends as null when the iterator runs
        // out, and the null test below turns that into the fallback.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!safeEquals(((PairHolder) candidate).first, key));
        PairHolder link = (PairHolder) candidate;
        if (link != null) {
            String label = (String) link.second;
            // A pair with a null label also falls back to returning the key.
            if (label != null) {
                return label;
            }
        }
        return key;
    }

    /** rememberPainter under the name some callers use, for any composable block (see ComposeConfig.remember). */
    public static final ComposeConfig rememberLambda(int key, Object block, Scope3 composer) {
        return ComposeConfig.remember(key, block, composer);
    }

    /**
     * Returns the ComposeConfig kept in the composer's next remembered slot, creating it with key
     * and factory on the first pass. key is only used at creation, so a later call at the same
     * position with another key keeps the old config. A non-equal factory replaces the stored one,
     * and for configs made here (cached is true) every scope still registered against the old
     * factory is detached.
     */
    public static final ComposeConfig rememberPainter(int key, PainterFactory factory, Scope3 composer) {
        // Consumes exactly one remembered slot, so the call must sit at the same place in the
        // composition on every pass or it reads another caller's value.
        Object cached = composer.rememberedValue();
        if (cached == ComposerConstants.EMPTY_VALUE) {
            cached = new ComposeConfig(key, true, factory);
            composer.updateRememberedValue(cached);
        }
        ComposeConfig config = (ComposeConfig) cached;
        // An equal factory leaves the stored one and its registered scopes untouched; only a
        // non-equal one triggers the replacement and detaching below.
        if (!config.factory.equals(factory)) {
            config.factory = factory;
            if (config.cached) {
                // pendingBuffer and each entry of bufferList are detached from their owner, when
                // they have one, and then forgotten, so nothing stays registered against the
                // replaced factory.
                ScopeUpdater pending = config.pendingBuffer;
                if (pending != null) {
                    CompositionOwner owner = pending.owner;
                    if (owner != null) {
                        owner.detach(pending, null);
                    }
                    config.pendingBuffer = null;
                }
                ArrayList buffers = config.bufferList;
                if (buffers != null) {
                    int size = buffers.size();
                    for (int index = 0; index < size; index++) {
                        ScopeUpdater buffer = (ScopeUpdater) buffers.get(index);
                        CompositionOwner owner = buffer.owner;
                        if (owner != null) {
                            owner.detach(buffer, null);
                        }
                    }
                    buffers.clear();
                }
            }
        }
        return config;
    }

    /**
     * Removes from the trace the last frame belonging to className and every frame above it, so
     * the trace starts at the code that called into that class. For frames [A, X, X, B] with
     * className X the last match is index 2, and [B] remains. With no match last stays -1, becomes
     * 0, and the trace is kept whole.
     */
    public static void trimStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int last = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                last = index;
            }
        }
        last++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, last, length));
    }

    /**
     * Finds the nearest ancestor focus target of target. Unless that ancestor shares target's
     * beyond-bounds node, target's beyond-bounds node lays out extra items one at a time in the
     * given direction, calling block after each step. This continues until block returns non-null
     * or no room or budget is left. Returns block's result, block's answer to NOT_FOUND when
     * nothing can be laid out, or null when there is nothing to do.
     */
    public static final Object visitBeyondBounds(FocusTarget target, int direction, ComposeFunction block) {
        // Assertions.fail is called for a detached node, because the search below walks
        // target.link.parent and the layout hierarchy above it.
        if (!target.link.attached) {
            Assertions.fail("visitAncestors called on an unattached node");
        }
        // The walk starts at the node just above target in its own chain. Once a layout node's
        // chain is used up, it continues from the tail of the parent layout node's chain.
        NodeBase node = target.link.parent;
        ModifierSpec layoutNode = FocusUtils.coordinatorOf(target);
        int steps;
        int layoutDirection;
        Object result;
        NodeBase found;
        // finds the nearest focus target among the ancestors
        search: while (true) {
            steps = 0;
            layoutDirection = 1;
            result = null;
            // Running out of layout nodes ends the search with found set to null and no ancestor.
            if (layoutNode == null) {
                found = null;
                break;
            }
            // If the chain head's aggregateMask lacks bit 0x400, this layout node's nodes are not
            // visited one by one and the walk moves straight on to the parent layout node.
            if ((((NodeBase) layoutNode.chain.head).aggregateMask & 0x400) != 0) {
                for (; node != null; node = node.parent) {
                    // Only nodes with bit 0x400 in kindMask are candidates; a FocusTarget reached
                    // from one of them ends the whole search at once through the labelled break.
                    if ((node.kindMask & 0x400) != 0) {
                        found = node;
                        Scope2 pending = null;
                        while (found != null) {
                            if (found instanceof FocusTarget) {
                                break search;
                            }
                            // A delegating node is opened up by scanning its delegate chain for
                            // nodes with bit 0x400. With exactly one, that node replaces found and
                            // is tested again. With two or more, all of them go into pending (16
                            // slots to start) and are taken back one at a time.
                            if ((found.kindMask & 0x400) != 0 && found instanceof DelegateNode) {
                                NodeBase delegate = ((DelegateNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindMask & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new Scope2(new NodeBase[16]);
                                            }
                                            if (found != null) {
                                                pending.add(found);
                                                found = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // When the current node is neither a FocusTarget nor a single-delegate
                            // hop, the next queued delegate is tried. The inner loop only exits
                            // with found null, after which the walk continues with node.parent.
                            found = FocusUtils.nextFromSet(pending);
                        }
                    }
                }
            }
            // After this layout node the walk climbs to its parent and restarts from the tail of
            // its chain. With no parent, node becomes null and the next pass ends the search.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.chain;
                if (chain != null) {
                    node = (TailNode) chain.tail;
                    continue;
                }
            }
            node = null;
        }
        FocusTarget ancestor = (FocusTarget) found;
        // Work is done only if no ancestor focus target exists or its focusState differs from
        // target's. An ancestor with the same beyond-bounds node, or a target without one, returns
        // null at the end.
        if (ancestor == null || !safeEquals(ancestor.focusState(), target.focusState())) {
            BeyondBoundsNode beyond = target.focusState();
            if (beyond != null) {
                // Directions 3, 4, 5 and 6 pass through unchanged, while 1 and 2 are swapped,
                // layoutDirection having been reset to 1 at the top of the search loop. Direction
                // 2 keeps that 1 and direction 1 becomes 2. Any other value reports an illegal
                // state and returns null without calling block.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    Diagnostics.throwIllegalStateMessage("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // Growing is attempted only when the beyond-bounds node has a positive count,
                // reports hasItems and is attached; otherwise block is called once with NOT_FOUND
                // below.
                if (beyond.bounds.count() > 0 && beyond.bounds.hasItems() && beyond.attached) {
                    // canScrollTo picks the end that grows: true starts at the end index and
                    // extends the interval's end on each step, false starts at the start index and
                    // extends its start.
                    boolean forward = beyond.canScrollTo(layoutDirection);
                    BoundsInfo bounds = beyond.bounds;
                    int start;
                    // The interval starts as a single index: the end index when scrolling
                    // forward, the start index otherwise, e.g. [7, 7].
                    if (forward) {
                        start = bounds.endIndex();
                    } else {
                        start = bounds.startIndex();
                    }
                    // interval.current holds the range most recently pushed onto beyond.stack,
                    // which lets each step find and remove the range it replaces.
                    JobRefs interval = new JobRefs();
                    BoundsStack intervals = beyond.stack;
                    intervals.getClass();
                    IntRange2 first = new IntRange2(start, start);
                    ((Scope2) intervals.delegate).add(first);
                    interval.current = first;
                    // At most twice the page size of extra items are added, capped by the item
                    // count: pageSize 3 with 20 items gives a limit of 6, while pageSize 15 with
                    // 20 items gives 20.
                    int limit = beyond.bounds.pageSize() * 2;
                    int count = beyond.bounds.count();
                    if (limit > count) {
                        limit = count;
                    }
                    // grows the laid-out interval one item at a time until the block returns a result
                    for (; result == null && beyond.hasRoom((IntRange2) interval.current, layoutDirection) && steps < limit;
                            result = block.invoke(new VisitStep(beyond, interval, layoutDirection))) {
                        // block runs in the for update clause, after the body, so it first sees an
                        // interval already grown by one, never the starting single index. Forward
                        // from 7 it sees [7, 8], then [7, 9], and so on until the limit.
                        IntRange2 current = (IntRange2) interval.current;
                        int from = current.start;
                        int to = current.end;
                        if (beyond.canScrollTo(layoutDirection)) {
                            to++;
                        } else {
                            from--;
                        }
                        BoundsStack added = beyond.stack;
                        added.getClass();
                        // The grown range is pushed before the previous one is removed, so the
                        // stack holds the current interval at every point between the two calls.
                        IntRange2 next = new IntRange2(from, to);
                        ((Scope2) added.delegate).add(next);
                        BoundsStack removed = beyond.stack;
                        IntRange2 previous = (IntRange2) interval.current;
                        ((Scope2) removed.delegate).remove(previous);
                        interval.current = next;
                        steps++;
                        // Invalidating the coordinator after every change requests a new layout
                        // pass, so the grown interval is laid out.
                        FocusUtils.coordinatorOf(beyond).invalidate();
                    }
                    // On every exit from the loop (a result, no room, or the limit) the last
                    // interval is removed and layout invalidated again, so no extra items stay
                    // requested. The result is null if block never returned one.
                    BoundsStack remaining = beyond.stack;
                    IntRange2 last = (IntRange2) interval.current;
                    ((Scope2) remaining.delegate).remove(last);
                    FocusUtils.coordinatorOf(beyond).invalidate();
                    return result;
                }
                // Without usable bounds block still runs once, with the NOT_FOUND marker, and its
                // result is returned unchanged.
                return block.invoke(BeyondBoundsNode.NOT_FOUND);
            }
        }
        return null;
    }

    /**
     * True when data begins with every byte of prefix. A null prefix, or one longer than data,
     * gives false; an empty prefix gives true. data is only dereferenced when prefix is non-null,
     * so (null, null) returns false but (null, non-null) throws.
     */
    public static boolean startsWithBytes(byte[] data, byte[] prefix) {
        if (prefix != null && data.length >= prefix.length) {
            for (int index = 0; index < prefix.length; index++) {
                if (data[index] != prefix[index]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Always throws. It builds the message lateinit property <name> has not been initialized,
     * strips this class's frames through trimStackTrace so the trace begins at the caller, and
     * throws the UninitializedError.
     */
    public static void throwUninitialized(String name) {
        String message = HashUtil.concat("lateinit property ", name, " has not been initialized");
        UninitializedError error = new UninitializedError(message);
        trimStackTrace(error, ComposeHelpers2.class.getName());
        throw error;
    }

    /**
     * Rewrites the colour-space id held in the low 6 bits of a packed colour, testing in the order
     * written. Ids up to 15 come back unchanged. SRGB, LINEAR_SRGB or DISPLAY_P3 below SDK 34, and
     * OKLAB below SDK 36 go through FieldUtils.clampColor. Every other case, including LINEAR_SRGB
     * and DISPLAY_P3 from SDK 34 on, keeps the colour bits and lowers the id by one.
     */
    public static final long normalizeColorSpace(long color) {
        long spaceBits = 0x3fL & color;
        int space = (int) spaceBits;
        if (space <= 15) {
            return color;
        }
        if (space == ColorSpaceKind.SRGB.id) {
            return FieldUtils.clampColor(color);
        }
        if (space != ColorSpaceKind.LINEAR_SRGB.id && space != ColorSpaceKind.DISPLAY_P3.id
                || Build.VERSION.SDK_INT >= 34) {
            if (space == ColorSpaceKind.OKLAB.id && Build.VERSION.SDK_INT < 36) {
                return FieldUtils.clampColor(color);
            }
            // The colour bits stay and only the id drops by one: an id of 20 becomes 19, computed
            // as (color & ~0x3fL) | 19, because the subtraction binds before the bitwise
            // operators.
            return color & ~0x3fL | spaceBits - 1L;
        }
        return FieldUtils.clampColor(color);
    }

    /**
     * Only upper-case ASCII letters change, each to lower case by flipping bit 5 (0x20); lower
     * case and non-ASCII are left alone, so ABc becomes abc. A string without a capital is
     * returned as the same instance; otherwise copying starts at the first capital found.
     */
    public static String toggleCaseAscii(String text) {
        int length = text.length();
        for (int index = 0; index < length; index++) {
            if (isUpperAscii(text.charAt(index))) {
                char[] chars = text.toCharArray();
                for (; index < length; index++) {
                    char c = chars[index];
                    if (isUpperAscii(c)) {
                        chars[index] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * OKLAB, XYZ and LAB colours are first converted to ColorSpaceKind.DEFAULT so
     * normalizeColorSpace sees that kind's id; every other colour goes to normalizeColorSpace
     * unchanged.
     */
    public static final long normalizeSpace(long color) {
        int space = (int) (0x3fL & color);
        if (space != ColorSpaceKind.OKLAB.id && space != ColorSpaceKind.XYZ.id && space != ColorSpaceKind.LAB.id) {
            return normalizeColorSpace(color);
        }
        return normalizeColorSpace(ColorValue.convertTo(color, ColorSpaceKind.DEFAULT));
    }

    /**
     * Upper-cases a to z by flipping bit 5 and nothing else, so é stays é. A string without an
     * ASCII lower-case letter comes back as the same instance: ABC is returned by reference, while
     * aBc is copied to ABC.
     */
    public static String toUpperAscii(String text) {
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char charAt = text.charAt(index);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = text.toCharArray();
                for (; index < length; index++) {
                    char c = chars[index];
                    if (c >= 'a' && c <= 'z') {
                        chars[index] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * Maps a token code to the phrase used in messages. 127 gives invalid token. 1, 2 and 4 to 10
     * name the quote, escape, punctuation or end of input. 0, 3 and any other code give valid
     * token. For example, 4 gives comma ','.
     */
    public static final String tokenDescription(byte token) {
        String description;
        if (token != 127) {
            switch (token) {
                case 0:
                    description = "valid token";
                    break;
                case 1:
                    description = "quotation mark '\"'";
                    break;
                case 2:
                    description = "string escape sequence '\\'";
                    break;
                case 3:
                default:
                    description = "valid token";
                    break;
                case 4:
                    description = "comma ','";
                    break;
                case 5:
                    description = "colon ':'";
                    break;
                case 6:
                    description = "start of the object '{'";
                    break;
                case 7:
                    description = "end of the object '}'";
                    break;
                case 8:
                    description = "start of the array '['";
                    break;
                case 9:
                    description = "end of the array ']'";
                    break;
                case 10:
                    description = "end of the input";
                    break;
            }
        } else {
            description = "invalid token";
        }
        return description;
    }

    /**
     * Registers a list item under the key prefixed with rail-, so key news is stored as rail-news.
     * The item is a cached ComposeConfig (flag true) wrapping a lambda that captures key and
     * content. A null key fails at getClass before anything is registered.
     */
    public static final void railItem(ObservedState list, String key, ComposeFunction content) {
        key.getClass();
        String itemKey = "rail-".concat(key);
        LambdaDispatcher2 itemContent = new LambdaDispatcher2(key, content, (byte) 15);
        ObservedState.registerItem(list, itemKey, new ComposeConfig(1173999896, true, itemContent), 2);
    }

    /**
     * Returns the value inside a WrappedValue, and anything else, null included, as it is. A
     * WrappedValue whose value is itself wrapped is unwrapped once only.
     */
    public static final Object unwrapValue(Object value) {
        WrappedValue wrapped;
        if (value instanceof WrappedValue) {
            wrapped = (WrappedValue) value;
        } else {
            wrapped = null;
        }
        return wrapped != null ? wrapped.value : value;
    }

    /**
     * Shows one SettingsItem as a column spaced 8: title, label, then a row holding an optional
     * subtitle and an optional 160-wide progress bar, then optional detail and footer lines. A
     * null item leaves the column empty. Only item is compared here; a change to modifier is known
     * only through the bits the caller passes in changed.
     */
    public static final void programInfo(SettingsItem item, Combinable modifier, Scope3 composer, int changed) {
        composer.startRestartGroup(-771817123);
        // item's bits are recomputed on every call: 4 when changedInstance reports a different
        // instance and 2 otherwise. modifier's bits (0x70) come only from changed. homeScreen
        // passes 56, so with an unchanged item dirty is 58, dirty & 0x13 is 18, and the body may
        // be skipped.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2);
        // shouldExecute gets the force bit and whether any tracked slot lacks its unchanged bit;
        // when it declines, skipToGroupEnd keeps the previous output in place.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each layout node here is emitted the same way. A measure policy is taken,
            // compoundKeyHash and the current composition locals are noted, and the modifier is
            // materialised. startReusableNode then creates the node when inserting or reuses the
            // existing one, after which measure policy, locals, hash and modifier are set. Every
            // such node is closed by endReplaceGroup(true), while plain startReplaceGroup blocks
            // close with false.
            ColumnPolicy column = ColumnMeasurer.measure(new SpecData(8.0F, true, new Diagnostics((byte) 6)),
                    LayoutKeys.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Combinable materialized = FieldUtils.composed(composer, modifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ModifierSpec.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = LayoutKeys.measureKey;
            RectUtils.set(setMeasure, composer, column);
            NodeSetter setLocals = LayoutKeys.localsKey;
            RectUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            HashKeySetter setHash = LayoutKeys.hashKey;
            RectUtils.set(setHash, composer, hash);
            RectUtils.initialize(composer);
            NodeSetter setModifier = LayoutKeys.modifierKey;
            RectUtils.set(setModifier, composer, materialized);
            // Wraps everything that depends on item; for a null item the group is closed at once
            // and only the empty column remains.
            composer.startReplaceGroup(-1549142177);
            if (item == null) {
                composer.endReplaceGroup(false);
            } else {
                Icons.showLabel(item.title, null, true, composer, 384, 2);
                String label = item.label;
                CompositionKey settingsKey = LocalSettingsKey.KEY;
                MenuItemKt.text(label, null, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null,
                        ((SettingsState) composer.consume(settingsKey)).bodyColor, composer, 0, 3120, 55294);
                VerticalAlign centerVertically = LayoutKeys.centerVertically;
                RowPolicy row = RowMeasurer.measure(new SpecData(14.0F, true, new Diagnostics((byte) 6)), centerVertically,
                        composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentCompositionLocalMap();
                EmptyModifier base = EmptyModifier.INSTANCE;
                Combinable rowModifier = FieldUtils.composed(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasure, composer, row);
                RectUtils.set(setLocals, composer, rowLocals);
                HashUtil.setCompositeHash(rowHash, composer, setHash, composer);
                RectUtils.set(setModifier, composer, rowModifier);
                String subtitle = item.subtitle;
                // Each optional part opens one of two groups with different keys depending on
                // whether it is present, so an absent subtitle, bar, detail or footer still takes
                // a group and the groups after it keep their positions.
                if (subtitle == null) {
                    composer.startReplaceGroup(-1094613024);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-1094613023);
                    TextStyle headingStyle = ((SettingsState) composer.consume(settingsKey)).headingStyle;
                    MenuItemKt.text(subtitle, null, TextColor.MUTED, 0L, null, 0L, 0L, 2, false, 1, 0, null, headingStyle,
                            composer, 0, 3120, 55290);
                    composer.endReplaceGroup(false);
                }
                Number progress = item.progress;
                if (progress == null) {
                    composer.startReplaceGroup(-1094453560);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-1094453559);
                    // The bar takes the progress as a float, whatever Number subtype the item
                    // holds.
                    float progressValue = progress.floatValue();
                    Combinable barWidth = Modifiers.width(base, 160.0F);
                    BoxPolicy box = BoxLayout.policyOf(LayoutKeys.topStart, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap boxLocals = composer.currentCompositionLocalMap();
                    Combinable boxModifier = FieldUtils.composed(composer, barWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RectUtils.set(setMeasure, composer, box);
                    RectUtils.set(setLocals, composer, boxLocals);
                    HashUtil.setCompositeHash(boxHash, composer, setHash, composer);
                    RectUtils.set(setModifier, composer, boxModifier);
                    Icons.showProgressBar(progressValue, null, 4.0F, 0L, composer, 384, 10);
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(true);
                String detail = item.detail;
                if (detail == null) {
                    composer.startReplaceGroup(-1548581885);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-1548581884);
                    TextStyle captionStyle = ((SettingsState) composer.consume(settingsKey)).captionStyle;
                    MenuItemKt.text(detail, null, TextColor.MUTED, 0L, null, 0L, 0L, 2, false, 2, 0, null, captionStyle,
                            composer, 0, 3120, 55290);
                    composer.endReplaceGroup(false);
                }
                String footer = item.footer;
                // For the footer both keys share the single endReplaceGroup after the branch; the
                // call after that closes the group opened before the item check.
                if (footer == null) {
                    composer.startReplaceGroup(-1548428156);
                } else {
                    composer.startReplaceGroup(-1548428155);
                    TextStyle footerStyle = ((SettingsState) composer.consume(settingsKey)).footerStyle;
                    MenuItemKt.text(footer, null, TextColor.HINT, 0L, null, 0L, 0L, 0, false, 1, 0, null, footerStyle,
                            composer, 0, 3072, 57338);
                }
                composer.endReplaceGroup(false);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // The listener keeps item, modifier and the original changed value, so recomposing
            // this scope alone replays programInfo with the same inputs.
            scope.listener = new SettingsRowScope(item, modifier, changed, (byte) 5);
        }
    }

    public static final Combinable withGraphicsLayer(Combinable modifier, GraphicsLayerSpec spec) {
        return modifier.then(new GraphicsLayerElement(spec));
    }

    /**
     * Draws a button. It resolves defaults for enabled, shape, colours, elevation, border and
     * padding, remembers an interaction source, and animates elevation from press interactions.
     * Content colour and elevation are then provided to the remembered content. Ten slots feed
     * dirty: onClick, modifier, enabled, shape, colours, elevation, border, padding, an
     * interaction source passed as null, and content. Defaults bits 4 to 0x100 mark enabled
     * through that source as defaulted.
     */
    public static final void buttonImpl(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape,
            ColorQuad colors, StrokeWidth elevation, BorderStyle border, CornerRadii contentPadding,
            FloatCallbackFunction content, Scope3 composer, int changed, int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        // Within a parameter's three bits, the low one means same, the middle one means different,
        // and both together, as for a defaulted parameter, also count as unchanged. The caller's
        // bits are used when present; otherwise the composer is asked: onClick gives 4 or 2,
        // modifier 32 or 16, enabled 256 or 128, and each later slot eight times higher.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        Brush2 resolvedShape;
        if ((changed & 0xc00) == 0) {
            int shapeBits;
            if ((defaults & 8) == 0) {
                resolvedShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                resolvedShape = shape;
                shapeBits = 1024;
            }
            dirty |= shapeBits;
        } else {
            resolvedShape = shape;
        }
        ColorQuad resolvedColors;
        if ((changed & 0x6000) == 0) {
            int colorBits;
            if ((defaults & 0x10) == 0) {
                resolvedColors = colors;
                if (composer.changed(colors)) {
                    colorBits = 16384;
                } else {
                    colorBits = 8192;
                }
            } else {
                resolvedColors = colors;
                colorBits = 8192;
            }
            dirty |= colorBits;
        } else {
            resolvedColors = colors;
        }
        StrokeWidth resolvedElevation;
        if ((0x30000 & changed) == 0) {
            int elevationBits;
            if ((defaults & 0x20) == 0) {
                resolvedElevation = elevation;
                if (composer.changed(elevation)) {
                    elevationBits = 131072;
                } else {
                    elevationBits = 65536;
                }
            } else {
                resolvedElevation = elevation;
                elevationBits = 65536;
            }
            dirty |= elevationBits;
        } else {
            resolvedElevation = elevation;
        }
        int borderDefault = defaults & 0x40;
        BorderStyle resolvedBorder;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            resolvedBorder = border;
        } else if ((0x180000 & changed) == 0) {
            resolvedBorder = border;
            dirty |= composer.changed(border) ? 1048576 : 524288;
        } else {
            resolvedBorder = border;
        }
        int paddingDefault = defaults & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean isTrue = true;
        CornerRadii resolvedPadding;
        // The body may be skipped only if bit 0 is clear and every slot's low bit is set, that is
        // when dirty & 0x12492493 equals 306783378, which is that mask without bit 0. One
        // parameter known different or uncertain makes it run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the incoming values are kept. The slots of a defaulted shape, colours or
            // elevation are cleared so their stale bits are not trusted.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedPadding = contentPadding;
            } else {
                // Defaults: enabled true, shape from fullCornerShape, colours from the theme,
                // elevation from ButtonTokens.elevation, no border, and padding
                // ShapeDefaults.shape. Each resolved slot has its dirty bits cleared.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    CornerRadii defaultPadding = ShapeDefaults.shape;
                    resolvedShape = ShapeResolver.resolveToken(ComposeHelpers2.fullCornerShape, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    CornerRadii defaultPadding = ShapeDefaults.shape;
                    ThemeConfig theme = (ThemeConfig) composer.consume(LocalTheme.KEY);
                    resolvedColors = theme.defaultButtonColors;
                    // The default ColorQuad is built once per theme object and stored on it. It
                    // holds container and label colours plus disabled variants made by applying
                    // the token opacities as alpha; later buttons reuse theme.defaultButtonColors.
                    if (resolvedColors == null) {
                        long container = LocalTheme.colorOf(theme, ButtonTokens.containerColor);
                        long label = LocalTheme.colorOf(theme, ButtonTokens.labelColor);
                        long disabledContainerBase = LocalTheme.colorOf(theme, ButtonTokens.disabledContainerColor);
                        long disabledContainer = ColorValue.withAlpha(ButtonTokens.disabledContainerOpacity,
                                disabledContainerBase);
                        long disabledLabelBase = LocalTheme.colorOf(theme, ButtonTokens.disabledLabelColor);
                        long disabledLabel = ColorValue.withAlpha(ButtonTokens.disabledLabelOpacity, disabledLabelBase);
                        resolvedColors = theme.defaultButtonColors = new ColorQuad(container, label, disabledContainer,
                                disabledLabel);
                    }
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    CornerRadii defaultPadding = ShapeDefaults.shape;
                    float defaultElevation = ButtonTokens.elevation;
                    resolvedElevation = new StrokeWidth(defaultElevation);
                    dirty &= ~0x70000;
                }
                if (borderDefault != 0) {
                    resolvedBorder = null;
                }
                resolvedPadding = paddingDefault != 0 ? ShapeDefaults.shape : contentPadding;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            // The interaction source is remembered in its own replace group so it survives
            // recomposition; the interactions it reports drive the elevation animation below.
            Object cachedSource = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (cachedSource == empty) {
                cachedSource = new InteractionSource();
                composer.updateRememberedValue(cachedSource);
            }
            InteractionSource interactionSource = (InteractionSource) cachedSource;
            composer.endReplaceGroup(false);
            // The container colour comes from fill or disabled, and the content colour from border
            // or borderDisabled of the ColorQuad, each chosen by enabled.
            long containerColor = enabled ? resolvedColors.fill : resolvedColors.disabled;
            long contentColor;
            if (enabled) {
                contentColor = resolvedColors.border;
            } else {
                contentColor = resolvedColors.borderDisabled;
            }
            AnimationHolder elevationState;
            // With no elevation, an empty group with its own key stands in for the animation
            // state, and the elevation value used later is 0.
            if (resolvedElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endReplaceGroup(false);
                elevationState = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // elevationDirty moves enabled's bits from slot 2 to slot 0 (dirty >> 6 & 0xe) and
                // elevation's from slot 5 to slot 2 (dirty >> 9 & 0x380). That is the layout the
                // effect-change test below reads.
                int elevationDirty = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object cachedList = composer.rememberedValue();
                if (cachedList == empty) {
                    cachedList = new SnapshotList();
                    composer.updateRememberedValue(cachedList);
                }
                SnapshotList interactions = (SnapshotList) cachedList;
                boolean sourceChanged = composer.changed(interactionSource);
                Object cachedCollector = composer.rememberedValue();
                if (sourceChanged || cachedCollector == empty) {
                    cachedCollector = new InteractionCollector(interactionSource, interactions, null, (byte) 8);
                    composer.updateRememberedValue(cachedCollector);
                }
                // The collector effect is recreated when the interaction source changes and fills
                // the remembered list; only its last entry is read below.
                CollectionFactory.launchedEffect((SuspendBlock) cachedCollector, composer, interactionSource);
                UiInteraction lastInteraction = (UiInteraction) ListHelper.lastOrNull(interactions);
                float target;
                // The target elevation is the configured width only while enabled and while the
                // latest interaction is a PressStart. A PressEnd, no interaction, or a disabled
                // button gives 0.
                if (!enabled || lastInteraction instanceof PressEnd || !(lastInteraction instanceof PressStart)) {
                    target = 0.0F;
                } else {
                    target = resolvedElevation.width;
                }
                // The animatable is created once with the first target and then kept; later
                // targets reach it through the FadeEffect launched with targetDp as its key.
                Object cachedAnimatable = composer.rememberedValue();
                if (cachedAnimatable == empty) {
                    DpValue initial = new DpValue(target);
                    SpringConfig spec = FieldUtils.defaultSpec;
                    cachedAnimatable = new AnimatableValue(initial, spec, null, 12);
                    composer.updateRememberedValue(cachedAnimatable);
                }
                AnimatableValue animatable = (AnimatableValue) cachedAnimatable;
                DpValue targetDp = new DpValue(target);
                // The effect is rebuilt when animatable, target, lastInteraction or, per their
                // bits, enabled or elevation changed. Take b as enabled's bits: b = 4 means known
                // different and gives true without asking. b = 2 gives 2 ^ 6 = 4, which is not
                // above 4, so it counts as known same. b = 0 gives 6, and the composer is asked.
                boolean effectChanged = composer.changedInstance(animatable) | composer.changedFloat(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationDirty & 6) == 4)
                        | (((elevationDirty & 0x380 ^ 0x180) <= 256 || !composer.changed(resolvedElevation))
                                && (elevationDirty & 0x180) != 256 ? false : isTrue)
                        | composer.changedInstance(lastInteraction);
                Object cachedEffect = composer.rememberedValue();
                if (effectChanged || cachedEffect == empty) {
                    cachedEffect = new FadeEffect(animatable, target, enabled, resolvedElevation, lastInteraction, null);
                    composer.updateRememberedValue(cachedEffect);
                }
                CollectionFactory.launchedEffect((SuspendBlock) cachedEffect, composer, targetDp);
                elevationState = animatable.holder;
                composer.endReplaceGroup(false);
            }
            // The elevation is 0 without an elevation spec; otherwise it is the current Dp value
            // held by the animation state.
            float elevationValue = elevationState != null ? ((DpValue) elevationState.state.getValue()).value : 0.0F;
            Object cachedSemantics = composer.rememberedValue();
            if (cachedSemantics == empty) {
                cachedSemantics = new DefaultLambda((byte) 29);
                composer.updateRememberedValue(cachedSemantics);
            }
            Combinable semanticsModifier = SemanticsModifiers.semantics(modifier, false, (ComposeFunction) cachedSemantics);
            // The inner content goes through rememberPainter, so a new ButtonContentBlock replaces
            // the stored one only when it is not equal to it.
            ComposeConfig buttonContent = rememberPainter(-535639973,
                    new ButtonContentBlock(contentColor, resolvedPadding, content), composer);
            CompositionKey tonalKey = BackgroundModifiers.defaultCornerRadius;
            if (interactionSource == null) {
                composer.startReplaceGroup(-1701037204);
                Object cachedFallback = composer.rememberedValue();
                if (cachedFallback == empty) {
                    cachedFallback = new InteractionSource();
                    composer.updateRememberedValue(cachedFallback);
                }
                interactionSource = (InteractionSource) cachedFallback;
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(2023337163);
                composer.endReplaceGroup(false);
            }
            ProvidedValue[] provided = new ProvidedValue[2];
            CompositionKey elevationKey = BackgroundModifiers.defaultCornerRadius;
            // The elevation handed down is the value read from
            // BackgroundModifiers.defaultCornerRadius plus 0, provided back under that key
            // together with the content colour. ChannelMeasureBlock receives the container colour,
            // shape, border, interaction source and animated elevation.
            float absoluteElevation = ((DpValue) composer.consume(elevationKey)).value + 0.0F;
            provided[0] = ProviderSource.instance.provides(new ColorValue(contentColor));
            provided[1] = elevationKey.provides(new DpValue(absoluteElevation));
            LocalProviders.provideAll(provided, rememberPainter(849208527,
                    new ChannelMeasureBlock(semanticsModifier, resolvedShape, containerColor, absoluteElevation,
                            resolvedBorder, interactionSource, enabled, onClick, elevationValue, buttonContent),
                    composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            resolvedPadding = contentPadding;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // The listener records the resolved values, not the raw arguments, together with the
            // original changed and defaults.
            scope.listener = new SurfaceScope(onClick, modifier, enabled, resolvedShape, resolvedColors, resolvedElevation,
                    resolvedBorder, resolvedPadding, content, changed, defaults);
        }
    }

    /**
     * Lets the user pick a channel: a search field above a list. Once the query has at least two
     * characters the list shows search results; before that it shows favourites, then recent
     * channels, without duplicates. onSelect goes to the list content, and tv enlarges the padding
     * and title. The search effect is keyed on the query text and rebuilt when the view model
     * changes.
     */
    public static final void channelPicker(MainViewModel viewModel, boolean tv, ComposeFunction onSelect, Scope3 composer,
            int changed) {
        composer.startRestartGroup(1224422686);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in viewModel's caller bits switches the comparison from changed to
            // changedInstance. multiViewScreen passes that bit, so there the view model is
            // compared by reference.
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(tv) ? 32 : 16;
        }
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSelect) ? 256 : 128) : dirty;
        // 0x93 and 146 test the low bits of viewModel, tv and onSelect plus the force bit, the
        // same rule as the ten-slot mask in buttonImpl.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            ObservableState catalog = StateFlows.collect(viewModel.profileFlow, composer);
            Object cachedQuery = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (cachedQuery == empty) {
                cachedQuery = CollectionUtils.mutableStateOf("");
                composer.updateRememberedValue(cachedQuery);
            }
            StateCell query = (StateCell) cachedQuery;
            Object cachedResults = composer.rememberedValue();
            if (cachedResults == empty) {
                cachedResults = CollectionUtils.mutableStateOf(EmptyCollections.LIST);
                composer.updateRememberedValue(cachedResults);
            }
            StateCell results = (StateCell) cachedResults;
            Object cachedFocus = composer.rememberedValue();
            FocusRequesterTarget focusRequester = (FocusRequesterTarget) (cachedFocus == empty
                    ? HashUtil.rememberFocusRequester(composer) : cachedFocus);
            Object cachedFocusEffect = composer.rememberedValue();
            if (cachedFocusEffect == empty) {
                cachedFocusEffect = new SuspendingTask(focusRequester, null, (byte) 3);
                composer.updateRememberedValue(cachedFocusEffect);
            }
            // The focus effect is keyed on the constant UnitValue.INSTANCE, so nothing in this
            // method ever changes its key.
            CollectionFactory.launchedEffect((SuspendBlock) cachedFocusEffect, composer, UnitValue.INSTANCE);
            String queryValue = (String) query.getValue();
            // The search lambda is rebuilt when viewModel is known different (bits 4) or, with bit
            // 8 set, changedInstance reports a new instance. It captures query and results, and
            // its effect key is the current query text.
            int modelChanged = (fullDirty & 0xe) != 4 && ((fullDirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object cachedSearch = composer.rememberedValue();
            if (modelChanged != 0 || cachedSearch == empty) {
                cachedSearch = new SearchLambda(viewModel, query, results, null, (byte) 2);
                composer.updateRememberedValue(cachedSearch);
            }
            CollectionFactory.launchedEffect((SuspendBlock) cachedSearch, composer, queryValue);
            List channels;
            // Queries shorter than two characters show the local list, even if an earlier search
            // left results in state.
            if (((String) query.getValue()).length() >= 2) {
                channels = (List) results.getValue();
            } else {
                // favourites then recents, without duplicate channel ids
                ArrayList combined = ListHelper.plus(((ChannelsByCategory) catalog.getValue()).favourites,
                        ((ChannelsByCategory) catalog.getValue()).recentChannels);
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                int size = combined.size();
                int index = 0;
                while (index < size) {
                    Object entry = combined.get(index);
                    index++;
                    // The first entry for each playback id is kept, so a channel that is both a
                    // favourite and a recent appears once, at its favourite position. Favourites
                    // A, B and recents B, C give A, B, C.
                    if (seen.add(((PlaybackSnapshot) entry).playback.id)) {
                        unique.add(entry);
                    }
                }
                channels = unique;
            }
            FillModifier fillMaxSize = Modifiers.fillMaxSize;
            long background = TextColor.BACKGROUND;
            RoundedCornerShape rectangle = Dimens.ROUNDED_BRUSH;
            // The whole picker fills the screen on the background colour, padded 48 on TV and 16
            // elsewhere.
            Combinable containerModifier = FocusUtils.padding(ComposeHelpers.withOffset(fillMaxSize, background, rectangle),
                    tv ? 48.0F : 16.0F);
            ColumnPolicy column = ColumnMeasurer.measure(new SpecData(12.0F, true, new Diagnostics((byte) 6)),
                    LayoutKeys.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Combinable materialized = FieldUtils.composed(composer, containerModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ModifierSpec.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = LayoutKeys.measureKey;
            RectUtils.set(setMeasure, composer, column);
            NodeSetter setLocals = LayoutKeys.localsKey;
            RectUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            HashKeySetter setHash = LayoutKeys.hashKey;
            RectUtils.set(setHash, composer, hash);
            RectUtils.initialize(composer);
            NodeSetter setModifier = LayoutKeys.modifierKey;
            RectUtils.set(setModifier, composer, materialized);
            String title = Localizer.pick("Choisir une cha\u00eene", "Choose a channel");
            ComposeHelpers.textLine(0, 3072, 52, LayoutUtils.textSize(tv ? 24 : 18), 0L, FontWeights.REGULAR, composer, null,
                    title);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Combinable fieldModifier = FocusUtils.padding(ComposeHelpers.withOffset(
                    ComposeHelpers.withBackground(Modifiers.fillWidth(base, 1.0F), SpacingShape.rounded(10.0F)),
                    TextColor.NEUTRAL, rectangle), 14.0F);
            BoxPolicy box = BoxLayout.policyOf(LayoutKeys.topStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentCompositionLocalMap();
            Combinable boxModifier = FieldUtils.composed(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, box);
            RectUtils.set(setLocals, composer, boxLocals);
            HashUtil.setCompositeHash(boxHash, composer, setHash, composer);
            RectUtils.set(setModifier, composer, boxModifier);
            // The hint is drawn in the same box as the text field and only while the query is
            // empty, so it disappears with the first character typed.
            if (((String) query.getValue()).length() == 0) {
                composer.startReplaceGroup(-1489358507);
                String hint = Localizer.pick("Rechercher une cha\u00eene", "Search channels");
                ComposeHelpers.textLine(0, 0, 58, 0L, TextColor.MUTED, null, composer, null, hint);
            } else {
                composer.startReplaceGroup(1074606304);
            }
            composer.endReplaceGroup(false);
            String currentQuery = (String) query.getValue();
            TextStyleSpec fieldStyle = new TextStyleSpec(TextColor.ON_SURFACE, LayoutUtils.textSize(16), null, null, 0L, 0,
                    0L, 16777212);
            TextStyle3 cursorBrush = new TextStyle3(TextColor.PRIMARY);
            // The field carries the remembered focus requester, which is the one handed to the
            // focus effect launched above.
            Combinable fieldFocus = withClipEffect(Modifiers.fillWidth(base, 1.0F), focusRequester);
            Object cachedSetter = composer.rememberedValue();
            // ValueSetter writes each edit into query, and the new text becomes the search
            // effect's key on the next composition.
            if (cachedSetter == empty) {
                cachedSetter = new ValueSetter(query, (byte) 17);
                composer.updateRememberedValue(cachedSetter);
            }
            TextFieldKt.render(currentQuery, (ComposeFunction) cachedSetter, fieldFocus, false, fieldStyle, null, null, true,
                    0, 0, null, null, null, cursorBrush, null, composer, 100663344, 0, 48856);
            composer.endReplaceGroup(true);
            if (channels.isEmpty()) {
                composer.startReplaceGroup(-951620422);
                String french;
                String english;
                // The empty-state text uses the same two-character threshold: a no-match message
                // for a real search, otherwise a prompt to add favourites or search.
                if (((String) query.getValue()).length() >= 2) {
                    french = "Aucune cha\u00eene trouv\u00e9e.";
                    english = "No channels found.";
                } else {
                    french = "Ajoutez des favoris, ou cherchez une cha\u00eene.";
                    english = "Add favourites, or search for a channel.";
                }
                String message = Localizer.pick(french, english);
                ComposeHelpers.textLine(0, 0, 58, 0L, TextColor.MUTED, null, composer, null, message);
            } else {
                composer.startReplaceGroup(564739802);
            }
            composer.endReplaceGroup(false);
            SpecData spacing = new SpecData(6.0F, true, new Diagnostics((byte) 6));
            CornerRadii listPadding = new CornerRadii(4.0F, 4.0F, 4.0F, 4.0F);
            // The list content is rebuilt when the channels list instance changes, or when the
            // dirty bits mark onSelect (256 within 0x380) or tv (32 within 0x70) as different.
            boolean listChanged = composer.changedInstance(channels) | (fullDirty & 0x380) == 256 | (fullDirty & 0x70) == 32;
            Object cachedContent = composer.rememberedValue();
            if (listChanged || cachedContent == empty) {
                cachedContent = new ChannelScope2(channels, onSelect, tv);
                composer.updateRememberedValue(cachedContent);
            }
            LazyLists.lazyColumn(null, null, listPadding, spacing, null, null, false, null, (ComposeFunction) cachedContent,
                    composer, 24960, 491);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // Same restarter type as expandedChannel uses, built here with tag 1 and the picker's
            // own arguments.
            scope.listener = new ChannelPaneRestarter(viewModel, tv, onSelect, changed, (byte) 1);
        }
    }

    public static DensityFontScale defaultFontScale() {
        return new DensityFontScale(1.0F, 1.0F);
    }

    /**
     * Shows one channel full screen on black, with a clickable, focusable surface and an overlay
     * naming the channel and how to return; the overlay starts visible. When the body runs,
     * snapshot must be non-null, because snapshot.playback is read unconditionally.
     */
    public static final void expandedChannel(PlaybackSnapshot snapshot, boolean tv, ValueSupplier onBack, Scope3 composer,
            int changed) {
        composer.startRestartGroup(1035822599);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(snapshot) : composer.changedInstance(snapshot)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(tv) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object cachedFocus = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            FocusRequesterTarget focusRequester = (FocusRequesterTarget) (cachedFocus == empty
                    ? HashUtil.rememberFocusRequester(composer) : cachedFocus);
            Object cachedOverlay = composer.rememberedValue();
            if (cachedOverlay == empty) {
                cachedOverlay = CollectionUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(cachedOverlay);
            }
            StateCell overlayVisible = (StateCell) cachedOverlay;
            Object cachedTask = composer.rememberedValue();
            if (cachedTask == empty) {
                // The task is launched once with a constant key and receives the focus requester
                // and the overlay state.
                cachedTask = new SuspendTask(focusRequester, overlayVisible, null, (byte) 24);
                composer.updateRememberedValue(cachedTask);
            }
            CollectionFactory.launchedEffect((SuspendBlock) cachedTask, composer, UnitValue.INSTANCE);
            FillModifier fillMaxSize = Modifiers.fillMaxSize;
            long black = ColorValue.BLACK;
            RoundedCornerShape rectangle = Dimens.ROUNDED_BRUSH;
            Combinable focused = withClipEffect(ComposeHelpers.withOffset(fillMaxSize, black, rectangle), focusRequester);
            // The click handler captures onBack and overlayVisible, and is rebuilt only when
            // onBack's bits within 0x380 equal 256.
            int backChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedToggle = composer.rememberedValue();
            if (backChanged != 0 || cachedToggle == empty) {
                cachedToggle = new ToggleLambda(onBack, overlayVisible, (byte) 1);
                composer.updateRememberedValue(cachedToggle);
            }
            // The clickable is applied after the focus requester, on a box that fills the screen;
            // the player view inside fills it as well.
            Combinable clickable = CollectionFactory.clickable(15, (ValueSupplier) cachedToggle, focused, null, false);
            BoxAlign topStart = LayoutKeys.topStart;
            BoxPolicy box = BoxLayout.policyOf(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Combinable materialized = FieldUtils.composed(composer, clickable);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ModifierSpec.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = LayoutKeys.measureKey;
            RectUtils.set(setMeasure, composer, box);
            NodeSetter setLocals = LayoutKeys.localsKey;
            RectUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            HashKeySetter setHash = LayoutKeys.hashKey;
            RectUtils.set(setHash, composer, hash);
            RectUtils.initialize(composer);
            NodeSetter setModifier = LayoutKeys.modifierKey;
            RectUtils.set(setModifier, composer, materialized);
            Channel channel = snapshot.playback;
            CollectionFactory.playerView(channel, fillMaxSize, false, false, composer, 3504, 0);
            // The overlay row over the player's top start exists only while overlayVisible is
            // true; false leaves an empty group with another key in its place.
            if ((Boolean) overlayVisible.getValue()) {
                composer.startReplaceGroup(1222452889);
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                EmptyModifier base = EmptyModifier.INSTANCE;
                Combinable overlayModifier = FocusUtils.paddingHV(ComposeHelpers.withOffset(ComposeHelpers.withBackground(
                        FocusUtils.padding(boxScope.align(base, topStart), tv ? 32.0F : 12.0F), SpacingShape.rounded(10.0F)),
                        FieldUtils.colorLong(3003583252L), rectangle), 14.0F, 8.0F);
                VerticalAlign centerVertically = LayoutKeys.centerVertically;
                RowPolicy row = RowMeasurer.measure(new SpecData(10.0F, true, new Diagnostics((byte) 6)), centerVertically,
                        composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentCompositionLocalMap();
                Combinable rowModifier = FieldUtils.composed(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasure, composer, row);
                RectUtils.set(setLocals, composer, rowLocals);
                HashUtil.setCompositeHash(rowHash, composer, setHash, composer);
                RectUtils.set(setModifier, composer, rowModifier);
                Icons.showAvatar(channel.logo, channel.label, 28.0F, null, 0.0F, composer, 384);
                ColumnPolicy column = ColumnMeasurer.measure(UiHelpers.columnTop, LayoutKeys.start, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap columnLocals = composer.currentCompositionLocalMap();
                Combinable columnModifier = FieldUtils.composed(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasure, composer, column);
                RectUtils.set(setLocals, composer, columnLocals);
                HashUtil.setCompositeHash(columnHash, composer, setHash, composer);
                RectUtils.set(setModifier, composer, columnModifier);
                String label = channel.label;
                ComposeHelpers.textLine(1, 27696, 36, LayoutUtils.textSize(16), 0L, FontWeights.REGULAR, composer, null, label);
                String french;
                String english;
                // The hint wording depends on tv: remote OK and Back keys on TV, touch and back
                // otherwise.
                if (tv) {
                    french = "OK ou Retour : revenir au multi-\u00e9cran";
                    english = "OK or Back: return to multi-view";
                } else {
                    french = "Touchez ou revenez en arri\u00e8re pour le multi-\u00e9cran";
                    english = "Tap or go back to return to multi-view";
                }
                String hint = Localizer.pick(french, english);
                ComposeHelpers.textLine(0, 48, 56, LayoutUtils.textSize(12), TextColor.MUTED, null, composer, null, hint);
                // Three closes in order: the column node, the row node, then the overlay's replace
                // group.
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1223289269);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ChannelPaneRestarter(snapshot, tv, onBack, changed, (byte) 0);
        }
    }

    /**
     * Shows content in a menu popup placed by positioner. The action tying positioner and state
     * together is remembered, and rebuilt when positioner's bits equal 32 or state changed.
     */
    public static final void handlePopup(MenuState state, MenuState2 positioner, ComposeConfig content, Scope3 composer,
            int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(positioner) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int isTrue = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int recreate = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(state)) ? 0 : isTrue);
            Object cachedAction = composer.rememberedValue();
            if (recreate != 0 || cachedAction == ComposerConstants.EMPTY_VALUE) {
                cachedAction = new MenuItemAction(positioner, state);
                composer.updateRememberedValue(cachedAction);
            }
            // content's bits move from slot 2 (0x380) to slot 3 (0x1c00) of MenuHost.show by
            // shifting left 3, and 0x180 marks its slot 2 as unchanged. A changed content (256)
            // arrives as 2048.
            MenuHost.show((MenuItemAction) cachedAction, null, new MenuItemParams(false, SecurePolicy.Inherit, false, 0),
                    content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PopupScope(state, positioner, content, changed, (byte) 0);
        }
    }

    /**
     * Asks the user to accept updated legal documents. There is a button per document, a checkbox
     * with a clickable label, a Continue button enabled only when accepted and not busy, and a
     * sign-out button bound to host.logout. host and documents are compared on every call, and
     * null for either fails at getClass.
     */
    public static final void termsUpdateScreen(PremiumViewModel host, List documents, Scope3 composer, int changed) {
        NodeSetter setModifier = LayoutKeys.modifierKey;
        HashKeySetter setHash = LayoutKeys.hashKey;
        NodeSetter setLocals = LayoutKeys.localsKey;
        NodeSetter setMeasure = LayoutKeys.measureKey;
        host.getClass();
        documents.getClass();
        composer.startRestartGroup(869304751);
        int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changed(documents) ? 32 : 16);
        ScopeUpdater scope;
        ListRecomposer restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object cachedOpened = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (cachedOpened == empty) {
                cachedOpened = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedOpened);
            }
            StateCell openedDocument = (StateCell) cachedOpened;
            Object cachedAccepted = composer.rememberedValue();
            if (cachedAccepted == empty) {
                cachedAccepted = CollectionUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedAccepted);
            }
            StateCell accepted = (StateCell) cachedAccepted;
            ObservableState busy = StateFlows.collect(host.busyFlow, composer);
            // A non-null openedDocument replaces the whole screen with documentScreen, given a
            // remembered FlagToggle over openedDocument as its back action. This branch ends the
            // restart group itself and returns.
            String opened = (String) openedDocument.getValue();
            if (opened != null) {
                composer.startReplaceGroup(-1194703978);
                Object cachedClose = composer.rememberedValue();
                if (cachedClose == empty) {
                    cachedClose = new FlagToggle(openedDocument, (byte) 7);
                    composer.updateRememberedValue(cachedClose);
                }
                // 0x188 passes host's own bits plus bit 8, so documentScreen compares host by
                // reference, and marks onBack's slot as unchanged. The document's slot is left
                // empty, so documentScreen asks the composer about it.
                documentScreen(host, opened, (ValueSupplier) cachedClose, composer, 0x188 | dirty & 0xe);
                composer.endReplaceGroup(false);
                // Both exits close the restart group exactly once; the listener built here uses
                // tag 1, the normal path tag 2.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ListRecomposer(host, documents, changed, (byte) 1);
                    scope.listener = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1194703979);
            composer.endReplaceGroup(false);
            Combinable screenModifier = FocusUtils.padding(ButtonTokens.insetsPadding(Dimens.withPadding(Dimens.withPadding(
                    ComposeHelpers.withOffset(Modifiers.fillMaxSize, TextColor.BACKGROUND, Dimens.ROUNDED_BRUSH),
                    Dimens.PAD_START), Dimens.PAD_END), ButtonTokens.systemBarsInsets(composer)), 24.0F);
            ColumnPolicy column = ColumnMeasurer.measure(new SpecData(16.0F, true, new Diagnostics((byte) 6)),
                    LayoutKeys.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Combinable materialized = FieldUtils.composed(composer, screenModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ModifierSpec.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, column);
            RectUtils.set(setLocals, composer, locals);
            RectUtils.set(setHash, composer, hashCode);
            RectUtils.initialize(composer);
            RectUtils.set(setModifier, composer, materialized);
            TextBlock.text(Localizer.pick("Nos conditions \u00e9voluent", "Our terms are changing"), null, 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, ((TextColors) composer.consume(LocalColors.KEY)).titleStyle, composer, 0, 0,
                    131070);
            TextBlock.text(Localizer.pick("Pour continuer \u00e0 utiliser Streamly, lisez et acceptez la nouvelle version de :",
                    "To keep using Streamly, read and accept the new version of:"), null, TextColor.MUTED, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            composer.startReplaceGroup(1898514688);
            // One button per document in list order. Each remembers a LabelSelect holding its
            // document and openedDocument, rebuilt when the document at that position changes.
            Iterator iterator = documents.iterator();
            EmptyModifier base;
            while (true) {
                boolean hasNext = iterator.hasNext();
                base = EmptyModifier.INSTANCE;
                if (!hasNext) {
                    break;
                }
                String document = (String) iterator.next();
                String label = labelFor(document);
                Combinable rowModifier = Modifiers.fillWidth(base, 1.0F);
                IconAsset chevron = IconAssets.INFO;
                boolean documentChanged = composer.changed(document);
                Object cachedSelect = composer.rememberedValue();
                if (documentChanged || cachedSelect == empty) {
                    cachedSelect = new LabelSelect(document, openedDocument, (byte) 1);
                    composer.updateRememberedValue(cachedSelect);
                }
                Buttons.secondaryButton(label, rowModifier, chevron, (ValueSupplier) cachedSelect, composer, 48, 0);
            }
            composer.endReplaceGroup(false);
            VerticalAlign top = LayoutKeys.top;
            RowPolicy row = RowMeasurer.measure(UiHelpers.rowStart, top, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            Combinable rowModifier = FieldUtils.composed(composer, base);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, row);
            RectUtils.set(setLocals, composer, rowLocals);
            RectUtils.set(setHash, composer, rowHash);
            RectUtils.initialize(composer);
            RectUtils.set(setModifier, composer, rowModifier);
            boolean isAccepted = (Boolean) accepted.getValue();
            Object cachedCallback = composer.rememberedValue();
            if (cachedCallback == empty) {
                cachedCallback = new ValueCallback(accepted, (byte) 5);
                composer.updateRememberedValue(cachedCallback);
            }
            ImageScaling.switchControl(isAccepted, (ComposeFunction) cachedCallback, null, false,
                    UiHelpers.checkboxColors(TextColor.PRIMARY, TextColor.ON_PRIMARY, composer), composer, 48);
            String acceptLabel = Localizer.pick("J'ai lu et j'accepte ces documents.",
                    "I have read and accept these documents.");
            long muted = TextColor.MUTED;
            Combinable labelPadding = FocusUtils.paddingOf(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Object cachedToggle = composer.rememberedValue();
            if (cachedToggle == empty) {
                cachedToggle = new FlagToggle(accepted, (byte) 8);
                composer.updateRememberedValue(cachedToggle);
            }
            TextBlock.text(acceptLabel, CollectionFactory.clickable(15, (ValueSupplier) cachedToggle, labelPadding, null, false),
                    muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
            composer.endReplaceGroup(true);
            String continueLabel = Localizer.pick("Continuer", "Continue");
            Combinable continueModifier = Modifiers.fillWidth(base, 1.0F);
            // Continue is enabled only when the box is ticked and busy is false; the busy state
            // comes from host.busyFlow.
            boolean canContinue = (Boolean) accepted.getValue() && !(Boolean) busy.getValue();
            int hostBits = dirty & 0xe;
            // A host whose bits are not 4 and that changedInstance reports as the same keeps the
            // remembered lambda; otherwise it is rebuilt so it refers to the current host.
            int hostChanged = hostBits != 4 && !composer.changedInstance(host) ? 0 : 1;
            Object cachedContinue = composer.rememberedValue();
            if (hostChanged != 0 || cachedContinue == empty) {
                cachedContinue = new SignOutLambda(host, (byte) 0);
                composer.updateRememberedValue(cachedContinue);
            }
            Buttons.primaryButton(continueLabel, continueModifier, canContinue, null, (ValueSupplier) cachedContinue,
                    composer, 48, 8);
            String signOutLabel = Localizer.pick("Se d\u00e9connecter", "Sign out");
            Combinable signOutModifier = Modifiers.fillWidth(base, 1.0F);
            int hostChangedAgain = hostBits != 4 && !composer.changedInstance(host) ? 0 : 1;
            Object cachedLogout = composer.rememberedValue();
            if (hostChangedAgain != 0 || cachedLogout == empty) {
                // logout is bound as a method reference on host, rebuilt under the same host test
                // as Continue.
                cachedLogout = new MethodReference(0, host, PremiumViewModel.class, "logout", "logout()V", 0, (byte) 4);
                composer.updateRememberedValue(cachedLogout);
            }
            Buttons.secondaryButton(signOutLabel, signOutModifier, null, (ValueSupplier) (FunctionReference) cachedLogout,
                    composer, 48, 4);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ListRecomposer(host, documents, changed, (byte) 2);
        scope.listener = restart;
    }

    /**
     * Full-screen reader for one legal document: a header with a back button and the document
     * label, then the loaded lines in a lazy list, an offline message, or a loading text. Content
     * and unavailability live in remembered state filled by a DocumentLoader effect keyed on
     * document.
     */
    public static final void documentScreen(PremiumViewModel host, String document, ValueSupplier onBack, Scope3 composer,
            int changed) {
        host.getClass();
        onBack.getClass();
        composer.startRestartGroup(42908607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(document) ? 32 : 16;
        }
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onBack) ? 256 : 128) : dirty;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            int documentBits = fullDirty & 0x70;
            // A different document (32 within 0x70) replaces both states with fresh ones, so the
            // previous document's text is not shown while the new one loads.
            int documentChanged = documentBits == 32 ? 1 : 0;
            Object cachedContent = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (documentChanged != 0 || cachedContent == empty) {
                cachedContent = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedContent);
            }
            StateCell contentState = (StateCell) cachedContent;
            int documentChangedAgain = documentBits == 32 ? 1 : 0;
            Object cachedUnavailable = composer.rememberedValue();
            if (documentChangedAgain != 0 || cachedUnavailable == empty) {
                cachedUnavailable = CollectionUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedUnavailable);
            }
            StateCell unavailableState = (StateCell) cachedUnavailable;
            // The loader is rebuilt when host, document or either state object changes, since it
            // captures all of them.
            boolean recreate = ((fullDirty & 0xe) == 4 || (fullDirty & 8) != 0 && composer.changedInstance(host))
                    | documentBits == 32 | composer.changed(contentState) | composer.changed(unavailableState);
            Object cachedLoader = composer.rememberedValue();
            ObservableState content;
            ObservableState unavailable;
            if (!recreate && cachedLoader != empty) {
                content = contentState;
                unavailable = unavailableState;
            } else {
                DocumentLoader loader = new DocumentLoader(host, document, contentState, unavailableState, null, (byte) 0);
                content = contentState;
                unavailable = unavailableState;
                composer.updateRememberedValue(loader);
                cachedLoader = loader;
            }
            CollectionFactory.launchedEffect((SuspendBlock) cachedLoader, composer, document);
            // onBack's bits move from slot 2 (0x380) to slot 1 (0x70) by shifting right 3,
            // matching backHandler's second parameter and the icon button's. A changed onBack
            // (256) arrives as 32.
            int backBits = fullDirty >> 3 & 0x70;
            UiHelpers.backHandler(false, onBack, composer, backBits);
            FillModifier fillMaxSize = Modifiers.fillMaxSize;
            Combinable screenModifier = Dimens.withPadding(Dimens.withPadding(
                    ComposeHelpers.withOffset(fillMaxSize, TextColor.BACKGROUND, Dimens.ROUNDED_BRUSH), Dimens.PAD_START),
                    Dimens.PAD_END);
            ColumnPolicy column = ColumnMeasurer.measure(UiHelpers.columnTop, LayoutKeys.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Combinable materialized = FieldUtils.composed(composer, screenModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ModifierSpec.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = LayoutKeys.measureKey;
            RectUtils.set(setMeasure, composer, column);
            NodeSetter setLocals = LayoutKeys.localsKey;
            RectUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            HashKeySetter setHash = LayoutKeys.hashKey;
            RectUtils.set(setHash, composer, hash);
            RectUtils.initialize(composer);
            NodeSetter setModifier = LayoutKeys.modifierKey;
            RectUtils.set(setModifier, composer, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Combinable headerModifier = FocusUtils.padding(Modifiers.fillWidth(base, 1.0F), 8.0F);
            VerticalAlign centerVertically = LayoutKeys.centerVertically;
            RowPolicy row = RowMeasurer.measure(UiHelpers.rowStart, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            Combinable rowModifier = FieldUtils.composed(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, row);
            RectUtils.set(setLocals, composer, rowLocals);
            HashUtil.setCompositeHash(rowHash, composer, setHash, composer);
            RectUtils.set(setModifier, composer, rowModifier);
            IconButtons.iconButton(IconAssets.BACK, onBack, 0L, composer, backBits, 4);
            TextBlock.text(labelFor(document), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    ((TextColors) composer.consume(LocalColors.KEY)).headerStyle, composer, 0, 24576, 114686);
            composer.endReplaceGroup(true);
            // Loaded content wins over the unavailable flag; with neither set, the loading text is
            // shown.
            LegalDocument loaded = (LegalDocument) content.getValue();
            if (loaded != null) {
                composer.startReplaceGroup(791272480);
                Combinable listModifier = FocusUtils.paddingSymmetric(fillMaxSize, 20.0F, 0.0F, 2);
                SpecData spacing = new SpecData(10.0F, true, new Diagnostics((byte) 6));
                // The line renderer is rebuilt when a different LegalDocument instance arrives or
                // the document key changed.
                boolean contentChanged = composer.changedInstance(loaded) | documentBits == 32;
                Object cachedLines = composer.rememberedValue();
                if (contentChanged || cachedLines == empty) {
                    cachedLines = new ErrorMessageLambda(loaded, document, (byte) 27);
                    composer.updateRememberedValue(cachedLines);
                }
                LazyLists.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (ComposeFunction) cachedLines,
                        composer, 24582, 494);
                composer.endReplaceGroup(false);
            } else if ((Boolean) unavailable.getValue()) {
                composer.startReplaceGroup(-1239444440);
                // The offline message carries the document key, inserted between the two English
                // parts or inside the French text.
                String message = LocalizedText.pickFormatted("Document unavailable offline. It is also on streamly.example/",
                        document, ".",
                        "Document indisponible hors connexion. Il est aussi sur streamly.example/" + document + ".");
                long muted = TextColor.MUTED;
                TextBlock.text(message, FocusUtils.padding(base, 20.0F), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 48, 0, 262136);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1239219628);
                String message = Localizer.pick("Chargement\u2026", "Loading\u2026");
                long muted = TextColor.MUTED;
                TextBlock.text(message, FocusUtils.padding(base, 20.0F), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 48, 0, 262136);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PopupScope(host, document, onBack, changed, (byte) 9);
        }
    }

    /**
     * Multi-view screen: two or four channel slots in a grid, a picker to change a slot's channel,
     * and a full-screen view of one slot. A feature flag gates it, and without multiview in the
     * flags an explanatory panel is shown instead. The slot contents and the focused, picked,
     * expanded and restore indices are remembered state written by the lambdas. Each pass decides
     * from that state which mode to show.
     */
    public static final void multiViewScreen(MainViewModel viewModel, boolean tv, ValueSupplier onBack,
            ComposeFunction onExpandedChange, Scope3 composer, int changed, int defaults) {
        NodeSetter setModifier = LayoutKeys.modifierKey;
        HashKeySetter setHash = LayoutKeys.hashKey;
        NodeSetter setLocals = LayoutKeys.localsKey;
        NodeSetter setMeasure = LayoutKeys.measureKey;
        HorizontalAlign start = LayoutKeys.start;
        Integer one = 1;
        Integer zero = 0;
        viewModel.getClass();
        composer.startRestartGroup(834923761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(tv) ? 32 : 16;
        }
        // Defaults bit 4 marks onBack as absent: it becomes null and no back handler is installed.
        // Bit 8 replaces onExpandedChange with a remembered StateMapper.
        int backDefault = defaults & 4;
        ValueSupplier resolvedBack;
        if (backDefault != 0) {
            dirty |= 0x180;
            resolvedBack = onBack;
        } else if ((changed & 0x180) == 0) {
            resolvedBack = onBack;
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        } else {
            resolvedBack = onBack;
        }
        int expandDefault = defaults & 8;
        ComposeFunction resolvedExpand;
        if (expandDefault != 0) {
            dirty |= 0xc00;
            resolvedExpand = onExpandedChange;
        } else if ((changed & 0xc00) == 0) {
            resolvedExpand = onExpandedChange;
            dirty |= composer.changedInstance(onExpandedChange) ? 2048 : 1024;
        } else {
            resolvedExpand = onExpandedChange;
        }
        ScopeUpdater scope;
        MultiViewScope restart;
        // 0x493 and 1170 test the low bits of the first four slots together with the force bit, as
        // in the other screens.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (backDefault != 0) {
                resolvedBack = null;
            }
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (expandDefault != 0) {
                Object cachedMapper = composer.rememberedValue();
                if (cachedMapper == empty) {
                    cachedMapper = new StateMapper((byte) 11);
                    composer.updateRememberedValue(cachedMapper);
                }
                resolvedExpand = (ComposeFunction) cachedMapper;
            }
            ObservableState features = StateFlows.collect(viewModel.featureFlags, composer);
            Object cachedLayout = composer.rememberedValue();
            if (cachedLayout == empty) {
                cachedLayout = CollectionUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedLayout);
            }
            StateCell fourChannels = (StateCell) cachedLayout;
            // Four slots are used only on TV with the four-channel option on; a phone, or the
            // two-channel option, uses slots 0 and 1.
            int slotCount = tv && ((Boolean) fourChannels.getValue()).booleanValue() ? 4 : 2;
            Object cachedSlots = composer.rememberedValue();
            // The slot list is created with four null entries whatever slotCount is, so going from
            // four back to two leaves slots 2 and 3 as they were.
            if (cachedSlots == empty) {
                PlaybackSnapshot[] initial = {null, null, null, null};
                SnapshotList created = new SnapshotList();
                cachedSlots = created;
                created.addAll(ArrayUtils.asList(initial));
                composer.updateRememberedValue(cachedSlots);
            }
            SnapshotList slots = (SnapshotList) cachedSlots;
            Object cachedFocused = composer.rememberedValue();
            if (cachedFocused == empty) {
                cachedFocused = CollectionUtils.mutableStateOf(zero);
                composer.updateRememberedValue(cachedFocused);
            }
            StateCell focusedSlot = (StateCell) cachedFocused;
            Object cachedPicker = composer.rememberedValue();
            if (cachedPicker == empty) {
                cachedPicker = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedPicker);
            }
            StateCell pickerSlot = (StateCell) cachedPicker;
            Object cachedExpanded = composer.rememberedValue();
            if (cachedExpanded == empty) {
                cachedExpanded = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedExpanded);
            }
            StateCell expandedSlot = (StateCell) cachedExpanded;
            Object cachedRequesters = composer.rememberedValue();
            if (cachedRequesters == empty) {
                ArrayList created = new ArrayList<>(4);
                cachedRequesters = created;
                // Four focus requesters, one per slot index, created together and reused on every
                // later pass.
                for (int index = 0; index < 4; index++) {
                    created.add(new FocusRequesterTarget());
                }
                composer.updateRememberedValue(cachedRequesters);
            }
            List focusRequesters = (List) cachedRequesters;
            Object cachedRestore = composer.rememberedValue();
            if (cachedRestore == empty) {
                cachedRestore = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedRestore);
            }
            StateCell restoreFocus = (StateCell) cachedRestore;
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = CollectionFactory.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            ScopeHolder coroutineScope = (ScopeHolder) cachedScope;
            if (resolvedBack == null) {
                composer.startReplaceGroup(1058990064);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1058990065);
                UiHelpers.backHandler(false, resolvedBack, composer, 0);
                composer.endReplaceGroup(false);
            }
            // The expand effect is keyed on the expanded index and captures resolvedExpand, so a
            // new run starts whenever that index changes, including back to null.
            Integer expanded = (Integer) expandedSlot.getValue();
            int expandChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedExpandJob = composer.rememberedValue();
            if (expandChanged != 0 || cachedExpandJob == empty) {
                cachedExpandJob = new SuspendActionJob(resolvedExpand, expandedSlot, null, (byte) 8);
                composer.updateRememberedValue(cachedExpandJob);
            }
            CollectionFactory.launchedEffect((SuspendBlock) cachedExpandJob, composer, expanded);
            // Focus restore is keyed on restoreFocus's value and holds the requester list, so
            // writing a new index into restoreFocus starts a new run.
            Integer restoreIndex = (Integer) restoreFocus.getValue();
            boolean requestersChanged = composer.changedInstance(focusRequesters);
            Object cachedRestoreEffect = composer.rememberedValue();
            if (requestersChanged || cachedRestoreEffect == empty) {
                cachedRestoreEffect = new FocusRestoreEffect(restoreFocus, focusRequesters, null);
                composer.updateRememberedValue(cachedRestoreEffect);
            }
            CollectionFactory.launchedEffect((SuspendBlock) cachedRestoreEffect, composer, restoreIndex);
            // The multiview flag gates the rest; without it only the explanatory panel is
            // composed, and the method returns after closing its restart group.
            boolean premium = ((Set) features.getValue()).contains("multiview");
            NodeConstructor constructor = ModifierSpec.CONSTRUCTOR;
            if (!premium) {
                composer.startReplaceGroup(1059347805);
                Combinable upsellModifier = FocusUtils.padding(Modifiers.fillMaxSize, tv ? 48.0F : 20.0F);
                ColumnPolicy column = ColumnMeasurer.measure(new SpecData(10.0F, true, new Diagnostics((byte) 6)), start,
                        composer, 6);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentCompositionLocalMap();
                Combinable materialized = FieldUtils.composed(composer, upsellModifier);
                NodeFactory.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasure, composer, column);
                RectUtils.set(setLocals, composer, locals);
                HashUtil.setCompositeHash(hashCode, composer, setHash, composer);
                RectUtils.set(setModifier, composer, materialized);
                RectUtils.icon(IconAssets.CHANNELS, null, 32.0F, TextColor.PRIMARY, composer, 384, 18);
                String title = Localizer.pick("Le multi-\u00e9cran fait partie de Streamly Premium",
                        "Multi-view is part of Streamly Premium");
                ComposeHelpers.textLine(0, 3120, 52, LayoutUtils.textSize(20), 0L, FontWeights.REGULAR, composer, null, title);
                String description = Localizer.pick("Regardez deux cha\u00eenes \u00e0 la fois sur votre t\u00e9l\u00e9phone, jusqu'\u00e0 quatre sur votre TV, le son sur celle que vous choisissez.",
                        "Watch two channels at once on your phone, up to four on your TV, with sound on the one you choose.");
                ComposeHelpers.textLine(0, 0, 58, 0L, TextColor.MUTED, null, composer, null, description);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MultiViewScope(viewModel, tv, resolvedBack, resolvedExpand, changed, defaults, (byte) 1);
                    scope.listener = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1059982065);
            composer.endReplaceGroup(false);
            // Picking comes before the expanded view and the grid. While pickerSlot holds a slot
            // index, back runs a remembered ResetLambda over pickerSlot, and channelPicker fills
            // the screen.
            Integer picking = (Integer) pickerSlot.getValue();
            if (picking != null) {
                composer.startReplaceGroup(1060037369);
                Object cachedReset = composer.rememberedValue();
                if (cachedReset == empty) {
                    cachedReset = new ResetLambda(pickerSlot, (byte) 3);
                    composer.updateRememberedValue(cachedReset);
                }
                UiHelpers.backHandler(false, (ValueSupplier) cachedReset, composer, 48);
                // The assign lambda is rebuilt when the coroutine scope, the slot being picked or
                // the view model changes, as it captures them along with slots and focusedSlot.
                boolean pickChanged = composer.changedInstance(coroutineScope) | composer.changed(picking);
                int modelBits = dirty & 0xe;
                boolean assignChanged = pickChanged | (modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
                Object cachedAssign = composer.rememberedValue();
                if (assignChanged || cachedAssign == empty) {
                    ChannelAssignLambda assign = new ChannelAssignLambda(coroutineScope, pickerSlot, slots, picking, viewModel,
                            focusedSlot, (byte) 4);
                    composer.updateRememberedValue(assign);
                    cachedAssign = assign;
                }
                // viewModel and tv bits pass on in their own slots with bit 8 added, so
                // channelPicker compares viewModel by reference; onSelect's slot is left for it to
                // ask.
                channelPicker(viewModel, tv, (ComposeFunction) cachedAssign, composer, 8 | modelBits | dirty & 0x70);
                composer.endReplaceGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MultiViewScope(viewModel, tv, resolvedBack, resolvedExpand, changed, defaults, (byte) 2);
                    scope.listener = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1060306449);
            composer.endReplaceGroup(false);
            Number expandedIndex = (Integer) expandedSlot.getValue();
            PlaybackSnapshot expandedChannel;
            // An expanded index whose slot is still empty gives no channel; the grid is then shown
            // while expandedSlot keeps its value.
            if (expandedIndex != null) {
                expandedChannel = (PlaybackSnapshot) slots.get(expandedIndex.intValue());
            } else {
                expandedChannel = null;
            }
            if (expandedIndex != null && expandedChannel != null) {
                composer.startReplaceGroup(1060414608);
                boolean indexChanged = composer.changed(expandedIndex);
                Object cachedClose = composer.rememberedValue();
                if (indexChanged || cachedClose == empty) {
                    // The close lambda is tied to the expanded index and captures restoreFocus. It
                    // serves both this back handler and expandedChannel's onBack.
                    cachedClose = new UiActionTask(expandedIndex, expandedSlot, restoreFocus, (byte) 16);
                    composer.updateRememberedValue(cachedClose);
                }
                ValueSupplier close = (ValueSupplier) cachedClose;
                UiHelpers.backHandler(false, close, composer, 0);
                // tv bits pass through in slot 1, and bit 8 makes expandedChannel compare the
                // snapshot by reference.
                expandedChannel(expandedChannel, tv, close, composer, 8 | dirty & 0x70);
                composer.endReplaceGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MultiViewScope(viewModel, tv, resolvedBack, resolvedExpand, changed, defaults, (byte) 3);
                    scope.listener = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1060569329);
            composer.endReplaceGroup(false);
            Combinable screenModifier = FocusUtils.padding(
                    ComposeHelpers.withOffset(Modifiers.fillMaxSize, TextColor.BACKGROUND, Dimens.ROUNDED_BRUSH),
                    tv ? 24.0F : 8.0F);
            ColumnPolicy column = ColumnMeasurer.measure(new SpecData(8.0F, true, new Diagnostics((byte) 6)), start, composer,
                    6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Combinable materialized = FieldUtils.composed(composer, screenModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, column);
            RectUtils.set(setLocals, composer, locals);
            HashUtil.setCompositeHash(hashCode, composer, setHash, composer);
            RectUtils.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = LayoutKeys.centerVertically;
            RowPolicy header = RowMeasurer.measure(new SpecData(10.0F, true, new Diagnostics((byte) 6)), centerVertically,
                    composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Combinable headerModifier = FieldUtils.composed(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, header);
            RectUtils.set(setLocals, composer, headerLocals);
            HashUtil.setCompositeHash(headerHash, composer, setHash, composer);
            RectUtils.set(setModifier, composer, headerModifier);
            String title = Localizer.pick("Multi-\u00e9cran", "Multi-view");
            ComposeHelpers.textLine(0, 3072, 20, LayoutUtils.textSize(tv ? 24 : 18), 0L, FontWeights.REGULAR, composer,
                    new WeightModifier(1.0F, true), title);
            // Only TV shows the two- and four-channel chips. Each writes fourChannels through its
            // own remembered ResetLambda and shows as selected from the current value.
            if (tv) {
                composer.startReplaceGroup(-1053836682);
                String twoLabel = Localizer.pick("2 cha\u00eenes", "2 channels");
                boolean twoSelected = !(Boolean) fourChannels.getValue();
                Object cachedTwo = composer.rememberedValue();
                if (cachedTwo == empty) {
                    cachedTwo = new ResetLambda(fourChannels, (byte) 4);
                    composer.updateRememberedValue(cachedTwo);
                }
                ComposeHelpers.optionChip(twoLabel, twoSelected, true, null, (ValueSupplier) cachedTwo, composer, 24960, 8);
                String fourLabel = Localizer.pick("4 cha\u00eenes", "4 channels");
                boolean fourSelected = (Boolean) fourChannels.getValue();
                Object cachedFour = composer.rememberedValue();
                if (cachedFour == empty) {
                    cachedFour = new ResetLambda(fourChannels, (byte) 5);
                    composer.updateRememberedValue(cachedFour);
                }
                ComposeHelpers.optionChip(fourLabel, fourSelected, true, null, (ValueSupplier) cachedFour, composer, 24960, 8);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1053631989);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(true);
            // grid rows of slot indices: 2x2 on four channels, one row of two on TV, two rows of one on phones
            Iterable rows = slotCount == 4
                    ? CollectionFactory.listOf(new List[]{CollectionFactory.listOf(new Integer[]{zero, one}),
                    CollectionFactory.listOf(new Integer[]{Integer.valueOf(2), Integer.valueOf(3)})})
                    : tv ? CollectionFactory.listOfSingle(CollectionFactory.listOf(new Integer[]{zero, one}))
                    : CollectionFactory.listOf(new List[]{CollectionFactory.listOfSingle(zero),
                    CollectionFactory.listOfSingle(one)});
            composer.startReplaceGroup(-2074373812);
            Iterator rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                Iterable rowSlots = (List) rowIterator.next();
                Combinable rowModifier = Modifiers.fillWidth(new WeightModifier(1.0F, true), 1.0F);
                RowPolicy row = RowMeasurer.measure(new SpecData(8.0F, true, new Diagnostics((byte) 6)), LayoutKeys.top,
                        composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentCompositionLocalMap();
                Combinable rowMaterialized = FieldUtils.composed(composer, rowModifier);
                NodeFactory.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasure, composer, row);
                RectUtils.set(setLocals, composer, rowLocals);
                HashUtil.setCompositeHash(rowHash, composer, setHash, composer);
                RectUtils.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(1945506890);
                // For each slot index in the row: its focus requester, a click lambda holding
                // focusedSlot and expandedSlot, and a long-press lambda holding pickerSlot. Both
                // lambdas are rebuilt when the index at this position changes.
                for (Number number : (Iterable<Number>) rowSlots) {
                    int slot = number.intValue();
                    PlaybackSnapshot snapshot = (PlaybackSnapshot) slots.get(slot);
                    // A tile is focused when its index equals focusedSlot, which starts at 0, so
                    // the first tile begins focused.
                    boolean focused = ((Number) focusedSlot.getValue()).intValue() == slot;
                    Combinable slotModifier = withClipEffect(new WeightModifier(1.0F, true).then(Modifiers.fillMaxSize),
                            (FocusRequesterTarget) focusRequesters.get(slot));
                    boolean slotChanged = composer.changedInt(slot);
                    Object cachedClick = composer.rememberedValue();
                    if (slotChanged || cachedClick == empty) {
                        cachedClick = new DeferredTask2(slot, focusedSlot, expandedSlot);
                        composer.updateRememberedValue(cachedClick);
                    }
                    ValueSupplier onSlotClick = (ValueSupplier) cachedClick;
                    boolean slotChangedAgain = composer.changedInt(slot);
                    Object cachedLongPress = composer.rememberedValue();
                    if (slotChangedAgain || cachedLongPress == empty) {
                        cachedLongPress = new SlotLongPressLambda(slot, pickerSlot);
                        composer.updateRememberedValue(cachedLongPress);
                    }
                    ValueSupplier onSlotLongPress = (ValueSupplier) cachedLongPress;
                    // tv's bits move from slot 1 (0x70) to slot 2 (0x380) by shifting left 3,
                    // matching channelSlot's third parameter, and bit 8 makes it compare snapshot
                    // by reference. A changed tv (32) arrives as 256.
                    channelSlot(snapshot, focused, tv, slotModifier, onSlotClick, onSlotLongPress, composer,
                            8 | dirty << 3 & 0x380);
                }
                composer.endReplaceGroup(false);
                composer.endReplaceGroup(true);
            }
            composer.endReplaceGroup(false);
            // The hint under the grid uses remote wording on TV and touch wording elsewhere.
            String hint = tv
                    ? Localizer.pick("OK : le son sur cette cha\u00eene, OK encore : en grand \u00b7 appui long : changer de cha\u00eene",
                    "OK: sound on this channel, OK again: full screen \u00b7 long press: change channel")
                    : Localizer.pick("Touchez une cha\u00eene pour avoir son son, encore pour l'ouvrir en grand ; maintenez pour en changer.",
                    "Tap a channel to hear it, tap again to open it full screen; press and hold to change it.");
            ComposeHelpers.textLine(0, 48, 56, LayoutUtils.textSize(12), TextColor.HINT, null, composer, null, hint);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MultiViewScope(viewModel, tv, resolvedBack, resolvedExpand, changed, defaults, (byte) 0);
        scope.listener = restart;
    }

    /**
     * Outlined button. It resolves a transparent-container colour set from the theme, a
     * unitScale-wide outline, the full corner shape and default padding, then draws through
     * buttonImpl with no elevation. Only onClick and enabled are compared here, and the other
     * slots get bits before buttonImpl sees them.
     */
    public static final void outlinedButton(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape,
            ColorQuad colors, BorderStyle border, CornerRadii contentPadding, ComposeConfig content, Scope3 composer,
            int changed, int defaults) {
        ColorRole outline = ComposeHelpers.outlineColor;
        composer.startRestartGroup(399974542);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int enabledDefault = defaults & 4;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 0x180;
        } else {
            withEnabled = dirty | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        // 0x6cb2400 sets unchanged bits in the slots of shape, colours, elevation, border, padding
        // and interaction source, so none of them counts as different; modifier and content get no
        // bits here.
        int fullDirty = withEnabled | 0x6cb2400;
        boolean resolvedEnabled = true;
        BorderStyle resolvedBorder;
        CornerRadii resolvedPadding;
        Brush2 resolvedShape;
        ColorQuad resolvedColors;
        if (composer.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            int passDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x38fc00 clears the shape, colours and border slots, which this method resolves
                // itself, before the mask goes to buttonImpl.
                passDirty = fullDirty & ~0x38fc00;
                resolvedShape = shape;
                resolvedBorder = border;
                resolvedPadding = contentPadding;
                resolvedColors = colors;
            } else {
                // In this branch shape, colours, border and padding come from the theme and
                // defaults whatever was passed. Only enabled honours its defaults bit, so a passed
                // enabled is used when bit 4 is clear.
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                CornerRadii defaultPadding = ShapeDefaults.shape;
                resolvedShape = ShapeResolver.resolveToken(ComposeHelpers2.fullCornerShape, composer);
                ThemeConfig theme = (ThemeConfig) composer.consume(LocalTheme.KEY);
                // The outlined colour set is built once per theme object and cached on it: a
                // transparent container in both states, the outlined content colour, and a
                // disabled content colour with its alpha applied.
                resolvedColors = theme.outlinedButtonColors;
                if (resolvedColors == null) {
                    long transparent = ColorValue.TRANSPARENT;
                    long contentColor = LocalTheme.colorOf(theme, ComposeHelpers.outlinedContentColor);
                    long disabledBase = LocalTheme.colorOf(theme, ComposeHelpers.disabledContentColor);
                    long disabledColor = ColorValue.withAlpha(ComposeHelpers.disabledContentAlpha, disabledBase);
                    resolvedColors = theme.outlinedButtonColors = new ColorQuad(transparent, contentColor, transparent,
                            disabledColor);
                }
                long borderColor;
                // The outline uses the outline colour as it is when enabled, and at alpha 0.1 when
                // disabled.
                if (resolvedEnabled) {
                    composer.startReplaceGroup(-112346942);
                    borderColor = LocalTheme.resolveColor(outline, composer);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(-112259336);
                    borderColor = ColorValue.withAlpha(0.1F, LocalTheme.resolveColor(outline, composer));
                    composer.endReplaceGroup(false);
                }
                resolvedBorder = FieldUtils.border(ComposeHelpers2.unitScale, borderColor);
                resolvedPadding = ShapeDefaults.shape;
                passDirty = fullDirty & ~0x38fc00;
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            // & 0x7ffffffe drops bits 0 and 31, so buttonImpl sees neither a force request nor the
            // bit-0 defaults skip. defaults 0 makes it keep every value given.
            buttonImpl(onClick, modifier, enabled, resolvedShape, resolvedColors, null, resolvedBorder, resolvedPadding,
                    content, composer, passDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedBorder = border;
            resolvedPadding = contentPadding;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // PlayerPaneScope receives the resolved shape, colours, border and padding rather than
            // the arguments, with the original changed and defaults.
            scope.listener = new PlayerPaneScope(onClick, modifier, enabled, resolvedShape, resolvedColors, resolvedBorder,
                    resolvedPadding, content, changed, defaults);
        }
    }

    /**
     * Places a selection handle in a popup on the left or right, depending on whether it is the
     * start handle, the layout direction and whether the handles have crossed. Its semantics come
     * from a remembered SelectionHandleUpdater. size's slot is marked same (0x2000) rather than
     * compared, and minTouchTarget has no bits.
     */
    public static final void selectionHandle(MenuState state, boolean isStart, ResolvedDirection direction,
            boolean handlesCrossed, long size, float minTouchTarget, Combinable modifier, Scope3 composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isStart) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long resolvedSize;
        // 0x82493 and 533650 test the low bits of state, isStart, direction, handlesCrossed, size
        // and modifier plus the force bit.
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int passDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                passDirty = dirty & ~0xe000;
            } else {
                // When defaults are evaluated, size is replaced by a fixed constant whatever the
                // caller passed; on the skip path the caller's size is kept. Either way the size
                // slot's bits are cleared.
                passDirty = dirty & ~0xe000;
                size = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            ResolvedDirection ltr = ResolvedDirection.Ltr;
            boolean isLeft;
            // For Ltr without crossing, or Rtl with crossing, the start handle goes left and the
            // end handle right; otherwise they swap. For example, Ltr with crossed handles puts
            // the start handle on the right.
            if (isStart) {
                HandleColors colors = SelectionDefaults.handleColors;
                isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                HandleColors colors = SelectionDefaults.handleColors;
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            PopupPositioner positioner = isLeft ? UiHelpers.leftPositioner : UiHelpers.rightPositioner;
            int stateBits = passDirty & 0xe;
            // The updater is rebuilt when state changes, isStart's bits equal 32 or isLeft
            // changes, since it captures all three.
            boolean recreate = (stateBits == 4 || (passDirty & 8) != 0 && composer.changedInstance(state))
                    | (passDirty & 0x70) == 32 | composer.changedBoolean(isLeft);
            Object cachedUpdater = composer.rememberedValue();
            if (recreate || cachedUpdater == ComposerConstants.EMPTY_VALUE) {
                cachedUpdater = new SelectionHandleUpdater(state, isStart, isLeft);
                composer.updateRememberedValue(cachedUpdater);
            }
            Combinable semanticsModifier = SemanticsModifiers.semantics(modifier, false, (ComposeFunction) cachedUpdater);
            ViewConfig viewConfig = (ViewConfig) composer.consume(LocalKeys.viewConfig);
            // stateBits keep state's slot, and 0x180 marks the content slot as unchanged;
            // positioner's slot is left for handlePopup to ask.
            handlePopup(state, positioner, rememberPainter(1365123137,
                    new FlipBody(viewConfig, resolvedSize = size, isLeft, semanticsModifier, state), composer), composer,
                    stateBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            resolvedSize = size;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new FlipContentScope(state, isStart, direction, handlesCrossed, resolvedSize, minTouchTarget,
                    modifier, changed);
        }
    }

    /**
     * Draws a 25 by 25 handle through a drawing modifier whose lambda gets isVisible and isLeft.
     * Both are compared on every call, while modifier uses the caller's bits when present.
     */
    public static final void handleCanvas(Combinable modifier, ValueSupplier isVisible, boolean isLeft, Scope3 composer,
            int changed) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(isVisible) ? 32 : 16) | (composer.changedBoolean(isLeft) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HandleColors colors = SelectionDefaults.handleColors;
            GraphicsFactory.drawCanvas(composer, FieldUtils.drawingModifier(Modifiers.size(modifier, 25.0F, 25.0F),
                    new DrawingLambda(isVisible, isLeft, (byte) 0)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ScrollFadeScope(modifier, isVisible, isLeft, changed);
        }
    }

    /**
     * Consent block: a checkbox with a clickable statement that toggles it, followed by a row of
     * three links, each calling onOpenDocument with a document key. Both callbacks must be
     * non-null (getClass), and all three parameters are compared on every call.
     */
    public static final void consentSection(boolean accepted, ComposeFunction onAcceptedChange,
            ComposeFunction onOpenDocument, Scope3 composer, int changed) {
        onAcceptedChange.getClass();
        onOpenDocument.getClass();
        composer.startRestartGroup(-992897289);
        int dirty = changed | (composer.changedBoolean(accepted) ? 4 : 2) | (composer.changedInstance(onAcceptedChange) ? 32 : 16)
                | (composer.changedInstance(onOpenDocument) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnPolicy column = ColumnMeasurer.measure(new SpecData(4.0F, true, new Diagnostics((byte) 6)),
                    LayoutKeys.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Combinable materialized = FieldUtils.composed(composer, base);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ModifierSpec.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = LayoutKeys.measureKey;
            RectUtils.set(setMeasure, composer, column);
            NodeSetter setLocals = LayoutKeys.localsKey;
            RectUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            HashKeySetter setHash = LayoutKeys.hashKey;
            RectUtils.set(setHash, composer, hash);
            RectUtils.initialize(composer);
            NodeSetter setModifier = LayoutKeys.modifierKey;
            RectUtils.set(setModifier, composer, materialized);
            VerticalAlign top = LayoutKeys.top;
            RowPolicy row = RowMeasurer.measure(UiHelpers.rowStart, top, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            Combinable rowModifier = FieldUtils.composed(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, row);
            RectUtils.set(setLocals, composer, rowLocals);
            HashUtil.setCompositeHash(rowHash, composer, setHash, composer);
            RectUtils.set(setModifier, composer, rowModifier);
            ToggleColors toggleColors = UiHelpers.checkboxColors(TextColor.PRIMARY, TextColor.ON_PRIMARY, composer);
            int acceptedBits = dirty & 0xe;
            int callbackBits = dirty & 0x70;
            // dirty & 0x7e passes the bits of accepted and onAcceptedChange unchanged, their slots
            // matching switchControl's first two parameters.
            ImageScaling.switchControl(accepted, onAcceptedChange, null, false, toggleColors, composer, dirty & 0x7e);
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList ranges = new ArrayList<>();
            new ArrayList<>();
            builder.append(Localizer.pick("J'ai lu et j'accepte les conditions g\u00e9n\u00e9rales d'utilisation, les conditions g\u00e9n\u00e9rales de vente et la politique de confidentialit\u00e9. ",
                    "I have read and accept the terms of use, the terms of sale and the privacy policy. "));
            builder.append(Localizer.pick("Je certifie n'utiliser que des sources que je suis autoris\u00e9 \u00e0 utiliser : Streamly ne fournit aucun contenu.",
                    "I confirm I only use sources I am authorised to use: Streamly provides no content."));
            String text = builder.toString();
            ArrayList converted = new ArrayList<>(ranges.size());
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                converted.add(((StyleRange) ranges.get(index)).toRange(builder.length()));
            }
            AnnotatedText annotated = new AnnotatedText(text, converted);
            TextStyleSpec smallStyle = ((TextColors) composer.consume(LocalColors.KEY)).smallStyle;
            long muted = TextColor.MUTED;
            Combinable textPadding = FocusUtils.paddingOf(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // The label's toggle is rebuilt when the callback's bits equal 32 or accepted's equal
            // 4, because it captures the current accepted value it flips.
            int toggleChanged = (callbackBits == 32 ? 1 : 0) | (acceptedBits == 4 ? 1 : 0);
            Object cachedToggle = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (toggleChanged != 0 || cachedToggle == empty) {
                cachedToggle = new ConsentLambda(onAcceptedChange, accepted, (byte) 1);
                composer.updateRememberedValue(cachedToggle);
            }
            TextBlock.richText(annotated, CollectionFactory.clickable(15, (ValueSupplier) cachedToggle, textPadding, null, false),
                    muted, 0L, 0L, 0L, 0, false, 0, 0, null, null, smallStyle, composer, 0);
            composer.endReplaceGroup(true);
            Combinable linksModifier = FocusUtils.paddingOf(base, 48.0F, 0.0F, 0.0F, 0.0F, 14);
            RowPolicy linksRow = RowMeasurer.measure(new SpecData(14.0F, true, new Diagnostics((byte) 6)), top, composer, 6);
            int linksHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap linksLocals = composer.currentCompositionLocalMap();
            Combinable linksMaterialized = FieldUtils.composed(composer, linksModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, linksRow);
            RectUtils.set(setLocals, composer, linksLocals);
            HashUtil.setCompositeHash(linksHash, composer, setHash, composer);
            RectUtils.set(setModifier, composer, linksMaterialized);
            composer.startReplaceGroup(107158274);
            // The three link keys are the same as the first three of legalLinks, shown with
            // shorter labels.
            PairHolder[] links = new PairHolder[3];
            String termsOfUse = Localizer.pick("CGU", "Terms of use");
            links[0] = new PairHolder("cgu", termsOfUse);
            String termsOfSale = Localizer.pick("CGV", "Terms of sale");
            links[1] = new PairHolder("cgv", termsOfSale);
            String privacy = Localizer.pick("Confidentialit\u00e9", "Privacy");
            links[2] = new PairHolder("confidentialite", privacy);
            for (PairHolder link : (List<PairHolder>) CollectionFactory.listOf(links)) {
                String key = (String) link.first;
                String label = (String) link.second;
                TextBuilder textBuilder = new TextBuilder();
                SpanSpec span = new SpanSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        Decorations.NONE, null, 61439);
                StringBuilder buffer;
                // A style range is opened at the current text length and pushed, the label is
                // appended, and the range is popped in finally. The style therefore covers exactly
                // the label and is closed even if append throws.
                StyleRange range = new StyleRange(span, (buffer = textBuilder.text).length(), 0, 12);
                ArrayList styles = textBuilder.styles;
                styles.add(range);
                textBuilder.stack.add(range);
                int styleIndex = styles.size() - 1;
                try {
                    buffer.append(label);
                } finally {
                    textBuilder.pop(styleIndex);
                }
                AnnotatedText linkText = textBuilder.toAnnotated();
                TextStyleSpec linkStyle = ((TextColors) composer.consume(LocalColors.KEY)).linkStyle;
                long linkColor = TextColor.LINK;
                // Each link's open lambda is rebuilt when its key at this position changes or
                // onOpenDocument's bits equal 256.
                boolean openChanged = (dirty & 0x380) == 256;
                boolean recreate = composer.changed(key) | openChanged;
                Object cachedOpen = composer.rememberedValue();
                if (recreate || cachedOpen == empty) {
                    cachedOpen = new LinkLambda(onOpenDocument, key, (byte) 28);
                    composer.updateRememberedValue(cachedOpen);
                }
                TextBlock.richText(linkText, FocusUtils.paddingSymmetric(
                        CollectionFactory.clickable(15, (ValueSupplier) cachedOpen, base, null, false), 0.0F, 6.0F, 1),
                        linkColor, 0L, 0L, 0L, 0, false, 0, 0, null, null, linkStyle, composer, 0);
            }
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ConsentRestarter(accepted, onAcceptedChange, onOpenDocument, changed, (byte) 1);
        }
    }

    /**
     * Text button: transparent container with the theme's primary content colour, full corner
     * shape, and compact padding when defaulted, drawn through buttonImpl without elevation or
     * border. In the defaults branch the passed modifier becomes EmptyModifier and the passed
     * shape and colours become theme values. Padding follows its defaults bit (0x80) and enabled
     * its bit 4.
     */
    public static final void textButton(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape,
            ColorQuad colors, CornerRadii contentPadding, FloatCallbackFunction content, Scope3 composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier, shape and colours get unchanged bits rather than being compared; 0x1b0000 and
        // 0x6000000 do the same for elevation, border and interaction source.
        int withModifier = dirty | 0x30;
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            withModifier = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            withModifier |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            withModifier |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            withModifier |= 0x2000;
        }
        int withDefaults = 0x1b0000 | withModifier;
        int paddingDefault = defaults & 0x80;
        CornerRadii resolvedPadding;
        if (paddingDefault != 0) {
            withDefaults = 0xdb0000 | withModifier;
            resolvedPadding = contentPadding;
        } else if ((0xc00000 & changed) == 0) {
            resolvedPadding = contentPadding;
            withDefaults |= composer.changed(contentPadding) ? 8388608 : 4194304;
        } else {
            resolvedPadding = contentPadding;
        }
        int fullDirty = withDefaults | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            fullDirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean resolvedEnabled = true;
        ColorQuad resolvedColors;
        Brush2 resolvedShape;
        Combinable resolvedModifier;
        if (composer.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            int passDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
                // ~0xfc00 clears the shape and colours slots before the mask goes to buttonImpl,
                // and the mask on that call also drops bits 0 and 31.
                passDirty = fullDirty & ~0xfc00;
                resolvedShape = shape;
                resolvedModifier = modifier;
            } else {
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                CornerRadii defaultPadding = ShapeDefaults.shape;
                resolvedShape = ShapeResolver.resolveToken(ComposeHelpers2.fullCornerShape, composer);
                ThemeConfig theme = (ThemeConfig) composer.consume(LocalTheme.KEY);
                resolvedColors = theme.textButtonColors;
                if (resolvedColors == null) {
                    long transparent = ColorValue.TRANSPARENT;
                    long primary = LocalTheme.colorOf(theme, ColorRole.Primary);
                    long disabledBase = LocalTheme.colorOf(theme, Dimens.disabledContentRole);
                    long disabledColor = ColorValue.withAlpha(Dimens.disabledContentAlpha, disabledBase);
                    resolvedColors = theme.textButtonColors = new ColorQuad(transparent, primary, transparent, disabledColor);
                }
                passDirty = fullDirty & ~0xfc00;
                // ShapeDefaults.compactShape is the default padding here, not the
                // ShapeDefaults.shape that buttonImpl and outlinedButton use.
                resolvedPadding = paddingDefault != 0 ? ShapeDefaults.compactShape : resolvedPadding;
                EmptyModifier base = EmptyModifier.INSTANCE;
                enabled = resolvedEnabled;
                resolvedModifier = base;
            }
            composer.endDefaults();
            buttonImpl(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors, null, null, resolvedPadding, content,
                    composer, passDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedModifier = modifier;
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // The listener keeps the resolved modifier, so a replay after the defaults branch
            // passes EmptyModifier.
            scope.listener = new ContentWrapperScope(onClick, resolvedModifier, enabled, resolvedShape, resolvedColors,
                    resolvedPadding, content, changed, defaults);
        }
    }

    /**
     * One multi-view tile. An empty tile prompts to choose a channel; a filled one shows the
     * player with a label, plus a home icon when focused. The border is PRIMARY for the focused
     * slot, ON_SURFACE while the tile holds input focus, and OUTLINE otherwise. Click runs a
     * remembered UiActionTask, while long click goes to onLongClick directly. tv is not compared.
     */
    public static final void channelSlot(PlaybackSnapshot snapshot, boolean focused, boolean tv, Combinable modifier,
            ValueSupplier onClick, ValueSupplier onLongClick, Scope3 composer, int changed) {
        composer.startRestartGroup(-1484829593);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(snapshot) : composer.changedInstance(snapshot)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(focused) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        }
        // 0x12413 and 74770 test the low bits of snapshot, focused, modifier, onClick and
        // onLongClick plus the force bit; tv's slot (0x380) is outside the test.
        if (composer.shouldExecute(dirty & 1, (0x12413 & dirty) != 74770)) {
            Object cachedFocus = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (cachedFocus == empty) {
                cachedFocus = CollectionUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFocus);
            }
            // hasFocus follows input focus through onFocusChanged and a remembered ValueSetter,
            // and only affects the border colour.
            StateCell hasFocus = (StateCell) cachedFocus;
            RoundedShape corner = SpacingShape.rounded(12.0F);
            Combinable clipped = ComposeHelpers.withBackground(modifier, corner);
            long neutral = TextColor.NEUTRAL;
            RoundedCornerShape rectangle = Dimens.ROUNDED_BRUSH;
            Combinable bordered = BorderModifiers.border(ComposeHelpers.withOffset(clipped, neutral, rectangle), 2.0F,
                    focused ? TextColor.PRIMARY : ((Boolean) hasFocus.getValue()).booleanValue() ? TextColor.ON_SURFACE
                            : TextColor.OUTLINE, corner);
            Object cachedSetter = composer.rememberedValue();
            if (cachedSetter == empty) {
                cachedSetter = new ValueSetter(hasFocus, (byte) 16);
                composer.updateRememberedValue(cachedSetter);
            }
            Combinable focusAware = FocusUtils.onFocusChanged(bordered, (ComposeFunction) cachedSetter);
            // The click task captures snapshot and both callbacks. It is rebuilt when snapshot
            // changes, onLongClick's bits equal 131072 or onClick's equal 16384.
            int recreate = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(snapshot)) ? 0 : 1)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object cachedClick = composer.rememberedValue();
            if (recreate != 0 || cachedClick == empty) {
                cachedClick = new UiActionTask(snapshot, onLongClick, onClick, (byte) 17);
                composer.updateRememberedValue(cachedClick);
            }
            Combinable clickable = CollectionFactory.combinedClickable(focusAware, onLongClick, (ValueSupplier) cachedClick,
                    239);
            BoxPolicy box = BoxLayout.policyOf(LayoutKeys.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Combinable materialized = FieldUtils.composed(composer, clickable);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ModifierSpec.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = LayoutKeys.measureKey;
            RectUtils.set(setMeasure, composer, box);
            NodeSetter setLocals = LayoutKeys.localsKey;
            RectUtils.set(setLocals, composer, locals);
            Integer hash = hashCode;
            HashKeySetter setHash = LayoutKeys.hashKey;
            RectUtils.set(setHash, composer, hash);
            RectUtils.initialize(composer);
            NodeSetter setModifier = LayoutKeys.modifierKey;
            RectUtils.set(setModifier, composer, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (snapshot == null) {
                composer.startReplaceGroup(-82465039);
                HorizontalAlign centerHorizontally = LayoutKeys.centerHorizontally;
                ColumnPolicy column = ColumnMeasurer.measure(new SpecData(6.0F, true, new Diagnostics((byte) 6)),
                        centerHorizontally, composer, 54);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap columnLocals = composer.currentCompositionLocalMap();
                Combinable columnModifier = FieldUtils.composed(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasure, composer, column);
                RectUtils.set(setLocals, composer, columnLocals);
                HashUtil.setCompositeHash(columnHash, composer, setHash, composer);
                RectUtils.set(setModifier, composer, columnModifier);
                IconAsset device = IconAssets.DEVICE;
                long muted = TextColor.MUTED;
                RectUtils.icon(device, null, 28.0F, muted, composer, 384, 18);
                ComposeHelpers.textLine(0, 0, 58, 0L, muted, null, composer, null,
                        Localizer.pick("Choisir une cha\u00eene", "Choose a channel"));
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                Channel channel = snapshot.playback;
                composer.startReplaceGroup(-82137090);
                // The player receives !focused as its third argument, so the focused tile and the
                // others are rendered with different player settings.
                CollectionFactory.playerView(channel, Modifiers.fillMaxSize, !focused, false, composer, 3120, 0);
                BoxAlign topStart = LayoutKeys.topStart;
                Combinable labelModifier = FocusUtils.paddingHV(ComposeHelpers.withOffset(ComposeHelpers.withBackground(
                        FocusUtils.padding(BoxScopeImpl.INSTANCE.align(base, topStart), 8.0F), SpacingShape.rounded(8.0F)),
                        FieldUtils.colorLong(3003583252L), rectangle), 8.0F, 4.0F);
                VerticalAlign centerVertically = LayoutKeys.centerVertically;
                RowPolicy row = RowMeasurer.measure(new SpecData(6.0F, true, new Diagnostics((byte) 6)), centerVertically,
                        composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentCompositionLocalMap();
                Combinable rowModifier = FieldUtils.composed(composer, labelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasure, composer, row);
                RectUtils.set(setLocals, composer, rowLocals);
                HashUtil.setCompositeHash(rowHash, composer, setHash, composer);
                RectUtils.set(setModifier, composer, rowModifier);
                if (focused) {
                    composer.startReplaceGroup(-1743574217);
                    RectUtils.icon(IconAssets.HOME_ICON, null, 12.0F, TextColor.PRIMARY, composer, 384, 18);
                } else {
                    composer.startReplaceGroup(1783833705);
                }
                composer.endReplaceGroup(false);
                String label = channel.label;
                ComposeHelpers.textLine(1, 24624, 44, LayoutUtils.textSize(12), 0L, null, composer, null, label);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ChannelSlotScope(snapshot, focused, tv, modifier, onClick, onLongClick, changed);
        }
    }

    /**
     * Shows the terms in a dialog through DialogHost. The open document lives in remembered state
     * shared with the dialog content, and an effect keyed on it receives that state and the
     * remembered focus requester. host and documents must be non-null and are compared on every
     * call.
     */
    public static final void termsGate(PremiumViewModel host, List documents, Scope3 composer, int changed) {
        host.getClass();
        documents.getClass();
        composer.startRestartGroup(-1418070385);
        int dirty = (composer.changedInstance(host) ? 4 : 2) | changed | (composer.changed(documents) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object cachedOpened = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (cachedOpened == empty) {
                cachedOpened = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedOpened);
            }
            StateCell openedDocument = (StateCell) cachedOpened;
            Object cachedFocus = composer.rememberedValue();
            FocusRequesterTarget focusRequester = (FocusRequesterTarget) (cachedFocus == empty
                    ? HashUtil.rememberFocusRequester(composer) : cachedFocus);
            String opened = (String) openedDocument.getValue();
            Object cachedEffect = composer.rememberedValue();
            if (cachedEffect == empty) {
                cachedEffect = new FocusOnChangeEffect(openedDocument, focusRequester, null, (byte) 0);
                composer.updateRememberedValue(cachedEffect);
            }
            CollectionFactory.launchedEffect((SuspendBlock) cachedEffect, composer, opened);
            DialogHost.show(rememberLambda(2040585820,
                    new ComposeLambda(openedDocument, host, documents, focusRequester, (byte) 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ListRecomposer(host, documents, changed, (byte) 0);
        }
    }

    /**
     * Home screen: a spinner until the catalogue reports loaded. After that it shows the selected
     * program's backdrop, an optional preview player at the top end, two gradient overlays, a
     * header with brand mark and time, program info, and a content block with the callbacks and
     * state. Effects keyed on the selection, the loaded flag and (channel id, autoplay, idle)
     * drive backdrop, focus and preview.
     */
    public static final void homeScreen(MainViewModel viewModel, ComposeFunction onChannel, ComposeFunction onProgram,
            ValueSupplier onOpenMenu, Scope3 composer, int changed) {
        NodeSetter setModifier = LayoutKeys.modifierKey;
        HashKeySetter setHash = LayoutKeys.hashKey;
        NodeSetter setLocals = LayoutKeys.localsKey;
        NodeSetter setMeasure = LayoutKeys.measureKey;
        Float gradientMid = 0.62F;
        Float gradientStart = 0.3F;
        viewModel.getClass();
        onChannel.getClass();
        onProgram.getClass();
        onOpenMenu.getClass();
        composer.startRestartGroup(-1471950649);
        // viewModel takes slot 0 (4 or 2) and onOpenMenu slot 3 (2048 or 1024); the slots of
        // onChannel and onProgram come only from changed.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onOpenMenu) ? 2048 : 1024);
        ScopeUpdater scope;
        PanelScope restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            StateCell catalog = StateFlows.collect(viewModel.profileFlow, composer);
            StateCell guide = StateFlows.collect(viewModel.epgFlow, composer);
            Object cachedProgram = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (cachedProgram == empty) {
                cachedProgram = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedProgram);
            }
            StateCell selectedProgram = (StateCell) cachedProgram;
            Object cachedBackdrop = composer.rememberedValue();
            if (cachedBackdrop == empty) {
                cachedBackdrop = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedBackdrop);
            }
            ObservableState backdropProgram = (StateCell) cachedBackdrop;
            Object cachedFocus = composer.rememberedValue();
            FocusRequesterTarget focusRequester = (FocusRequesterTarget) (cachedFocus == empty
                    ? HashUtil.rememberFocusRequester(composer) : cachedFocus);
            SettingsItem program = (SettingsItem) selectedProgram.getValue();
            Object cachedBackdropEffect = composer.rememberedValue();
            if (cachedBackdropEffect == empty) {
                cachedBackdropEffect = new MutableHolder(selectedProgram, backdropProgram, null, (byte) 12);
                composer.updateRememberedValue(cachedBackdropEffect);
            }
            CollectionFactory.launchedEffect((SuspendBlock) cachedBackdropEffect, composer, program);
            Boolean loaded = ((ChannelsByCategory) catalog.getValue()).loaded;
            boolean catalogChanged = composer.changed(catalog);
            Object cachedFocusEffect = composer.rememberedValue();
            if (catalogChanged || cachedFocusEffect == empty) {
                cachedFocusEffect = new FocusOnChangeEffect(catalog, focusRequester, null, (byte) 1);
                composer.updateRememberedValue(cachedFocusEffect);
            }
            CollectionFactory.launchedEffect((SuspendBlock) cachedFocusEffect, composer, loaded);
            StateCell autoplay = StateFlows.collect(viewModel.autoplayFlow, composer);
            ObservableState pending = StateFlows.collect(viewModel.pendingSelectionFlow, composer);
            ObservableState lastPlayback = StateFlows.collect(viewModel.lastPlaybackFlow, composer);
            boolean idle;
            // idle is true only when there is neither a pending selection nor a last playback; it
            // is one of the preview effect's three keys.
            if ((SearchRequest) pending.getValue() == null && (PlaybackRequest) lastPlayback.getValue() == null) {
                idle = true;
            } else {
                idle = false;
            }
            Object cachedPreview = composer.rememberedValue();
            if (cachedPreview == empty) {
                cachedPreview = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedPreview);
            }
            StateCell previewChannel = (StateCell) cachedPreview;
            SettingsItem selected = (SettingsItem) selectedProgram.getValue();
            PlaybackSnapshot channel;
            String channelId;
            // The preview effect's first key is the selected program's channel id, or null when
            // nothing is selected or the selection has no channel.
            if (selected != null && (channel = selected.channel) != null) {
                channelId = channel.playback.id;
            } else {
                channelId = null;
            }
            Boolean autoplayValue = (Boolean) autoplay.getValue();
            // autoplay must not be null; getClass throws on null before the value becomes an
            // effect key.
            autoplayValue.getClass();
            Boolean idleValue = idle;
            // The preview effect is rebuilt when the autoplay state object or idle changes, or
            // viewModel is known or found different. It captures previewChannel, which is read
            // below.
            boolean previewChanged = composer.changed(autoplay) | composer.changedBoolean(idle)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(viewModel));
            Object cachedPreviewEffect = composer.rememberedValue();
            ObservableState previewState;
            if (!previewChanged && cachedPreviewEffect != empty) {
                previewState = previewChannel;
            } else {
                OnDebouncedState effect = new OnDebouncedState(idle, viewModel, previewChannel, selectedProgram, autoplay, null);
                previewState = previewChannel;
                composer.updateRememberedValue(effect);
                cachedPreviewEffect = effect;
            }
            CollectionFactory.launchedEffect3(channelId, autoplayValue, idleValue, (SuspendBlock) cachedPreviewEffect,
                    composer);
            boolean isLoaded = ((ChannelsByCategory) catalog.getValue()).loaded;
            NodeConstructor constructor = ModifierSpec.CONSTRUCTOR;
            // Until the catalogue reports loaded, only a centred spinner is composed, and the
            // method returns after closing its restart group with listener tag 0; the full screen
            // uses tag 1.
            if (!isLoaded) {
                composer.startReplaceGroup(735762757);
                FillModifier fillMaxSize = Modifiers.fillMaxSize;
                BoxPolicy box = BoxLayout.policyOf(LayoutKeys.center, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentCompositionLocalMap();
                Combinable materialized = FieldUtils.composed(composer, fillMaxSize);
                NodeFactory.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasure, composer, box);
                RectUtils.set(setLocals, composer, locals);
                HashUtil.setCompositeHash(hashCode, composer, setHash, composer);
                RectUtils.set(setModifier, composer, materialized);
                Icons.showSpinner(56.0F, null, composer, 6, 2);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PanelScope(viewModel, onChannel, onProgram, onOpenMenu, changed, (byte) 0);
                    scope.listener = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(735876155);
            composer.endReplaceGroup(false);
            // now is read once per composition and passed to the time text and the content block,
            // so the time shown changes only when this screen recomposes.
            long now = System.currentTimeMillis();
            // 36 dp converted to pixels with the current density; the remembered EdgeSpec is
            // rebuilt whenever this pixel value changes.
            float edgePx = ((ScreenDensity) composer.consume(LocalKeys.density)).toPx(36.0F);
            FillModifier fillMaxSize = Modifiers.fillMaxSize;
            long background = TextColor.BACKGROUND;
            Combinable rootModifier = ComposeHelpers.withOffset(fillMaxSize, background, Dimens.ROUNDED_BRUSH);
            BoxAlign topStart = LayoutKeys.topStart;
            BoxPolicy box = BoxLayout.policyOf(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            Combinable materialized = FieldUtils.composed(composer, rootModifier);
            NodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, box);
            RectUtils.set(setLocals, composer, locals);
            HashUtil.setCompositeHash(hashCode, composer, setHash, composer);
            RectUtils.set(setModifier, composer, materialized);
            Dimens.backdropImage((SettingsItem) backdropProgram.getValue(), fillMaxSize, UiHelpers.tween(450, null, 6),
                    "backdrop", composer, 28088);
            PlaybackSnapshot preview = (PlaybackSnapshot) previewState.getValue();
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (preview == null) {
                composer.startReplaceGroup(343264368);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(343264369);
                Combinable previewSize = Modifiers.fillHeight(Modifiers.fillWidth(base, 0.66F), 0.7F);
                BoxAlign corner = LayoutKeys.topEnd;
                Combinable aligned = BoxScopeImpl.INSTANCE.align(previewSize, corner);
                BoxPolicy previewBox = BoxLayout.policyOf(topStart, false);
                int previewHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap previewLocals = composer.currentCompositionLocalMap();
                Combinable previewModifier = FieldUtils.composed(composer, aligned);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RectUtils.set(setMeasure, composer, previewBox);
                RectUtils.set(setLocals, composer, previewLocals);
                HashUtil.setCompositeHash(previewHash, composer, setHash, composer);
                RectUtils.set(setModifier, composer, previewModifier);
                CollectionFactory.playerView(preview.playback, fillMaxSize, false, false, composer, 48, 12);
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            }
            // First overlay: a vertical gradient with stops at 0.3 (background colour), 0.62 and
            // 1.0 (two fixed colours). Second: transparent at 0.3 fading to background at 0.62.
            // Both fill the box and are drawn in that order over the backdrop and preview.
            PairHolder[] stops = new PairHolder[3];
            long backgroundColor;
            ColorValue startColor = new ColorValue(backgroundColor = background);
            Float startStop;
            stops[0] = new PairHolder(startStop = gradientStart, startColor);
            long midColorValue = FieldUtils.colorLong(2567375636L);
            ColorValue midColor = new ColorValue(midColorValue);
            Float midStop;
            stops[1] = new PairHolder(midStop = gradientMid, midColor);
            Float endStop = 1.0F;
            long endColorValue = FieldUtils.colorInt(856099604);
            ColorValue endColor = new ColorValue(endColorValue);
            stops[2] = new PairHolder(endStop, endColor);
            BoxLayout.box(ComposeHelpers.gradientBackground(fillMaxSize, MarkerObject.verticalGradient(stops)), composer, 0);
            long transparent = ColorValue.TRANSPARENT;
            ColorValue topColor = new ColorValue(transparent);
            PairHolder topStop = new PairHolder(startStop, topColor);
            ColorValue bottomColor = new ColorValue(backgroundColor);
            BoxLayout.box(ComposeHelpers.gradientBackground(fillMaxSize,
                    MarkerObject.verticalGradientOf(new PairHolder[]{topStop, new PairHolder(midStop, bottomColor)})), composer,
                    0);
            ColumnPolicy column = ColumnMeasurer.measure(UiHelpers.columnTop, LayoutKeys.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            Combinable columnModifier = FieldUtils.composed(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, column);
            RectUtils.set(setLocals, composer, columnLocals);
            HashUtil.setCompositeHash(columnHash, composer, setHash, composer);
            RectUtils.set(setModifier, composer, columnModifier);
            Combinable headerPadding = FocusUtils.paddingOf(Modifiers.fillWidth(base, 1.0F), 28.0F, 22.0F, 40.0F, 0.0F, 8);
            VerticalAlign centerVertically = LayoutKeys.centerVertically;
            RowPolicy header = RowMeasurer.measure(UiHelpers.rowStart, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentCompositionLocalMap();
            Combinable headerModifier = FieldUtils.composed(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RectUtils.set(setMeasure, composer, header);
            RectUtils.set(setLocals, composer, headerLocals);
            HashUtil.setCompositeHash(headerHash, composer, setHash, composer);
            RectUtils.set(setModifier, composer, headerModifier);
            ComposeUiComponents.showBrandMark(16.0F, new WeightModifier(1.0F, true), 0L, composer, 6, 4);
            String time = Icons.formatTimeOfDay(now);
            TextStyle timeStyle = ((SettingsState) composer.consume(LocalSettingsKey.KEY)).timeStyle;
            MenuItemKt.text(time, null, TextColor.MUTED, 0L, null, 0L, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0,
                    65530);
            composer.endReplaceGroup(true);
            // programInfo gets a fixed 560 by 176 area after padding; 56 gives bit 8 to its item
            // slot and unchanged bits (0x30) to its modifier slot.
            programInfo((SettingsItem) selectedProgram.getValue(), Modifiers.height(
                    Modifiers.width(FocusUtils.paddingOf(base, 28.0F, 18.0F, 0.0F, 0.0F, 12), 560.0F), 176.0F), composer, 56);
            boolean edgeChanged = composer.changedFloat(edgePx);
            Object cachedEdge = composer.rememberedValue();
            if (edgeChanged || cachedEdge == empty) {
                cachedEdge = new EdgeSpec(edgePx);
                composer.updateRememberedValue(cachedEdge);
            }
            EdgeSpec edge = (EdgeSpec) cachedEdge;
            ImageScaling.contentBox(ScrollModifiers.INSTANCE.withEdge(edge), rememberPainter(-512932989,
                    new HomeContentBlock(now, focusRequester, onOpenMenu, onChannel, onProgram, viewModel, catalog, guide,
                            selectedProgram), composer), composer, 56);
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PanelScope(viewModel, onChannel, onProgram, onOpenMenu, changed, (byte) 1);
        scope.listener = restart;
    }

    /**
     * Returns a focus-requester modifier only the first time it is called for a given input. That
     * call sets input.consumed, and later calls, or any call with an already consumed input, get
     * EmptyModifier. The input is mutated, so every holder of it sees the same outcome.
     */
    public static final Combinable focusOnce(PreviewInput input, FocusRequesterTarget focusRequester) {
        boolean consumed = input.consumed;
        EmptyModifier base = EmptyModifier.INSTANCE;
        if (!consumed) {
            input.consumed = true;
            return withClipEffect(base, focusRequester);
        }
        return base;
    }

    /**
     * Dialog form of documentScreen. It uses the same content and unavailable states, reset when
     * the document changes, filled by a DocumentLoader effect. An effect keyed on the loaded
     * content receives the remembered focus requester, back calls onClose, and DialogHost shows
     * the document body.
     */
    public static final void documentDialog(PremiumViewModel host, String document, ValueSupplier onClose, Scope3 composer,
            int changed) {
        host.getClass();
        document.getClass();
        onClose.getClass();
        composer.startRestartGroup(1042012319);
        int dirty = (composer.changedInstance(host) ? 4 : 2) | changed | (composer.changed(document) ? 32 : 16);
        int fullDirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClose) ? 256 : 128) : dirty;
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            int documentBits = fullDirty & 0x70;
            int documentChanged = documentBits == 32 ? 1 : 0;
            Object cachedContent = composer.rememberedValue();
            MarkerObject empty = ComposerConstants.EMPTY_VALUE;
            if (documentChanged != 0 || cachedContent == empty) {
                cachedContent = CollectionUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedContent);
            }
            StateCell contentState = (StateCell) cachedContent;
            int documentChangedAgain = documentBits == 32 ? 1 : 0;
            Object cachedUnavailable = composer.rememberedValue();
            if (documentChangedAgain != 0 || cachedUnavailable == empty) {
                cachedUnavailable = CollectionUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedUnavailable);
            }
            StateCell unavailableState = (StateCell) cachedUnavailable;
            Object cachedFocus = composer.rememberedValue();
            FocusRequesterTarget focusRequester = (FocusRequesterTarget) (cachedFocus == empty
                    ? HashUtil.rememberFocusRequester(composer) : cachedFocus);
            // host is compared on every pass here through changedInstance, unlike documentScreen,
            // which asks only when bit 8 is set.
            boolean recreate = documentBits == 32 | ((fullDirty & 0xe) == 4 || composer.changedInstance(host))
                    | composer.changed(contentState) | composer.changed(unavailableState);
            Object cachedLoader = composer.rememberedValue();
            Object loader;
            StateCell content;
            StateCell unavailable;
            if (!recreate && cachedLoader != empty) {
                loader = cachedLoader;
                content = contentState;
                unavailable = unavailableState;
            } else {
                loader = new DocumentLoader(host, document, content = contentState, unavailable = unavailableState, null,
                        (byte) 1);
                composer.updateRememberedValue(loader);
            }
            SuspendBlock loadBlock = (SuspendBlock) loader;
            int shiftedDirty = fullDirty >> 3;
            CollectionFactory.launchedEffect(loadBlock, composer, document);
            LegalDocument loaded = (LegalDocument) content.getValue();
            Object cachedFocusEffect = composer.rememberedValue();
            if (cachedFocusEffect == empty) {
                cachedFocusEffect = new SuspendingTask(focusRequester, null, (byte) 1);
                composer.updateRememberedValue(cachedFocusEffect);
            }
            CollectionFactory.launchedEffect((SuspendBlock) cachedFocusEffect, composer, loaded);
            // onClose's slot 2 bits, shifted right 3, land in backHandler's slot 1 (0x70).
            UiHelpers.backHandler(false, onClose, composer, shiftedDirty & 0x70);
            DialogHost.show(rememberPainter(1024226540,
                    new DocumentActionLambda(document, onClose, focusRequester, content, unavailable, (byte) 0), composer),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new DocumentUpdater(host, document, onClose, changed, (byte) 1);
        }
    }

    /**
     * Maps value given offset and length, forward or reversed. With offset at or past length, the
     * result is 0 when reversed and otherwise length - offset, which is zero or negative.
     */
    public static final int offsetIndex(int value, int offset, int length, boolean reverse) {
        if (offset >= length) {
            if (reverse) {
                return 0;
            }
            return length - offset;
        }
        // Forward with length 10 and offset 3: 5 gives 2 and 2 gives 2; with offset 7: 4 gives 0
        // and 1 gives 1. Reversed with offset 3: 5 gives 5 and 8 gives 5; with offset 7: 4 gives 3
        // and 8 gives 1.
        if (!reverse ? offset <= value : length - offset > value) {
            if (!reverse) {
                return value - offset;
            }
        } else {
            if (reverse ? offset > value : length - offset <= value) {
                if (!reverse) {
                    return 0;
                }
                return length - offset;
            }
            if (reverse) {
                return value - offset;
            }
        }
        return value;
    }

    /**
     * Null-safe equality: two nulls are equal and a null never equals a non-null. Otherwise
     * first.equals(second) decides, so an asymmetric equals makes the result depend on argument
     * order.
     */
    public static boolean safeEquals(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Places value in the three-bit field of a parameter slot, shifting by slot mod 10 times 3
     * plus 1. shiftBits(2, 1) is 2 << 4 = 32 and shiftBits(1, 3) is 1 << 10 = 1024, matching the
     * per-slot bits in the dirty masks; slot 10 wraps to slot 0's shift.
     */
    public static final int shiftBits(int value, int slot) {
        return value << slot % 10 * 3 + 1;
    }

    /**
     * Chars below ~ (126) are looked up in CharClassTable.table at indices 0 to 125; ~ and every
     * higher char, non-ASCII included, give class 0.
     */
    public static final byte lookupCharClass(char c) {
        if (c < '~') {
            return CharClassTable.table[c];
        }
        return 0;
    }

    /**
     * Rejects a null key or a null value with a NullPointerException naming the entry. The key is
     * checked first, so two nulls report the key; key a with a null value gives null value in
     * entry: a=null.
     */
    public static void requireKeyValue(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Default that answers null for any node; a subclass may override it to supply a value.
     */
    public Integer lookupValue(LayoutNodeBase node) {
        return null;
    }

    public abstract List fetchItems(String query, List items);

    public abstract int measureSize(int start, int end, LayoutDirection layoutDirection, LayoutNodeBase node, int index);

    /** buttonImpl (the filled button) as the sign-in and e-mail check screens name it. */
    public static final void PrimaryButton(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape, ColorQuad colors,
            StrokeWidth elevation, BorderStyle border, CornerRadii contentPadding, FloatCallbackFunction content, Scope3 composer, int changed,
            int defaults) {
        buttonImpl(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** buttonImpl as the e-mail check step names it. */
    public static final void SurfaceChrome(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape, ColorQuad colors,
            StrokeWidth elevation, BorderStyle border, CornerRadii contentPadding, FloatCallbackFunction content, Scope3 composer, int changed,
            int defaults) {
        buttonImpl(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** outlinedButton as the sign-in screen names it, its content a row-scope lambda. */
    public static final void SecondaryButton(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape, ColorQuad colors,
            BorderStyle border, CornerRadii contentPadding, FloatCallbackFunction content, Scope3 composer, int changed, int defaults) {
        // content becomes a ComposeConfig through rememberLambda under this method's own key,
        // taking a remembered slot in the caller's group. changed and defaults reach
        // outlinedButton unchanged.
        outlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, rememberLambda(0x53656342, content, composer), composer,
                changed, defaults);
    }

    /**
     * The text button of the sign-in, settings and e-mail check screens (onClick, modifier,
     * enabled, shape, colours, interaction source, content): drawn as the outlined button. Bits 1
     * and 2 of defaults leave out the modifier and enabled; the other styling is the default.
     */
    public static final void SplitPane(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape, OptionSet colors,
            InteractionSource interactionSource, FloatCallbackFunction content, Scope3 composer, int changed, int defaults) {
        Combinable resolved = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & 4) != 0 || enabled;
        // changed 0 makes outlinedButton compare onClick and enabled itself and evaluate its
        // defaults; 0x78 has bit 4 clear, so the resolved on value is used. shape, colors and
        // interactionSource are not forwarded, and the caller's changed and defaults go no
        // further.
        outlinedButton(onClick, resolved, on, null, null, null, null, rememberLambda(0x54657842, content, composer), composer, 0, 0x78);
    }

    /** SplitPane (the text button) as the sign-in screen's "forgotten password" link names it. */
    public static final void LinkButton(ValueSupplier onClick, Combinable modifier, boolean enabled, Brush2 shape, OptionSet colors,
            InteractionSource interactionSource, FloatCallbackFunction content, Scope3 composer, int changed, int defaults) {
        // Forwards every argument to SplitPane unchanged, so it resolves modifier and enabled the
        // same way.
        SplitPane(onClick, modifier, enabled, shape, colors, interactionSource, content, composer, changed, defaults);
    }
}
