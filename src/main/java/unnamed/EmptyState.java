package unnamed;

/**
 * The type most screens give the empty-slot value (CompositionEmpty is one); EmptyState.EMPTY is
 * that value. Other kinds are made with their kind byte.
 */
public class EmptyState implements EmptyStateValue {
    public final byte kind;

    /** A plain empty value of its own, the first value a holder starts out with (GlobalDispatcherHolder). */
    public static final EmptyState DEFAULT = new EmptyState((byte) 0);

    public EmptyState(byte kind) {
        this.kind = kind;
    }

    /** Brush.horizontalGradient of colour stops: pairs of (stop 0..1, colour), start to end. */
    public static GradientBrush horizontalGradient(PairHolder[] colorStops) {
        java.util.List<Object> colors = new java.util.ArrayList<>();
        java.util.List<Object> stops = new java.util.ArrayList<>();
        for (PairHolder stop : colorStops) {
            stops.add(stop.first);
            colors.add(stop.second);
        }
        return new GradientBrush(colors, stops, 0L, (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32);
    }
}
