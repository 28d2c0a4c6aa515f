package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A home rail's card of something watched lately (a HomeItem of the list): title, subtitle,
 * artwork and how far it was watched; a click resumes it (ControllerAction, MainViewModel.openRecent).
 * kind is the rail's variant, handed on to the click action.
 */
public class ItemContentRenderer implements ChannelVisitor {
    public final List items;
    public final MainViewModel viewModel;
    public final byte kind;

    public ItemContentRenderer(List items, MainViewModel viewModel, byte kind) {
        this.items = items;
        this.viewModel = viewModel;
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
            HomeItem item = (HomeItem) items.get(i);
            boolean invalid = c.changedInstance(viewModel) | c.changedInstance(item);
            Object onClick = c.rememberedValue();
            if (invalid || onClick == CompositionEmpty.EMPTY) {
                onClick = new ControllerAction(viewModel, item, kind);
                c.updateRememberedValue(onClick);
            }
            // The card always draws a subtitle line; a film watched lately has none.
            RailComponents.labeledCard(item.title, item.subtitle == null ? "" : item.subtitle, item.artwork, item.progress.value(), 180.0f, null, null,
                    (ValueSupplier) onClick, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
