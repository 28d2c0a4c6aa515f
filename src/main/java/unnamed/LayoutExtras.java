package unnamed;

/** The rectangle shape as the premium screens name it (see Shapes). */
public final class LayoutExtras {
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;

    private LayoutExtras() {
    }
}
