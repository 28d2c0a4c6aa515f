package unnamed;

/**
 * Single-method closing contract.
 */
public interface Releasable {
    void close();
}
