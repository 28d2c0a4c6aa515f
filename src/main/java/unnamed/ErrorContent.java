package unnamed;

/** The main screen's error status with the message to show (error). */
public final class ErrorContent implements ScreenStatus {
    public final String error;

    public ErrorContent(String error) {
        this.error = error;
    }
}
