/*
 * Turns (stop, colour) pairs into a vertical GradientBrush by splitting each pair into parallel
 * stop and colour lists, so index i of both lists comes from the same pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Brush.verticalGradient of colour stops: pairs of (stop 0..1, colour). */
public final class BrushFactory {
    private BrushFactory() {
    }

    public static GradientBrush gradientOf(PairHolder[] colorStops) {
        List<Object> colors = new ArrayList<>();
        List<Object> stops = new ArrayList<>();
        for (PairHolder stop : colorStops) {
            stops.add(stop.first);
            colors.add(stop.second);
        }
        return new GradientBrush(colors, stops, 0L, LinearGradientBrush.VERTICAL_END);
    }
}
