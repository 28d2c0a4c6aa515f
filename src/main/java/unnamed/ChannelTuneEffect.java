package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The content of the player's channel panel list: one ProgramItem per loaded channel of
 * {@code channels} (PairHolder(channel index, ChannelDetail)), keyed by the channel index. The card
 * of {@code selectedKey} (the playing channel's id) is highlighted, cards are large in the
 * expanded panel, the card at {@code currentIndex} carries the focus requester so focus lands on it,
 * and a click hands the channel index to {@code onChannelSelected}.
 */
public final class ChannelTuneEffect implements ChannelCallback {
    public final ChannelList channels;
    public final String selectedKey;
    public final boolean expanded;
    public final int currentIndex;
    public final FocusRequesterTarget focusRequester;
    public final ChannelCallback onChannelSelected;

    public ChannelTuneEffect(ChannelList channels, String selectedKey, boolean expanded, int currentIndex, FocusRequesterTarget focusRequester,
            ChannelCallback onChannelSelected) {
        this.channels = channels;
        this.selectedKey = selectedKey;
        this.expanded = expanded;
        this.currentIndex = currentIndex;
        this.focusRequester = focusRequester;
        this.onChannelSelected = onChannelSelected;
    }

    @Override
    public Object invoke(Object scope) {
        Function1 key = i -> ((PairHolder) channels.get((Integer) i)).first;
        Function4 content = (itemScope, position, composer, flags) -> {
            PairHolder entry = (PairHolder) channels.get((Integer) position);
            int index = ((Number) entry.first).intValue();
            ChannelDetail detail = (ChannelDetail) entry.second;
            Modifier modifier = index == currentIndex ? ComposeBits.focusRequester(ModifierRoot.INSTANCE, focusRequester) : ModifierRoot.INSTANCE;
            Action onClick = () -> onChannelSelected.invoke(index);
            PlayerOverlayKt.ProgramItem(detail, index + 1, ComposeBits.areEqual(detail.channel.id, selectedKey), expanded, modifier, onClick,
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        ((ObservedState) scope).items(channels.size(), key, null, content);
        return Unit.INSTANCE;
    }
}
