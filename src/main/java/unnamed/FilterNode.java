/*
 * Base for alert filters arranged as a tree through children, with matching and negation left to
 * subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FilterNode {
    public ArrayList children;

    public abstract boolean matches(AlertEntry alertEntry);

    public abstract boolean matchesAny(AlertEntry alertEntry);

    public abstract FilterNode negate();
}
