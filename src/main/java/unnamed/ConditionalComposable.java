/*
 * Composes one row of a filtered channel list for a given index: it settles the changed mask,
 * looks up the ChannelDetail, keeps a click action and a focus callback in remembered slots, and
 * passes them to ChannelRowContent.render. A null item composes nothing.
 */
package unnamed;
import kotlin.Unit;

public final class ConditionalComposable implements ChannelVisitor {
    public final ItemProvider provider;
    public final MainViewModel viewModel;
    public final ChannelFilter callback;

    public ConditionalComposable(ItemProvider itemProvider, MainViewModel mainViewModel, ChannelFilter channelFilter) {
        this.provider = itemProvider;
        this.viewModel = mainViewModel;
        this.callback = channelFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope boxScope = (ColumnScope) obj;
        int indexInFiltered = ((Integer) obj2).intValue();
        Scope3 composer = (Scope3) obj3;
        int changedMask = ((Integer) obj4).intValue();
        boxScope.getClass();
        // When bits 4–5 say nothing about the index, the composer is asked and 32 (changed) or 16
        // (unchanged) is recorded, e.g. mask 0 with a changed index becomes 32.
        if ((changedMask & 48) == 0) {
            changedMask |= composer.changedInt(indexInFiltered) ? 32 : 16;
        }
        // The row is composed when this returns true, otherwise the group is skipped; the second
        // argument is false only when bit 0 is clear and bits 4 and 7 are set, e.g. 144 gives
        // false and 145 gives true.
        if (composer.shouldSkip(changedMask & 1, (changedMask & 145) != 144)) {
            ChannelDetail item = (ChannelDetail) this.provider.get(indexInFiltered);
            if (item == null) {
                return Unit.INSTANCE;
            }
            MainViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedOf(viewModel);
            ChannelFilter channelFilter = this.callback;
            boolean invalid = viewModelChanged | composer.changedOf(channelFilter) | (changedMask & 112) == 32;
            Object clickAction = composer.rememberedValue();
            Object empty = EmptyState.EMPTY;
            if (invalid || clickAction == empty) {
                clickAction = new ChannelClickAction(viewModel, channelFilter, indexInFiltered, (byte) 2);
                composer.updateRemembered(clickAction);
            }
            boolean invalid2 = composer.changedOf(viewModel) | composer.changedOf(item);
            Object cvFocus = composer.rememberedValue();
            if (invalid2 || cvFocus == empty) {
                cvFocus = new FocusCallback(viewModel, item, (byte) 24);
                composer.updateRemembered(cvFocus);
            }
            ChannelRowContent.render(item, (ValueSupplier) clickAction, (ValueSupplier) cvFocus, composer, 8);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
