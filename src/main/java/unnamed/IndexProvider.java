/*
 * Exposes an integer index through one getter, on top of the FunctionMarker contract.
 */
package unnamed;

public interface IndexProvider extends FunctionMarker {
    int getIndex();
}
