package unnamed;

import java.util.List;

/**
 * The pieces of a list query: JOIN clauses, WHERE condition, ORDER BY and the bound arguments of the
 * condition ([joins] and [orderBy] are the same as [join] and [order]). The channel DAO's filters
 * build it too; there [empty] means that nothing can match, so no query need be run. The channel
 * query runner reads the same parts by other names: [ownerRef] the JOIN clauses, [listener] the
 * WHERE condition, [callbacks] the ORDER BY, [context] the bound arguments, [active] that nothing
 * can match.
 */
public final class QueryParts {
    public final String ownerRef;
    public final String listener;
    public final String callbacks;
    public final List context;
    public final boolean active;
    public final String join;
    public final String where;
    public final String order;
    public final List args;
    public final String joins;
    public final String orderBy;
    public final boolean empty;

    /** The kind byte is the compiled class's selector; the query parts take 24. */
    public QueryParts(String join, String where, String order, List args, byte kind) {
        this(join, where, order, args, false);
    }

    public QueryParts(String join, String where, String order, List args, boolean empty) {
        this.ownerRef = join;
        this.listener = where;
        this.callbacks = order;
        this.context = args;
        this.active = empty;
        this.join = join;
        this.where = where;
        this.order = order;
        this.args = args;
        this.joins = join;
        this.orderBy = order;
        this.empty = empty;
    }
}
