package unnamed;

import java.util.List;

/** Brush.verticalGradient of evenly spread colours, top to bottom (see LinearGradientBrush). */
public final class GradientSpec extends LinearGradientBrush {
    public GradientSpec(List<?> colors) {
        super(colors, null, 0L, VERTICAL_END);
    }
}
