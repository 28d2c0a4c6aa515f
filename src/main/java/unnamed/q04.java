package unnamed;

/** Size modifiers under the build's short name: c fills the whole size, d(modifier, fraction) fills the width. */
public final class q04 {
    public static final Modifier c = Sizing.fillMaxSize;

    private q04() {
    }

    public static Modifier d(mo2 modifier, float fraction) {
        return Sizing.fillMaxWidth((Combinable) modifier, fraction);
    }
}
