/*
 * Abstract base with no members that implements FloatCallbackFunction.
 */
package unnamed;

public abstract class AbstractSource implements FloatCallbackFunction {}
