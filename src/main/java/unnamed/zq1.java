package unnamed;

/** Modifier.padding(horizontal, vertical) under the build's short name. */
public final class zq1 {
    private zq1() {
    }

    public static Modifier R(mo2 modifier, float horizontal, float vertical) {
        return Modifiers.padding((Modifier) modifier, horizontal, vertical, horizontal, vertical);
    }
}
