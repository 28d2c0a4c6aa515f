/*
 * Marker interface: a PlayerListener subtype that adds no members of its own.
 */
package unnamed;

public interface PlayerPlaceholderListener extends PlayerListener
{
}
