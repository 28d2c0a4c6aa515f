package unnamed;

/** Base of a text row style: a divider text, an optional extra, a flag and a kind; subclasses fix all but the divider. */
public class TextRowBase {
    public final String divider;
    public final Object extra;
    public final boolean flag;
    public final int kind;

    public TextRowBase(String divider, Object extra, boolean flag, int kind) {
        this.divider = divider;
        this.extra = extra;
        this.flag = flag;
        this.kind = kind;
    }
}
