/*
 * Reports whether an item is currently expanded.
 */
package unnamed;

public interface Expandable {
   boolean isExpanded();
}
