package unnamed;

/** Shapes and view helpers as the add-source and player screens (LocalLookup) name them. */
public final class ViewUtils {
    /** The plain rectangle that backgrounds are drawn in. */
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;

    private ViewUtils() {
    }
}
