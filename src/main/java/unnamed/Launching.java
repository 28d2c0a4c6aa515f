package unnamed;

/** kotlinx's launch with its default-argument mask ({@link BuildersKt}) under another compiled name. */
public final class Launching extends BuildersKt {
    private Launching() {
    }
}
