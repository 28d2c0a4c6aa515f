package unnamed;

import java.util.List;

/**
 * A measure scope that can compose content while measuring (SubcomposeMeasureScope): subcompose
 * composes the content under the slot id and answers the layouts it emitted, ready to measure.
 * A subcompose layout extends it with its own composition of the slots.
 */
public abstract class SpacingScope extends MeasureScope implements DensityMeasureScope {
    protected SpacingScope(float density, float fontScale, boolean rtl) {
        super(density, fontScale, rtl);
    }

    public abstract List<Measurable> subcompose(Object content, Object slotId);

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
