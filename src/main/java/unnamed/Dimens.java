package unnamed;

import android.graphics.ColorFilter;

/** Values under one name: the compound key hash at the current group, and the rectangle shape. */
public final class Dimens {
    /** The setter of a layout node's compound key hash (see IntSlot, NodeSetter.KEY_HASH). */
    public static final IntSlot setKeyHash = new IntSlot((byte) NodeSetter.KEY_HASH);
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;
    public static final RoundedCornerShape ROUNDED_BRUSH = RoundedCornerShape.RECTANGLE;
    /** The TV border's shape when none is given: the rectangle. */
    public static final RoundedCornerShape defaultShape = RoundedCornerShape.RECTANGLE;
    /** The now-line of the guide timeline (2 dp wide) and the profile rows' card: their shapes. */
    public static final RoundedCornerShape indicatorShape = RoundedCornerShape.of(1f);
    public static final RoundedCornerShape cardShape = RoundedCornerShape.of(16f);
    /** An episode row's card: its shape. */
    public static final RoundedCornerShape CARD_SIZE = RoundedCornerShape.of(12f);
    /** Node setters and alignments as the film cards name them (see NodeSetter, Alignment). */
    public static final NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final Alignment start = Alignment.START;

    /** kotlinx's MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    public static kotlinx.coroutines.flow.MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
    public static final Alignment contentAlign = Alignment.TOP_START;
    public static final Alignment defaultAlign = Alignment.TOP_START;
    public static final Alignment overlayAlign = Alignment.BOTTOM_START;
    public static final Alignment centerVertically = Alignment.CENTER_VERTICALLY;

    /** The e-mail check step's button labels, the first commit's (ScreenContentLambda modes 14 to 16): Verify, Resend the code, Switch account (which signs out). */
    public static final FloatCallbackFunction buttonHeight = new ScreenContentLambda((byte) 14);
    public static final FloatCallbackFunction iconSize = new ScreenContentLambda((byte) 15);
    public static final FloatCallbackFunction textSize = new ScreenContentLambda((byte) 16);

    private Dimens() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /**
     * AsyncImage as the avatars call it: the image of model (an ImageSource or a URL) in a node with
     * modifier, cropped to it when scale is ContentScales.Crop (else fitted), telling onState of the
     * load's states (see RemoteImage). Alignment is centre; the colour filter (none) is not applied.
     */
    public static void image(Object model, String contentDescription, Combinable modifier, Object scale, lb1 onState, Object alignment,
            ColorFilter filter, Composer composer, int changed, int changed1) {
        RemoteImage.show(model, modifier, scale instanceof ContentScales && ((ContentScales) scale).crop, onState, composer);
    }

    /** The float rounded to the nearest int (kotlin's roundToInt; NaN fails). */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Kotlin's roundToInt: half up, clamped to the int range; NaN cannot be rounded. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    /** A disabled text button's content colour, drawn at disabledContentAlpha. */
    public static final ColorRole disabledContentRole = ColorRole.OnSurface;
    public static final float disabledContentAlpha = 0.38f;

    /**
     * The home screen's backdrop: the selected programme's channel logo filling modifier, cross-faded
     * over spec when the selection changes; nothing for no selection or a channel without logo.
     */
    public static void backdropImage(SettingsItem item, Combinable modifier, Animations.Spec spec, String label, Composer composer,
            int changed) {
        Transitions.crossfade(item, modifier, spec, label, (target, c, flags) -> {
            SettingsItem shown = (SettingsItem) target;
            String logo = shown == null || shown.channel == null ? null : shown.channel.playback.logo;
            if (logo != null && !logo.isEmpty()) {
                ImageLoaders.asyncImage(logo, null, Modifiers.fillMaxSize, (Composer) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, changed, 0);
    }

    /** The status bar's and the navigation bar's insets, padded in that order by the full-screen pages. */
    public static final WindowInsetsElement PAD_START = WindowInsetsElement.STATUS_BARS;
    public static final WindowInsetsElement PAD_END = WindowInsetsElement.NAVIGATION_BARS;

    /** modifier padded by the window's insets (see ViewUtils.windowInsetsPadding). */
    public static Modifier withPadding(Combinable modifier, WindowInsetsElement insets) {
        return ViewUtils.windowInsetsPadding((Modifier) modifier, insets);
    }
}
