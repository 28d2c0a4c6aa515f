/*
 * Declares an empty annotation type, Marker, with no elements and no meta-annotations.
 */
package unnamed;

public @interface Marker{

}
