package unnamed;

/** Modifier materialisation before a layout node takes it, under the build's short name (see ColorSupport.materialize). */
public final class m5 {
    private m5() {
    }

    public static Modifier H(Composer composer, mo2 modifier) {
        return ColorSupport.materialize(composer, (Combinable) modifier);
    }
}
