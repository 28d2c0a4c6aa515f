/*
 * Source of a ProvidedValue, produced on each call to provide.
 */
package unnamed;

public interface ValueProvider2 {
    ProvidedValue provide();
}
