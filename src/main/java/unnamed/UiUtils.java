package unnamed;

/** UI helpers as some widgets name them: border draws a widthDp outline of color around shape. */
public final class UiUtils {
    /** What a segment lookup gives when the segment list is closed (kotlinx's CLOSED symbol). */
    public static final Object CLOSED_MARKER = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private UiUtils() {
    }

    /**
     * The home screen's dialog for a source that failed to load: the source's name over the failure,
     * with Retry (onRetry) and Sources (onSources, also Back and a tap outside).
     */
    public static void ErrorDialog(String sourceName, String message, ValueSupplier onRetry, ValueSupplier onSources, Composer composer, int changed) {
        Dialogs.confirmDialog(Localization.localized("Échec de la source ", "Source failed: ") + sourceName, message,
                Localization.localized("Réessayer", "Retry"), Localization.localized("Sources", "Sources"),
                onRetry::get, onSources::get, composer, changed);
    }

    /** The modifier with its composed parts materialized for the current composition. */
    public static Modifier modifierOf(Composer composer, Combinable modifier) {
        return FieldUtils.materialize(composer, modifier);
    }

    public static Modifier border(Combinable modifier, float widthDp, long color, Shape shape) {
        return Borders.border(modifier, widthDp, color, shape);
    }

    /** A device as the device lists show it: its name, then its kind (Android TV or Android). */
    public static String getDeviceLabel(DeviceEntry device) {
        String kind = ChannelDetailPlatform.ANDROID_TV.code.equals(device.platform) ? "Android TV" : "Android";
        return device.name + " · " + kind;
    }

    /**
     * A graphics layer as the surfaces call it: translation (x, y, in px) and the shadow of
     * shadowElevation dp under shape; rotation is not drawn by this kit. Bits of mask mark the
     * arguments left at their defaults.
     */
    public static Modifier graphicsLayerSimple(Combinable modifier, float translationX, float translationY, float rotationZ,
            float shadowElevation, Brush2 shape, int mask) {
        Modifier m = (Modifier) modifier;
        if (shadowElevation > 0f) {
            m = m.then(new ElevationShadow(shadowElevation, (Shape) shape));
        }
        if (translationX != 0f || translationY != 0f) {
            m = m.then(new GraphicsLayerElement(new GraphicsLayerSpec(1f, 1f, 1f, translationX, translationY)));
        }
        return m;
    }

    /** The colour of a packed 0xAARRGGBB value (Colors.color) as the channel rows name it. */
    public static long colorOf(long argb) {
        return Colors.color(argb);
    }
}
