package unnamed;

import java.util.List;

/** A linear gradient as some screens name it (see LinearGradientBrush). */
public class GradientBrush extends LinearGradientBrush {
    public GradientBrush(List<?> colors, List<?> stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
