package unnamed;

/** Details of a failed Play services connection (ConnectionResult): the error code. */
public class ErrorDetails {
    public final int errorCode;

    public ErrorDetails(int errorCode) {
        this.errorCode = errorCode;
    }
}
