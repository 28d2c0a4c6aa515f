package unnamed;

import java.util.List;

/** The page count of a restored pager: the third value of its saved list (kind is the compiled variant). */
public final class ListRestorer implements NoArgFunction {
    public final List values;
    public final byte kind;

    public ListRestorer(List values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (Integer) values.get(2);
    }
}
