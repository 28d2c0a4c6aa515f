package unnamed;

/**
 * An animated value kept within bounds (Compose's Animatable with bounds): holder is the state its
 * value lives in; coerce clamps a value into [lowerBound, upperBound] (a null bound: unbounded).
 */
public final class AnimatedValueState {
    public final MutableHolder holder;
    public final Float lowerBound;
    public final Float upperBound;

    public AnimatedValueState(MutableHolder holder, Float lowerBound, Float upperBound) {
        this.holder = holder;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Object coerce(Object value) {
        float v = ((Number) value).floatValue();
        if (lowerBound != null && v < lowerBound) {
            return lowerBound;
        }
        if (upperBound != null && v > upperBound) {
            return upperBound;
        }
        return value;
    }
}
