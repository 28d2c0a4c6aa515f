package unnamed;

/** InsetsCompat under the name the inset rect cache uses. */
public final class InsetsState extends InsetsCompat {
    public InsetsState(InsetsState copy) {
        super(copy);
    }
}
