package unnamed;

import java.util.Map;

/** The scope of a measure step as some layouts name it (MeasureScope is the one kind). */
public interface MeasuringScope {
    int roundToPx(float dp);

    MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, Placement placement);

    LayoutDirection getLayoutDirection();
}
