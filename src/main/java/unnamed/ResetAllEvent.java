package unnamed;

/** Asks the main activity to cancel its loads, clear what it holds and load the sources again. */
public final class ResetAllEvent implements ActivityEvent {
    public static final ResetAllEvent INSTANCE = new ResetAllEvent();

    private ResetAllEvent() {
    }
}
