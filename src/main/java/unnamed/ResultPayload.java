package unnamed;

/** A result handed to ResultCallback2. */
public interface ResultPayload {
}
