/*
 * Implementation of ColorProvider that declares no members of its own.
 */
package unnamed;

public final class EmptyColorProvider implements ColorProvider {
}
