package unnamed;

/** What invalidating a restart scope did: IGNORED (scope gone) or SCHEDULED (recomposes next frame). */
public final class Outcome {
    public static final Outcome IGNORED = new Outcome();
    public static final Outcome SCHEDULED = new Outcome();

    private Outcome() {
    }
}
