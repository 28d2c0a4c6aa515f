/*
 * Builds a lazy list with one item per channel snapshot, keyed by the snapshot's playback id. Each
 * item opens a reusable layout node and sets its row measure policy, locals and modifier on it.
 * The avatar and title are then emitted as the node's children before the node is closed.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The channel picker's list content: one row per channel snapshot, its logo and name (and the
 * programme on air, when known); choosing a row hands the snapshot to onSelect. Rows are keyed by
 * channel id and are a little larger on TV.
 */
public final class ChannelScope2 implements ComposeFunction {
    public final List channels;
    public final ComposeFunction onSelect;
    public final boolean tv;

    public ChannelScope2(List channels, ComposeFunction onSelect, boolean tv) {
        this.channels = channels;
        this.onSelect = onSelect;
        this.tv = tv;
    }

    @Override
    public Object invoke(Object arg) {
        ObservedState scope = (ObservedState) arg;
        // Gets the item scope, the boxed Integer index, the composer and the flags; only the index
        // and the composer are read.
        Function4 row = (itemScope, index, c, flags) -> {
            Composer composer = (Composer) c;
            PlaybackSnapshot snapshot = (PlaybackSnapshot) channels.get((Integer) index);
            // The modifiers are chained as full width, clickable, rounded background, then 12/8
            // padding, so the padding sits inside the background and the whole row takes clicks.
            Modifier modifier = Modifiers.padding(Modifiers.background(Modifiers.clickable(
                    Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, () -> onSelect.invoke(snapshot)),
                    TextColor.SURFACE, RoundedCornerShape.of(10f)), 12f, 8f, 12f, 8f);
            composer.startReusableNode();
            // On the first composition a new layout node is created; on later passes the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // The children are laid out 12 apart and centred vertically.
            composer.apply(RowMeasurer.measure(new SpecData(12.0F, true, new Diagnostics((byte) 6)), LayoutKeys.centerVertically,
                    composer, 0), NodeSetter.SET_MEASURE_POLICY);
            composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
            composer.apply(modifier, NodeSetter.SET_MODIFIER);
            Channel channel = snapshot.playback;
            Icons.showAvatar(channel.logo, channel.label, tv ? 40f : 32f, null, 0f, composer, 0);
            // With a programme on air the title reads as the label, a middle dot, and the
            // programme title.
            String title = snapshot.programme == null ? channel.label : channel.label + " \u00b7 " + snapshot.programme.title;
            BasicUi.styledText(1, 0, 0, TextStyle.sp(tv ? 18 : 15), TextColor.ON_SURFACE, null, composer, null, title);
            // Closes the node opened above, so the avatar and text are its only children.
            composer.endNode(true);
            return Unit.INSTANCE;
        };
        scope.items(channels.size(), index -> ((PlaybackSnapshot) channels.get((Integer) index)).playback.id, null, row);
        return Unit.INSTANCE;
    }
}
