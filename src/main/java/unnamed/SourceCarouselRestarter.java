/*
 * Captures the arguments of one SourceComposables.SourceCarousel call and replays them with the
 * composer passed to invoke.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Restarts SourceComposables.SourceCarousel with the arguments it was called with. */
public final class SourceCarouselRestarter implements ComposeLambda2 {
    public final List list;
    public final MainViewModel state;
    public final OneArgFunction onOpen;
    public final OneArgFunction onMore;
    public final int changed;

    public SourceCarouselRestarter(List list, MainViewModel state, OneArgFunction onOpen, OneArgFunction onMore, int changed) {
        this.list = list;
        this.state = state;
        this.onOpen = onOpen;
        this.onMore = onMore;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // flags is not used. changed gets bit 0 set (for example 4 becomes 5) and then goes
        // through ChangedFlags.update.
        SourceComposables.SourceCarousel(list, state, onOpen, onMore, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
