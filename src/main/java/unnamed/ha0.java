package unnamed;

/** The platform locals a layout node takes from its composition locals: h the density, n the layout direction, t the view configuration. */
public final class ha0 {
    public static final fv0 h = DensityLocals.localDensity;
    public static final fv0 n = new CompositionLocal(() -> LayoutDirection.Ltr);
    public static final fv0 t = new CompositionLocal(() -> null);

    private ha0() {
    }
}
