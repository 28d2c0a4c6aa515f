package unnamed;

/** Arrangements as some screens name them: a Column's default (top) and a Row's default (start). */
public final class Arrangements {
    public static final Arrangement TOP = Arrangement.TOP;
    public static final Arrangement START = Arrangement.TOP;
    public static final Arrangement ROW_ARRANGEMENT = START;

    private Arrangements() {
    }
}
