package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The current value of an animated colour (a QualifiedColor), read by what draws with it: a state
 * computed from the animation, so its readers are told as the colour moves.
 */
public final class ColorRef extends DerivedState {
    public ColorRef(Function0<?> current) {
        super(current);
    }
}
