package unnamed;

/** The density local as the brand and loading screens name it (see DensityLocals). */
public final class Locals3 {
    public static final CompositionLocal DENSITY = DensityLocals.localDensity;

    private Locals3() {
    }
}
