package unnamed;

/** A batch processing mode; standard is the usual one. */
public final class Mode {
    public static final Mode standard = new Mode();

    private Mode() {
    }
}
