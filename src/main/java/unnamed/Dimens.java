package unnamed;

/** Values under one name; the runtime one: the compound key hash at the current group. */
public final class Dimens {
    private Dimens() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
