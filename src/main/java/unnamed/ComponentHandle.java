package unnamed;

import java.util.List;

/**
 * The channel DAO's filter parts (see QueryParts) under the names the channel query runner reads
 * them by: the JOIN clauses, the WHERE condition, the ORDER BY, the bound arguments, and whether
 * nothing can match (no query need be run).
 */
public abstract class ComponentHandle {
    public final String ownerRef;
    public final String listener;
    public final String callbacks;
    public final List context;
    public final boolean active;

    protected ComponentHandle(String join, String where, String order, List args, boolean empty) {
        this.ownerRef = join;
        this.listener = where;
        this.callbacks = order;
        this.context = args;
        this.active = empty;
    }
}
