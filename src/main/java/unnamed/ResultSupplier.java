/*
 * Declares one no-argument method that returns an object on demand.
 */
package unnamed;

public interface ResultSupplier {
    Object get();
}
