/*
 * Abstract subtype of CollectionFactory that declares no members of its own.
 */
package unnamed;

public abstract class ContentBase extends CollectionFactory {}
