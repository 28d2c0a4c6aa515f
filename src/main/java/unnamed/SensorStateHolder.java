package unnamed;

/** Thrown for a display rotation that cannot occur. */
public final class SensorStateHolder {
    private SensorStateHolder() {
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }
}
