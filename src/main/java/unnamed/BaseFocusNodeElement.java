/*
 * Abstract subtype of AbstractModelHolder that declares no members of its own.
 */
package unnamed;

public abstract class BaseFocusNodeElement extends AbstractModelHolder {
}
