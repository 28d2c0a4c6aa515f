package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * A home rail's channel card (a ChannelDetail of the list, with its programme on air); a click
 * plays the rail's channels from that one (ChannelListPlayAction). kind is the rail's variant:
 * 0 the channels, 1 the recently watched ones, 2 a source's channels; state is the state the
 * rail's list is read from.
 */
public final class ItemFactoryWithState implements ChannelVisitor {
    public final List items;
    public final MainViewModel viewModel;
    public final MutableState state;
    public final byte kind;

    public ItemFactoryWithState(List items, MainViewModel viewModel, MutableState state, byte kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Scope3 c = (Scope3) composer;
        int i = ((Number) index).intValue();
        int flags = ((Number) changed).intValue();
        if ((flags & 48) == 0) {
            flags |= c.changedInt(i) ? 32 : 16;
        }
        if (c.shouldExecute(flags & 1, (flags & 145) != 144)) {
            ChannelDetail detail = (ChannelDetail) items.get(i);
            boolean invalid = c.changedInstance(viewModel) | c.changed(items) | c.changedInt(i);
            Object onClick = c.rememberedValue();
            if (invalid || onClick == CompositionEmpty.EMPTY) {
                List<String> ids = new ArrayList<>(items.size());
                for (Object item : items) {
                    ids.add(((ChannelDetail) item).info.id);
                }
                onClick = new ChannelListPlayAction(viewModel, ids, i);
                c.updateRememberedValue(onClick);
            }
            RailComponents.programmeCard(detail, (ValueSupplier) onClick, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
