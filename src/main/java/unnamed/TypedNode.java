/*
 * Extends BaseNode and adds no members of its own.
 */
package unnamed;

public interface TypedNode extends BaseNode {
}
