package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A home rail's card of something to resume (a HomeItem of the list, kind 1: the "Resume" row):
 * title, subtitle, artwork and how far it was watched; a click resumes it (ControllerAction,
 * MainViewModel.openRecent). The rail's focus modifier and the home screen's state are the rail's;
 * the card, being clickable, takes focus itself.
 */
public final class ChannelRow implements ChannelVisitor {
    public final List items;
    public final Combinable railModifier;
    public final MainViewModel viewModel;
    public final MutableState homeState;
    public final byte kind;

    public ChannelRow(List items, Combinable railModifier, MainViewModel viewModel, MutableState homeState, byte kind) {
        this.items = items;
        this.railModifier = railModifier;
        this.viewModel = viewModel;
        this.homeState = homeState;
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
            RailComponents.labeledCard(item.title, item.subtitle, item.artwork, item.progress.value(), 180.0f, null, null,
                    (ValueSupplier) onClick, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
