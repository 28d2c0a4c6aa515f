package unnamed;

/** A result that may still be on its way; getValue is its value once isPending is false. */
public interface ResultSource {
    boolean isPending();

    ResultValue getValue();
}
