package unnamed;

/**
 * Base of launchers registered with an activity result registry. Under the same name some screens
 * read the plain arrangements: rows packed from the start, columns from the top.
 */
public class UiHelpers {
    public static final Arrangement topArrangement = Arrangement.TOP;
    public static final Arrangement startArrangement = Arrangement.TOP;
    public static final Arrangement ROW_START = Arrangement.TOP;
    public static final Arrangement COLUMN_TOP = Arrangement.TOP;
    public static final Arrangement TOP_ARRANGEMENT = Arrangement.TOP;
    public static final Arrangement VERTICAL_ARRANGEMENT = Arrangement.TOP;
    public static final Arrangement top = Arrangement.TOP;
    public static final Arrangement defaultArrangement = Arrangement.TOP;

    /**
     * The value of a composition local where the modifier node's layout node was composed, else
     * the local's default (Compose's currentValueOf for nodes).
     */
    public static Object readCompositionLocal(NodeBase node, CompositionLocal local) {
        Object locals = node.node != null ? node.node.locals : null;
        if (locals instanceof CompositionLocalMap && ((CompositionLocalMap) locals).containsKey(local)) {
            return ((CompositionLocalMap) locals).get(local);
        }
        return local.defaultValue();
    }

    /** Whether two packed values (as colour models) are equal. */
    public static boolean longEquals(long a, long b) {
        return a == b;
    }

    /** BackHandler as some screens name it (see BackHandling). */
    /**
     * spring(): a spring spec; bits of defaults take the default damping ratio (1, bit 1),
     * stiffness (1500, bit 2) and visibility threshold (0.01, bit 4; also when null).
     */
    public static Animations.Spring createSpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        float threshold = (defaults & 4) != 0 || !(visibilityThreshold instanceof Number) ? 0.01f : ((Number) visibilityThreshold).floatValue();
        return new Animations.Spring((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness, threshold);
    }

    public static void backHandler(boolean enabledPlaceholder, Object onBack, Composer composer, int changed) {
        BackHandling.handleBack(enabledPlaceholder, onBack, composer, changed);
    }

    /** The premium screens' names for packed colours (see Colors) and modifier materializing. */
    public static long color(long argb) {
        return Colors.color(argb);
    }

    public static long argbColor(int argb) {
        return Colors.color(argb);
    }

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    /** Modifier.offset(x) as the timeline bar calls it: moves the content x dp toward the end, y unchanged. */
    public static Modifier offsetStart(Combinable modifier, float x) {
        return Modifiers.offset((Modifier) modifier, x, 0f);
    }

    /** The view model's coroutine scope (androidx's viewModelScope), cancelled when it is cleared. */
    public static kotlinx.coroutines.CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static final Arrangement rowStart = Arrangement.TOP;
    public static final Arrangement columnTop = Arrangement.TOP;

    /** A tween (see UiPrimitives.tween). */
    public static Animations.Tween tween(int durationMillis, CubicBezierEasing easing, int mask) {
        return UiPrimitives.tween(durationMillis, easing, mask);
    }

    /** A checkbox's colours: checked fills the box, checkmark draws the tick, the outline is the muted text colour. */
    public static ToggleColors checkboxColors(long checked, long checkmark, Composer composer) {
        return new ToggleColors(checked, checkmark, TextColor.MUTED);
    }

    /** A left handle hangs from its top right corner, a right handle from its top left. */
    public static final PopupPositioner leftPositioner = new PopupPositioner(1f, 0f);
    public static final PopupPositioner rightPositioner = new PopupPositioner(0f, 0f);

    /** The channel list's name of a filter: all, favourites, recent, the searched text or the category. */
    public static String categoryLabel(ChannelFilter filter) {
        if (filter instanceof CategoryFilter) {
            return ((CategoryFilter) filter).categoryId;
        }
        if (filter instanceof SearchFilter) {
            return ((SearchFilter) filter).query;
        }
        if (filter == FavoritesFilter.INSTANCE) {
            return Localization.pick("Favoris", "Favourites");
        }
        if (filter == HistoryFilter.INSTANCE) {
            return Localization.pick("R\u00e9centes", "Recent");
        }
        return Localization.pick("Toutes les cha\u00eenes", "All channels");
    }

    /** The value of local at node (readCompositionLocal under the name Compose's nodes use). */
    public static Object currentValueOf(NodeBase node, CompositionLocal local) {
        return readCompositionLocal(node, local);
    }
}
