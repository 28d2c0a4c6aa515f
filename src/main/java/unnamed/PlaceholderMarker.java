/*
 * Empty class that only implements TypeMarker and adds no members.
 */
package unnamed;

public final class PlaceholderMarker implements TypeMarker {
}
