package unnamed;

/** Base of values that carry an int status. */
public class StatusBase {
    public final int status;

    public StatusBase(int status) {
        this.status = status;
    }
}
