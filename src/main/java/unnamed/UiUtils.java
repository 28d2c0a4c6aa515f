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
     * The home screen once the first run is done (PlayerScreenContent): ComposeHelpers2.homeScreen, where a
     * channel card or a programme card starts the live player on that channel, and Menu runs onMenu
     * (the profile switcher).
     */
    public static void HomeScreen(UiStateLoaded loaded, MainViewModel viewModel, SubscriptionStatus subscription, ValueSupplier onMenu,
            Composer composer, int changed) {
        ComposeFunction onChannel = new ComposeFunction() {
            @Override
            public Object invoke(Object snapshot) {
                viewModel.setListWindow(0, java.util.List.of(((PlaybackSnapshot) snapshot).playback.id));
                return kotlin.Unit.INSTANCE;
            }
        };
        ComposeFunction onProgram = new ComposeFunction() {
            @Override
            public Object invoke(Object programme) {
                // The hero's Details carries its channel: that one plays (another may share its guide id).
                if (programme instanceof ProgramSelection) {
                    viewModel.setListWindow(0, java.util.List.of(((ProgramSelection) programme).channel.info.id));
                    return kotlin.Unit.INSTANCE;
                }
                viewModel.playGuideChannel((Programme) programme);
                return kotlin.Unit.INSTANCE;
            }
        };
        ComposeHelpers2.homeScreen(viewModel, onChannel, onProgram, onMenu, (Scope3) composer, 0);
    }

    /** The home screen with no source yet: a title and hint over Add a source (onAddSource) and Account (onAccount). */
    public static void EmptyState(ValueSupplier onAddSource, ValueSupplier onAccount, Composer composer, int changed) {
        centeredColumn(composer);
        BasicUi.styledText(1, 0, 0, TextStyle.sp(24), TextColor.ON_SURFACE, new FontWeight(600), composer, null,
                Localization.localized("Aucune source", "No source yet"));
        BasicUi.styledText(2, 0, 0, TextStyle.sp(14), TextColor.SECONDARY, null, composer, null,
                Localization.localized("Ajoutez une playlist ou un portail pour voir vos chaînes.", "Add a playlist or a portal to see your channels."));
        Buttons.primaryButton(Localization.localized("Ajouter une source", "Add a source"), EmptyModifier.INSTANCE, true, null, onAddSource, composer, 0, 0);
        Buttons.secondaryButton(Localization.localized("Compte", "Account"), EmptyModifier.INSTANCE, null, onAccount, composer, 0, 0);
        composer.endNode(true);
    }

    /** The home screen while a source is imported: its name and the channels read so far. */
    public static void ImportingProgress(int channelsSoFar, int changed, Composer composer, String sourceName) {
        centeredColumn(composer);
        BasicUi.styledText(1, 0, 0, TextStyle.sp(20), TextColor.ON_SURFACE, new FontWeight(600), composer, null,
                Localization.localized("Import de ", "Importing ") + sourceName + "…");
        BasicUi.styledText(1, 0, 0, TextStyle.sp(14), TextColor.SECONDARY, null, composer, null,
                channelsSoFar + Localization.localized(" chaînes", " channels"));
        composer.endNode(true);
    }

    private static void centeredColumn(Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(new RowColumnMeasurePolicy(false, Arrangement.spacedBy(16f, Arrangement.CENTER), Alignment.CENTER_HORIZONTALLY), NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(Modifiers.fillMaxSize, NodeSetter.SET_MODIFIER);
    }

    /**
     * The home screen's dialog for a source that failed to load: the source's name over the failure,
     * with Retry (onRetry) and Sources (onSources, the account page; also Back and a tap outside).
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
