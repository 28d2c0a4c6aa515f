package unnamed;

/** Values under one name: the compound key hash at the current group, and the rectangle shape. */
public final class Dimens {
    public static final RoundedCornerShape RECTANGLE = RoundedCornerShape.RECTANGLE;

    private Dimens() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
