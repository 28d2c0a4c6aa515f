/*
 * Types that can produce another Copyable through a single copy() method.
 */
package unnamed;

public interface Copyable {
    Copyable copy();
}
