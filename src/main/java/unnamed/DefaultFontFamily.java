package unnamed;

public final class DefaultFontFamily extends FontFamily {
    @Override
    public final String toString() {
        // Fixed label, identical for every instance of this class.
        return "FontFamily.Default";
    }
}
