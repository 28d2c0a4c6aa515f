/*
 * Builds one programme card through the composer passed in. The card is an outer column that holds
 * a header row (channel avatar, a name-and-time text column, an optional live badge), then the
 * title, description, live progress bar, subtitle and a set of action rows. The constructor fixes
 * every input, and invoke reads them while emitting nodes and replace groups in a fixed order. The
 * action rows shown depend on isLive, on nowMillis against the programme's end, and on the
 * catch-up check from watchChecker. Click callbacks are kept in the composer and rebuilt only when
 * their inputs change.
 */
package unnamed;
import kotlin.Unit;

// Programme card content: channel header, schedule, details, live progress and the watch/reminder actions.
public final class ProgrammeWatchContent implements FloatCallbackFunction {
    /**
     * When true, the card gets the badge and the progress bar, and this flag helps choose which
     * action rows appear.
     */
    public final boolean isLive;
    public final Programme programme;
    /**
     * Reference time in the same unit as the programme's start and end. It is used for progress
     * and to decide whether the programme has ended, and it is fixed for the life of this object.
     */
    public final long nowMillis;
    /**
     * Used for the catch-up check and passed into every action callback built below.
     */
    public final MainViewModel watchChecker;
    /**
     * Supplies the channel through detail.channel, giving the logo and name. It is also passed
     * into every action callback.
     */
    public final ChannelEntry episodeContext;
    /**
     * Handed to the watch, replay and restart callbacks; changedInstance compares it by instance.
     */
    public final ValueSupplier onWatch;
    /**
     * Read only for programmes that are neither live nor ended. It switches the reminder row
     * between its set and cancel wording and icon.
     */
    public final boolean hasReminder;
    /**
     * Passed only into ReminderAction.
     */
    public final AuthViewModel reminderAction;

    public ProgrammeWatchContent(boolean isLive, Programme programme, long nowMillis, MainViewModel watchChecker,
                                 ChannelEntry episodeContext, ValueSupplier onWatch, boolean hasReminder,
                                 AuthViewModel reminderAction) {
        this.isLive = isLive;
        this.programme = programme;
        this.nowMillis = nowMillis;
        this.watchChecker = watchChecker;
        this.episodeContext = episodeContext;
        this.onWatch = onWatch;
        this.hasReminder = hasReminder;
        this.reminderAction = reminderAction;
    }

    /**
     * p1 is the content scope, p2 the composer and p3 the change bits that shouldExecute checks.
     * The method always returns Unit.INSTANCE.
     */
    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        ContentScope carouselScope = (ContentScope) p1;
        Scope3 composer = (Scope3) p2;
        int $changed = ((Integer) p3).intValue();
        // getClass() throws NullPointerException for a null scope; nothing else here uses the
        // scope.
        carouselScope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear: $changed = 16
        // gives 16 & 0x11 = 16, which is false, while 17 gives 17, which is true. When
        // shouldExecute returns false, skipToGroupEnd skips the whole body.
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Combinable rail = FocusUtils.padding(FocusUtils.paddingSymmetric(Modifiers.fillMaxWidth(base, 1.0f), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28.0f, 7);
            // Children of the outer column are start-aligned and spaced 12 apart.
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0f, true, new Diagnostics((byte) 6));
            HorizontalAlign startAlignment = ScreenStrings.alignStart;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, startAlignment, composer, 6);
            int k = Long.hashCode(composer.compoundKeyHash);
            Owner2 currentCompositionLocalMap = composer.currentLocalMap();
            Combinable columnModifier = FieldUtils.materializeModifier(composer, rail);
            UiNode.companion.getClass();
            // Every layout node here follows the same sequence. Start a reusable node, then create
            // it while the composer is inserting or reuse the existing one otherwise. Next set the
            // measure policy, local map, key hash and modifier, and close it later with end(true).
            composer.startReusableNode();
            boolean $hasInserted = composer.inserting;
            NodeFactory factory = ModifierSpec.nodeFactory;
            if ($hasInserted) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RectUtils.set(ScreenStrings.setMeasurePolicy, composer, columnPolicy);
            RectUtils.set(ScreenStrings.setLocalMap, composer, currentCompositionLocalMap);
            Integer hashValue = k;
            RectUtils.set(ScreenStrings.setKeyHash, composer, hashValue);
            RectUtils.updateKeyHash(composer);
            RectUtils.set(ScreenStrings.setModifier, composer, columnModifier);
            VerticalAlign centerAlignment = ScreenStrings.alignCenterVertically;
            // Header row, spaced 10 apart and centred vertically: avatar, then text column, then
            // the optional badge.
            SpacedArrangement rowSpacing = new SpacedArrangement(10.0f, true, new Diagnostics((byte) 6));
            RowPolicy rowPolicy = RowLayout.measurePolicy(rowSpacing, centerAlignment, composer, 54);
            int k2 = Long.hashCode(composer.compoundKeyHash);
            Owner2 currentCompositionLocalMap2 = composer.currentLocalMap();
            Combinable rowModifier = FieldUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RectUtils.set(ScreenStrings.setMeasurePolicy, composer, rowPolicy);
            RectUtils.set(ScreenStrings.setLocalMap, composer, currentCompositionLocalMap2);
            HashUtil.applyKeyHash(k2, composer, ScreenStrings.setKeyHash, composer);
            RectUtils.set(ScreenStrings.setModifier, composer, rowModifier);
            ChannelDetail channelDetail = episodeContext.detail;
            Channel channel = channelDetail.channel;
            // Avatar of size 36, built from the channel's logo URL and name.
            ComposeUiComponents.showAvatar(channel.logoUrl, channel.name, 36.0f, null, 0.0f, composer, 384);
            // Inner column with no gap, holding the channel name above the time line.
            ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(UiHelpers.top, startAlignment, composer, 0);
            int k3 = Long.hashCode(composer.compoundKeyHash);
            Owner2 currentCompositionLocalMap3 = composer.currentLocalMap();
            Combinable textColumnModifier = FieldUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RectUtils.set(ScreenStrings.setMeasurePolicy, composer, textColumnPolicy);
            RectUtils.set(ScreenStrings.setLocalMap, composer, currentCompositionLocalMap3);
            HashUtil.applyKeyHash(k3, composer, ScreenStrings.setKeyHash, composer);
            RectUtils.set(ScreenStrings.setModifier, composer, textColumnModifier);
            String str = channel.name;
            String channelNameText = channel.name;
            TextAppearance nameStyle = ((TextColors) composer.consume(LocalColors.key)).labelStyle;
            TextBlock.text(channelNameText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131070);
            Programme programme = this.programme;
            long startMillis = programme.startMillis;
            long endMillis = programme.endMillis;
            // The time line is the day label, a middle dot, the start time, an en dash and the end
            // time.
            String time = DateFormats.dayLabel(startMillis) + " · " + ComposeUiComponents.formatTime(startMillis) + " – " + ComposeUiComponents.formatTime(endMillis);
            TextAppearance timeStyle = ((TextColors) composer.consume(LocalColors.key)).captionStyle;
            TextBlock.text(time, null, Palette.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
            // The first end(true) closes the text column and the second closes the header row, so
            // the badge below is added to the row after the text.
            composer.end(true);
            composer.end(true);
            if (this.isLive) {
                // Each optional piece opens a replace group with its own key in both branches and
                // closes it with end(false). This keeps drawn and empty cases as separate groups.
                composer.startReplaceGroup(2132195303);
                ComposeUiComponents.badge(Localization.pick("En cours", "On now"), null, false, composer, 0, 6);
            } else {
                composer.startReplaceGroup(1673577629);
            }
            composer.end(false);
            String title = programme.title;
            TextAppearance titleStyle = ((TextColors) composer.consume(LocalColors.key)).headlineStyle;
            TextBlock.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            String description = programme.description;
            if (description == null) {
                composer.startReplaceGroup(1673678657);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1673678658);
                TextAppearance descriptionStyle = ((TextColors) composer.consume(LocalColors.key)).bodyStyle;
                TextBlock.text(description, null, Palette.tertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            long nowMillis = this.nowMillis;
            if (this.isLive) {
                composer.startReplaceGroup(2132203278);
                // If the end is not after the start, the guard returns 0 and no division happens.
                // Example: start 1000, end 5000, now 2000 gives 1000/4000 = 0.25. Before the start
                // the ratio is negative and is clamped to 0; after the end it is clamped to 1.
                float progress = endMillis <= startMillis ? 0.0f : RangeUtils.coerceIn((float) (nowMillis - startMillis) / (endMillis - startMillis), 0.0f, 1.0f);
                ComposeUiComponents.progressBar(progress, null, 0.0f, 0L, composer, 0, 14);
            } else {
                composer.startReplaceGroup(1673862333);
            }
            composer.end(false);
            String subtitleText = programme.subtitle;
            if (subtitleText == null) {
                composer.startReplaceGroup(1673892929);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1673892930);
                TextAppearance subtitleStyle = ((TextColors) composer.consume(LocalColors.key)).smallBodyStyle;
                TextBlock.text(subtitleText, null, Palette.tertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            Spacers.spacer(composer, Modifiers.height(base, 4.0f));
            MainViewModel watchChecker = this.watchChecker;
            // Computed once and reused by the replay branch and by the restart option.
            boolean canWatchNow = watchChecker.hasCatchUp(channelDetail, programme, nowMillis);
            ValueSupplier onWatch = this.onWatch;
            // The three action layouts exclude each other. An ended programme with catch-up gets
            // replay plus watch live. A programme that is not live and not yet ended gets reminder
            // plus watch now. Anything else, meaning on air or ended without catch-up, gets watch,
            // plus restart when it is live with catch-up.
            if (endMillis <= nowMillis && canWatchNow) {
                composer.startReplaceGroup(1674177076);
                String replayLabel = Localization.pick("Revoir ce programme", "Watch this programme again");
                Combinable replayModifier = Modifiers.fillMaxWidth(base, 1.0f);
                TextStyle3 iconVibrantGreen = AppIcons.restart;
                // The non-short-circuit | runs every changed check on each pass. The callback is
                // rebuilt when any input differs or the remembered slot is still empty; otherwise
                // the stored one is reused.
                boolean changed = composer.changedInstance(onWatch) | composer.changed(watchChecker) | composer.changed(episodeContext) | composer.changed(programme);
                Object next = composer.rememberedValue();
                if (!changed && next != CompositionEmpty.EMPTY) {
                    // Reuse the memoized ValueSupplier.
                } else {
                    // The trailing byte differs by call site: ProgrammeAction gets 0 here and 1
                    // for restart, and ChannelAction gets 0, 2 or 1 in the three branches.
                    next = new ProgrammeAction(this.onWatch, watchChecker, episodeContext, programme, (byte) 0);
                    composer.updateRememberedValue(next);
                }
                RailComponents.iconLabel(replayLabel, replayModifier, false, iconVibrantGreen, (ValueSupplier) next, composer, 48, 4);
                // Builds the English and French forms of the live-watch label around the channel
                // name.
                String liveLabel = StringJoin.joinLocalized("Watch ", str, " live", HashUtil.concat("Regarder ", str, " en direct"));
                Combinable avatarRing = Modifiers.fillMaxWidth(base, 1.0f);
                TextStyle3 headerPillBg = AppIcons.liveTv;
                boolean liveChanged = composer.changedInstance(onWatch) | composer.changed(watchChecker) | composer.changed(episodeContext);
                Object liveCallback = composer.rememberedValue();
                if (liveChanged || liveCallback == CompositionEmpty.EMPTY) {
                    liveCallback = new ChannelAction(this.onWatch, this.watchChecker, episodeContext, (byte) 0);
                    composer.updateRememberedValue(liveCallback);
                }
                RailComponents.iconHeader(liveLabel, avatarRing, headerPillBg, (ValueSupplier) liveCallback, composer, 48, 0);
                composer.end(false);
            } else if (!this.isLive && endMillis > nowMillis) {
                composer.startReplaceGroup(1675492065);
                boolean reminderSet = this.hasReminder;
                // The reminder label and icon switch between the set and cancel states according
                // to hasReminder.
                String textOn = reminderSet ? "Rappel programmé · annuler" : "Me prévenir 5 min avant";
                String englishLabel = reminderSet ? "Reminder set · cancel" : "Remind me 5 min before";
                String reminderLabel = Localization.pick(textOn, englishLabel);
                Combinable reminderModifier = Modifiers.fillMaxWidth(base, 1.0f);
                TextStyle3 iconVibrantAmber = reminderSet ? AppIcons.notificationsOff : AppIcons.notifications;
                // ReminderAction captures this flag, so changedFlag makes the cached callback
                // rebuild when the flag flips.
                boolean reminderChanged = composer.changedFlag(reminderSet);
                AuthViewModel reminderAction = this.reminderAction;
                boolean changed2 = reminderChanged | composer.changed(reminderAction) | composer.changed(this.watchChecker) | composer.changed(episodeContext) | composer.changed(programme);
                Object reminderCallback = composer.rememberedValue();
                if (!changed2 && reminderCallback != CompositionEmpty.EMPTY) {
                    // Reuse the memoized ValueSupplier.
                } else {
                    reminderCallback = new ReminderAction(reminderSet, reminderAction, this.watchChecker, episodeContext, programme);
                    composer.updateRememberedValue(reminderCallback);
                }
                RailComponents.iconLabel(reminderLabel, reminderModifier, false, iconVibrantAmber, (ValueSupplier) reminderCallback, composer, 48, 4);
                String nowLabel = StringJoin.joinLocalized("Watch ", str, " now", HashUtil.concat("Regarder ", str, " maintenant"));
                Combinable nowBg = Modifiers.fillMaxWidth(base, 1.0f);
                TextStyle3 headerPillBgDefault = AppIcons.liveTv;
                boolean nowChanged = composer.changedInstance(onWatch) | composer.changed(this.watchChecker) | composer.changed(episodeContext);
                Object nowCallback = composer.rememberedValue();
                if (nowChanged || nowCallback == CompositionEmpty.EMPTY) {
                    nowCallback = new ChannelAction(this.onWatch, this.watchChecker, episodeContext, (byte) 2);
                    composer.updateRememberedValue(nowCallback);
                }
                RailComponents.iconHeader(nowLabel, nowBg, headerPillBgDefault, (ValueSupplier) nowCallback, composer, 48, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1674813134);
                // Plain watch action, reached for on-air programmes and for ended ones without
                // catch-up.
                String watchLabel = Localization.pick("Regarder " + str, "Watch " + str);
                Combinable watchModifier = Modifiers.fillMaxWidth(base, 1.0f);
                TextStyle3 iconPlaceholder = AppIcons.play;
                boolean changedDefaultIcon = composer.changedInstance(onWatch) | composer.changed(watchChecker) | composer.changed(episodeContext);
                Object defaultIconRes = composer.rememberedValue();
                if (changedDefaultIcon || defaultIconRes == CompositionEmpty.EMPTY) {
                    defaultIconRes = new ChannelAction(this.onWatch, this.watchChecker, episodeContext, (byte) 1);
                    composer.updateRememberedValue(defaultIconRes);
                }
                RailComponents.iconLabel(watchLabel, watchModifier, false, iconPlaceholder, (ValueSupplier) defaultIconRes, composer, 48, 4);
                // The restart option appears only when the programme is live and catch-up is
                // available.
                if (this.isLive && canWatchNow) {
                    composer.startReplaceGroup(1675130667);
                    String restartLabel = Localization.pick("Reprendre depuis le début", "Start from the beginning");
                    Combinable restartModifier = Modifiers.fillMaxWidth(base, 1.0f);
                    TextStyle3 iconVibrantGreen2 = AppIcons.restart;
                    boolean changed5 = composer.changedInstance(onWatch) | composer.changed(this.watchChecker) | composer.changed(episodeContext) | composer.changed(programme);
                    Object next2 = composer.rememberedValue();
                    if (!changed5 && next2 != CompositionEmpty.EMPTY) {
                        // Reuse the memoized ValueSupplier.
                    } else {
                        next2 = new ProgrammeAction(onWatch, this.watchChecker, episodeContext, programme, (byte) 1);
                        composer.updateRememberedValue(next2);
                    }
                    RailComponents.iconHeader(restartLabel, restartModifier, iconVibrantGreen2, (ValueSupplier) next2, composer, 48, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1675424733);
                    composer.end(false);
                }
                composer.end(false);
            }
            // Closes the outer column node opened first.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
