package unnamed;

/** The type PlayerOverlayKt gives the empty-slot value (see CompositionEmpty). */
public interface ComposeMisc {
    /**
     * A top-to-bottom gradient from (stop, colour) pairs: each pair's first is the position from 0
     * (top) to 1 (bottom), its second the ColorConstants at that position.
     */
    static Brush verticalGradient(Pair2[] stops) {
        long[] colors = new long[stops.length];
        float[] positions = new float[stops.length];
        for (int i = 0; i < stops.length; i++) {
            positions[i] = ((Number) stops[i].first).floatValue();
            colors[i] = ((ColorConstants) stops[i].second).packedValue;
        }
        return Brush.linear(colors, positions, 0, 0, 0, Float.POSITIVE_INFINITY);
    }
}
