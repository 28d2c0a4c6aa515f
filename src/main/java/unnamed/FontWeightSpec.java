package unnamed;

/** A font weight as some files name it: the same weight (100..900) read as value. */
public final class FontWeightSpec extends FontWeight {
    /** Small labels (times under the guide segments): medium. */
    public static final FontWeightSpec LABEL_WEIGHT = new FontWeightSpec(500);

    public final int value;

    public FontWeightSpec(int value) {
        super(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeightSpec && ((FontWeightSpec) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
