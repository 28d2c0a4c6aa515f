package unnamed;

/** Values under one name: the compound key hash at the current group, and the rectangle shape. */
public final class Dimens {
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;
    /** The TV border's shape when none is given: the rectangle. */
    public static final RoundedCornerShape defaultShape = RoundedCornerShape.RECTANGLE;
    /** The now-line of the guide timeline (2 dp wide) and the profile rows' card: their shapes. */
    public static final RoundedCornerShape indicatorShape = RoundedCornerShape.of(1f);
    public static final RoundedCornerShape cardShape = RoundedCornerShape.of(16f);

    private Dimens() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
