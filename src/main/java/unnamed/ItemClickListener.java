package unnamed;

import kotlin.Unit;

/**
 * The row of a home rail (kind 1, the only one): a lazy row, inset 28 dp at both ends with 16 dp
 * between the items, whose items the rail's builder adds.
 */
public final class ItemClickListener implements ComposeLambda2 {
    public final ChannelCallback items;
    public final byte kind;

    public ItemClickListener(ChannelCallback items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LazyLists.lazyRow(Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), null, new PaddingElement(28f, 0f, 28f, 0f, false),
                Arrangement.spacedBy(16f, Arrangement.START), null, null, false, null, items, c, 0, 0);
        return Unit.INSTANCE;
    }
}
