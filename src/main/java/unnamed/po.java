package unnamed;

/** Arrangements under the build's short name: e is Arrangement.Top. */
public final class po {
    public static final Arrangement e = Arrangement.TOP;

    private po() {
    }
}
