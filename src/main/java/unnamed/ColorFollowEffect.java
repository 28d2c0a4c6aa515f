package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The launched effect of an animated colour (see ColorFollow.follow): the mapper follows every
 * colour the target state takes while the effect is in the composition.
 */
public final class ColorFollowEffect implements ComposeFunction {
    public final ReadOnlyState target;
    public final ColorMapper mapper;

    public ColorFollowEffect(ReadOnlyState target, ColorMapper mapper) {
        this.target = target;
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ColorFollow.follow(target, mapper, (Continuation) continuation);
    }
}
