package unnamed;

import java.util.List;

/** The pieces of a film or series query: JOIN clauses, WHERE clause, ORDER BY and its arguments. */
public final class QueryParts {
    public final Object joins;
    public final Object where;
    public final Object orderBy;
    public final Object args;

    public QueryParts(String joins, String where, String orderBy, List args) {
        this.joins = joins;
        this.where = where;
        this.orderBy = orderBy;
        this.args = args;
    }
}
