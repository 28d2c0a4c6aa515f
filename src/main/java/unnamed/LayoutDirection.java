/*
 * Two layout directions, left-to-right and right-to-left, exposed as a Direction.
 */
package unnamed;

public enum LayoutDirection implements Direction {
    Ltr,
    Rtl;

    LayoutDirection() {
    }
}
