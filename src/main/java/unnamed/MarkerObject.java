package unnamed;

/** The type ComposeHelpers2 gives the empty-slot value (see CompositionEmpty). */
public interface MarkerObject {

    /** A top-to-bottom gradient through the (stop fraction, ColorValue) pairs, in order. */
    static Brush verticalGradient(PairHolder[] stops) {
        long[] colors = new long[stops.length];
        float[] positions = new float[stops.length];
        for (int i = 0; i < stops.length; i++) {
            positions[i] = (Float) stops[i].first;
            colors[i] = ((ColorValue) stops[i].second).value;
        }
        return Brush.linear(colors, positions, 0, 0, 0, Float.POSITIVE_INFINITY);
    }

    static Brush verticalGradientOf(PairHolder[] stops) {
        return verticalGradient(stops);
    }
}
