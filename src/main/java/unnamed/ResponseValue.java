package unnamed;

/** A successful response handed to a ResponseListener. */
public interface ResponseValue {
}
