package unnamed;

/** Which missing faces the platform may fake: bit 1 weight (bold), bit 2 style (italic); 0 none. */
public final class FontSynthesis {
    public final int a;

    public FontSynthesis(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesis && ((FontSynthesis) other).a == a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public String toString() {
        return a == 0 ? "None" : a == 1 ? "Weight" : a == 2 ? "Style" : a == 3 ? "All" : "Invalid";
    }
}
