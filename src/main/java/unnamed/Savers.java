package unnamed;

/** The companion instance of the sources carousel's state (see SaverRegistry). */
public final class Savers {
    public static final SaverRegistry DEFAULT = new SaverRegistry();

    private Savers() {
    }
}
