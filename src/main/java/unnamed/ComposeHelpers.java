package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Helpers the compiled code calls. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * kotlinx's uncaught coroutine exception path: the context's CoroutineExceptionHandler takes
     * it, else the thread's uncaught exception handler.
     */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * Modifier materialisation before a layout node takes a modifier: the chain as given, since
     * every element here makes its node itself (no composed modifiers).
     */
    public static Modifier materializeModifier(Composer composer, Combinable modifier) {
        return (Modifier) modifier;
    }

    // The screens' names for background, clip and brush modifiers (see Modifiers), packed colours
    // (see Colors) and French-or-English text (see LocaleUtil).

    public static Modifier background(Combinable modifier, long color, Shape shape) {
        return Modifiers.background((Modifier) modifier, color, shape);
    }

    /** The same background under the name the timeline bar's marker uses. */
    public static Modifier colorBackground(Combinable modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }

    public static Modifier clip(Combinable modifier, Shape shape) {
        return Modifiers.clip((Modifier) modifier, shape);
    }

    public static Modifier backgroundBrush(Combinable modifier, LinearGradientBrush brush) {
        return Modifiers.background((Modifier) modifier, brush.toBrush(), RoundedCornerShape.RECTANGLE, 1f);
    }

    public static Modifier brushBackground(Combinable modifier, LinearGradientBrush brush) {
        return Modifiers.background((Modifier) modifier, brush.toBrush(), RoundedCornerShape.RECTANGLE, 1f);
    }

    public static long colorFromInt(int argb) {
        return Colors.color(argb);
    }

    public static long colorFromLong(long argb) {
        return Colors.color(argb);
    }

    public static String localized(String french, String english) {
        return LocaleUtil.pick(french, english);
    }

    /**
     * A line of text as the episode rows call it: at most maxLines lines (an ellipsis after),
     * and the size, colour, weight and modifier when given (0 or null: the surrounding style's).
     */
    public static void basicText(int maxLines, int changed, int defaults, long fontSize, long color, FontWeight weight, Composer composer,
            Combinable modifier, String text) {
        int mask = (1 << 7) | (1 << 10) | (1 << 14) | (1 << 16);
        mask |= modifier == null ? 1 << 1 : 0;
        mask |= color == 0L ? 1 << 2 : 0;
        mask |= fontSize == 0L ? 1 << 3 : 0;
        mask |= weight == null ? 1 << 5 : 0;
        Texts.Text(text, modifier == null ? EmptyModifier.INSTANCE : modifier, color, fontSize, weight, 0L, 0L, 2, true, maxLines, 1, null, null,
                composer, 0, 0, mask);
    }

    /** The colour of a 0xAARRGGBB int. */
    public static long colorOf(int argb) {
        return Colors.color(argb & 0xFFFFFFFFL);
    }

    /** The surface's background: color in shape (see background). */
    public static Modifier withOffset(Combinable modifier, long color, Brush2 shape) {
        return background(modifier, color, (Shape) shape);
    }

    /** The surface's clip to its shape (see clip). */
    public static Modifier withBackground(Combinable modifier, Brush2 shape) {
        return clip(modifier, (Shape) shape);
    }

    /** The dropdown text context menu: the shown host's items, one label a line, on the menu's surface. */
    public static final kotlin.jvm.functions.Function3 headerContent = (host, composer, changed) -> {
        kotlin.jvm.functions.Function2 items = (c, f) -> {
            for (Object item : ((ContextMenuHost) host).items) {
                Texts.Text(String.valueOf(item), Modifiers.padding(EmptyModifier.INSTANCE, 12f), TextColor.onBackground, 0L, null, 0L, 0L, 0,
                        false, 0, 0, null, null, (Composer) c, 0, 0, 131066);
            }
            return kotlin.Unit.INSTANCE;
        };
        Modifier surface = Modifiers.background(EmptyModifier.INSTANCE, TextColor.surface, Shapes.RECTANGLE);
        UiPrimitives.column(surface, items, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    };

    /** The dropdown provider of a call site, made once with menu as its content. */
    public static TrackedState rememberTrackedState(kotlin.jvm.functions.Function3 menu, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionEmpty.EMPTY) {
            remembered = new TrackedState(menu);
            composer.updateRememberedValue(remembered);
        }
        return (TrackedState) remembered;
    }

    /**
     * Runs the suspend block (a kotlin suspend lambda taking the coroutine scope) to its end on
     * this thread, as kotlinx.coroutines' runBlocking does, and returns its result; a null
     * context runs it in an empty one.
     */
    @SuppressWarnings("unchecked")
    public static Object runBlockingWait(CoroutineContext context, Object block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (kotlin.jvm.functions.Function2) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted");
        }
    }

    /** A line of text (see BasicUi.styledText). */
    public static void textLine(int kind, int changed, int defaults, long fontSize, long color, FontWeight weight,
            Composer composer, Combinable modifier, String text) {
        BasicUi.styledText(kind, changed, defaults, fontSize, color, weight, composer, modifier, text);
    }

    public static Bitmap extractBitmap(ImageHolder image) {
        return image.bitmap;
    }

    /** The outlined button's border colour. */
    public static final ColorRole outlineColor = ColorRole.Outline;
    /** The outlined button's content colour. */
    public static final ColorRole outlinedContentColor = ColorRole.Primary;
    /** A disabled button's content colour, drawn at disabledContentAlpha. */
    public static final ColorRole disabledContentColor = ColorRole.OnSurface;
    public static final float disabledContentAlpha = 0.38f;

    /** modifier with brush drawn behind its content over the whole rectangle. */
    public static Modifier gradientBackground(Combinable modifier, Brush brush) {
        return Modifiers.background((Modifier) modifier, brush, Shapes.RECTANGLE, 1f);
    }

    /**
     * A chip offering one choice: highlighted while selected, clicked to choose it when enabled
     * (bit 3 of defaults: no modifier).
     */
    public static void optionChip(String label, boolean selected, boolean enabled, Combinable modifier, ValueSupplier onClick,
            Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        CommonWidgets.tagChip(label, Modifiers.clickable(base, enabled, () -> onClick.get()), selected, composer, changed, 0);
    }

    /** The compound key hash set of compiled layouts (see Composer.set). */
    public static void setCompoundHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** remember { FocusRequester() } after the remembered slot read empty: a new handle, remembered. */
    public static FocusHandle createFocusRequester(Composer composer) {
        FocusHandle handle = new FocusHandle();
        composer.updateRememberedValue(handle);
        return handle;
    }

    /** The player surface's visibility: drawn at the given alpha (1 shown, 0 hidden). */
    public static Modifier withBottomPadding(Combinable modifier, float alpha) {
        return Modifiers.alpha((Modifier) modifier, alpha);
    }

    /** Modifier.clipToBounds: the content drawn only within the node's bounds. */
    public static Modifier clearModifiers(Modifier modifier) {
        return Modifiers.clip(modifier, RoundedCornerShape.RECTANGLE);
    }

    /** The profile editor (see ProfilesUi.profileEditor) as its restart call names it; defaults are not used. */
    public static void channelSection(Profile existing, boolean deletable, ValueSupplier onClose, FloatCallbackFunction onSave, Scope3 composer,
            int changed, int defaults) {
        ProfilesUi.profileEditor(existing, deletable, onClose, onSave, composer, changed);
    }
}
