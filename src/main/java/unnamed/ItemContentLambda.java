package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The content of one item of a lazy pager (ComposableItemList, kind 5): finds the interval that
 * holds the item and composes that interval's item content for the index within it.
 */
public final class ItemContentLambda implements PainterFactory, Function2 {
    /** The scope page content receives (Compose's PagerScope, which has no members). */
    static final Object PAGER_SCOPE = new Object();

    public final ComposableItemList list;
    public final int index;
    public final byte kind;

    public ItemContentLambda(ComposableItemList list, int index, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object[] interval : list.scope.getIntervals().intervals) {
            int start = (Integer) interval[0];
            if (index >= start && index < start + (Integer) interval[1]) {
                ((Function4) ((ChannelRoute) interval[2]).item).invoke(PAGER_SCOPE, index - start, composer, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
