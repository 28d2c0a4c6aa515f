package unnamed;

/**
 * Marker state whose text form is always "Failed".
 */
public class FailedState {
    @Override
    public String toString() {
        return "Failed";
    }
}
