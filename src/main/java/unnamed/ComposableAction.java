/*
 * Composes one row for a channel: the animated logo, then a weighted column that holds the name,
 * an optional caption and an optional badge, followed by either the channel subtitle or the
 * current programme title with a progress bar, and last a remaining-time label when a programme
 * exists. Each layout node is built the same way: compute a measure policy, capture the
 * composition-key hash and current locals, build the modifier, start a reusable node, create or
 * reuse it, then write the policy, locals, hash and modifier. The playing state switches the text
 * colours, and every start of a group or node is matched by an endGroup call, in nesting order.
 */
package unnamed;
import kotlin.Unit;

public final class ComposableAction implements FloatCallbackFunction {
    public final ChannelDetail item;
    public final Programme progress;
    public final long position;
    public final MutableState playing;

    @Override // unnamed.FloatCallbackFunction
    public Object invoke(Object receiver, Object composer, Object flags) {
        ComposerContext composerContext = (ComposerContext) receiver;
        Scope3 scope3 = (Scope3) composer;
        int intValue = (Integer) flags;
        composerContext.getClass();
        // When shouldSkip returns true the row is composed; otherwise the composer skips to the
        // end of this group. For flags 16, (16 & 0x11) equals 16, so the second argument is false
        // and the low bit passed is 0.
        if (scope3.shouldSkip(intValue & 1, (intValue & 0x11) != 16)) {
            PaddingValues paddingValues = PaddingValues.None;
            Combinable combinablePadding = FocusUtils.padding(paddingValues, 16.0F, 12.0F);
            StyleKey styleKey = ScreenStrings.rowAlignment;
            // Outer row policy with 16 spacing between its children.
            RowPolicy composableLambda = ComposeLambdas.composableLambda(new ComposeSpec(16.0F, true, new Diagnostics((byte) 6)), styleKey, scope3, 54);
            int hashCode = Long.hashCode(scope3.compositionKey);
            Owner2 ownerCurrentLocals = scope3.currentLocals();
            Combinable modifier = UiUtils.modifierOf(scope3, combinablePadding);
            NodeHolder.instance.getClass();
            scope3.startReusableNode();
            boolean inserting = scope3.inserting;
            NodeConstructor nodeFactory = ModifierDefaults.nodeFactory;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused, and the setValue calls below then update it.
            if (inserting) {
                scope3.createNode(nodeFactory);
            } else {
                scope3.useNode();
            }
            Key key = ScreenStrings.policyKey;
            NodeUpdater.setValue(key, scope3, composableLambda);
            Key key2 = ScreenStrings.localsKey;
            NodeUpdater.setValue(key2, scope3, ownerCurrentLocals);
            Integer hash = hashCode;
            HashKey key3 = ScreenStrings.hashKey;
            NodeUpdater.setValue(key3, scope3, hash);
            NodeUpdater.endNode(scope3);
            Key key4 = ScreenStrings.modifierKey;
            NodeUpdater.setValue(key4, scope3, modifier);
            ChannelDetail channelDetail = this.item;
            Channel channel = channelDetail.channel;
            // The logo is drawn at size 52 as the first child of the outer row.
            ChannelWidgets.showAnimatedLogo(channel.logo, channel.name, 52.0F, null, 0.0F, scope3, 384);
            // Column with the channel name, caption and badge
            WeightSpec weightSpec = new WeightSpec(1.0F, true);
            // Column with 3 spacing; the weight of 1 set just above makes it fill the width left
            // after the logo and the trailing time label.
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new ComposeSpec(3.0F, true, new Diagnostics((byte) 6)), ScreenStrings.columnAlignment, scope3, 6);
            int hashCode2 = Long.hashCode(scope3.compositionKey);
            Owner2 ownerCurrentLocals2 = scope3.currentLocals();
            Combinable modifier2 = UiUtils.modifierOf(scope3, weightSpec);
            scope3.startReusableNode();
            if (scope3.inserting) {
                scope3.createNode(nodeFactory);
            } else {
                scope3.useNode();
            }
            NodeUpdater.setValue(key, scope3, columnPolicy);
            NodeUpdater.setValue(key2, scope3, ownerCurrentLocals2);
            NodeHelpers.updateHash(hashCode2, scope3, key3, scope3);
            NodeUpdater.setValue(key4, scope3, modifier2);
            // Inner row, 8 spacing apart, holding the name, caption and badge side by side.
            RowPolicy composableLambda2 = ComposeLambdas.composableLambda(new ComposeSpec(8.0F, true, new Diagnostics((byte) 6)), styleKey, scope3, 54);
            int hashCode3 = Long.hashCode(scope3.compositionKey);
            Owner2 ownerCurrentLocals3 = scope3.currentLocals();
            Combinable modifier3 = UiUtils.modifierOf(scope3, paddingValues);
            scope3.startReusableNode();
            if (scope3.inserting) {
                scope3.createNode(nodeFactory);
            } else {
                scope3.useNode();
            }
            NodeUpdater.setValue(key, scope3, composableLambda2);
            NodeUpdater.setValue(key2, scope3, ownerCurrentLocals3);
            NodeHelpers.updateHash(hashCode3, scope3, key3, scope3);
            NodeUpdater.setValue(key4, scope3, modifier3);
            String name = channel.name;
            TextStyleKey textStyleKey = ComposeUiComponents.textStyleKey;
            TextComponents.titleText(name, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, ((TextStyles) scope3.consume(textStyleKey)).titleStyle, scope3, 0, 3120, 55294);
            String str = channelDetail.caption;
            // Each branch opens a group with its own key, so the composer can tell which branch
            // ran last time; the null branch emits an empty group to keep groups balanced with the
            // endGroup below.
            if (str == null) {
                scope3.startReplaceableGroup(-361257642);
            } else {
                scope3.startReplaceableGroup(-361257641);
                ChannelWidgets.showCaption(str, null, true, scope3, 384, 2);
            }
            scope3.endGroup(false);
            // The badge icon is shown at size 15 only for badged items, again using one key per
            // branch.
            if (channelDetail.badged) {
                scope3.startReplaceableGroup(-704387645);
                NodeUpdater.showBadge(AppIcons.badgeIcon, null, 15.0F, TextColor.badgeColor, scope3, 384, 18);
            } else {
                scope3.startReplaceableGroup(-361120931);
            }
            scope3.endGroup(false);
            // Closes the inner row node that was opened for name, caption and badge.
            scope3.endGroup(true);
            Programme programme = this.progress;
            long j = this.position;
            ValueState playingState = this.playing;
            // Without a programme the channel subtitle is shown if one exists; with a programme
            // its title and a progress bar are shown instead.
            if (programme == null) {
                scope3.startReplaceableGroup(1628578157);
                String str2 = channel.subtitle;
                if (str2 != null) {
                    scope3.startReplaceableGroup(1628578157);
                    ComposeSpecText composeSpecText = ((TextStyles) scope3.consume(textStyleKey)).subtitleStyle;
                    // While playing, the subtitle uses a colour built from a constant instead of
                    // the default subtitle colour.
                    TextComponents.titleText(str2, null, ((Boolean) playingState.getValue()).booleanValue() ? UiUtils.colorOf(4283060840L) : TextColor.subtitleColor, 0L, null, 0L, 0L, 0, false, 1, 0, null, composeSpecText, scope3, 0, 3072, 57338);
                    scope3.endGroup(false);
                } else {
                    scope3.startReplaceableGroup(1628578156);
                    scope3.endGroup(false);
                }
                scope3.endGroup(false);
            } else {
                scope3.startReplaceableGroup(1628187960);
                String str4 = programme.title;
                ComposeSpecText composeSpecText2 = ((TextStyles) scope3.consume(textStyleKey)).programmeStyle;
                TextComponents.titleText(str4, null, ((Boolean) playingState.getValue()).booleanValue() ? UiUtils.colorOf(4283060840L) : TextColor.titleColor, 0L, null, 0L, 0L, 2, false, 1, 0, null, composeSpecText2, scope3, 0, 3120, 55290);
                // The progress bar sits in a box 320 wide.
                Combinable widthModifier = SizeModifiers.width(paddingValues, 320.0F);
                BoxMeasurePolicy composeFunction = Alignment.boxPolicy(ScreenStrings.boxAlignment, false);
                int hashCode4 = Long.hashCode(scope3.compositionKey);
                Owner2 ownerCurrentLocals4 = scope3.currentLocals();
                Combinable modifier4 = UiUtils.modifierOf(scope3, widthModifier);
                scope3.startReusableNode();
                if (scope3.inserting) {
                    scope3.createNode(nodeFactory);
                } else {
                    scope3.useNode();
                }
                NodeUpdater.setValue(key, scope3, composeFunction);
                NodeUpdater.setValue(key2, scope3, ownerCurrentLocals4);
                NodeHelpers.updateHash(hashCode4, scope3, key3, scope3);
                NodeUpdater.setValue(key4, scope3, modifier4);
                long start = programme.start;
                long end = programme.end;
                // Share of the programme already elapsed, 0 when the time range is empty
                float fraction = end > start ? Ranges.clamp((float) (j - start) / (end - start), 0.0F, 1.0F) : 0.0F;
                ChannelWidgets.showProgressBar(fraction, null, 3.0F, 0L, scope3, 384, 10);
                // The first endGroup closes the box node; the second closes the programme branch's
                // replaceable group.
                scope3.endGroup(true);
                scope3.endGroup(false);
            }
            // Closes the weighted column node.
            scope3.endGroup(true);
            if (programme != null) {
                scope3.startReplaceableGroup(-1188459380);
                // Remaining time is the programme end minus the current position, for example 2000
                // - 1500 = 500, in whatever unit formatDuration expects.
                String strFormatDuration = ChannelWidgets.formatDuration(programme.end - j);
                ComposeSpecText composeSpecText3 = ((TextStyles) scope3.consume(textStyleKey)).timeStyle;
                TextComponents.titleText(strFormatDuration, null, ((Boolean) playingState.getValue()).booleanValue() ? UiUtils.colorOf(4283060840L) : TextColor.subtitleColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composeSpecText3, scope3, 0, 0, 65530);
            } else {
                scope3.startReplaceableGroup(-1188314269);
            }
            scope3.endGroup(false);
            // Closes the outer row node opened at the start of the composed branch.
            scope3.endGroup(true);
        } else {
            scope3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposableAction(
            ChannelDetail item,
            Programme progress,
            long position,
            MutableState playing) {
        this.item = item;
        this.progress = progress;
        this.position = position;
        this.playing = playing;
    }
}
