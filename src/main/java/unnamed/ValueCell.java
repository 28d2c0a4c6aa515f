package unnamed;

/** An observable value cell (see MutableState) as the text classifier holds its last result. */
public class ValueCell extends StateCell {
    public ValueCell(Object value) {
        super(value);
    }
}
