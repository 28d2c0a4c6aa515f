package unnamed;

/** Reads the number out of a packed text unit (sp or em; see TextStyle). */
public final class ColorConstants2 {
    private ColorConstants2() {
    }

    public static float valueOf(long packedUnit) {
        return TextStyle.unitValue(packedUnit);
    }
}
