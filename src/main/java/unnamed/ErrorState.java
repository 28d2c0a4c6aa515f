package unnamed;

/** The main screen's error status without a message (its screen is FieldUtils.errorScreen). */
public final class ErrorState implements ScreenStatus {
    public static final ErrorState INSTANCE = new ErrorState();

    private ErrorState() {
    }
}
