package unnamed;

import java.util.List;

/**
 * The pieces of a film or series list query: JOIN clauses, WHERE condition, ORDER BY and the bound
 * arguments of the condition ([joins] and [orderBy] are the same as [join] and [order]).
 */
public final class QueryParts {
    public final Object join;
    public final Object where;
    public final Object order;
    public final Object args;
    public final Object joins;
    public final Object orderBy;

    /** The kind byte is the compiled class's selector; the query parts take 24. */
    public QueryParts(String join, String where, String order, List args, byte kind) {
        this.join = join;
        this.where = where;
        this.order = order;
        this.args = args;
        this.joins = join;
        this.orderBy = order;
    }
}
