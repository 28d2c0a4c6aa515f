/*
 * Renders one list entry by index: invoke receives the item scope, the index, a composer and
 * change flags, and kind selects one of three branches. Branches 0 and 1 show a PlaybackSnapshot
 * with a progress fraction through its programme. The remaining branch shows a ProgramItem with
 * its start time and reminder state. Each branch derives title, subtitle, image and logo, caches
 * its click handlers in the composer, and passes everything to AppTheme.ExpandableSection at width
 * 240. It then returns UnitResult.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ProgrammeSlotContent implements ChannelVisitor {

    /**
     * Kinds 0 and 1 pick the snapshot branches. Any other value picks the programme branch; the
     * reminder constructor sets 2.
     */
    public final byte kind;
    public final List items;
    /**
     * For kinds 0 and 1 this holds a Combinable that is applied to the first item only. For kind 2
     * it holds the reminders state.
     */
    public final Object extra;
    /**
     * Reference time in the same units as programme start and end. It drives the progress fraction
     * and decides whether a programme has started.
     */
    public final long now;
    public final MainViewModel viewModel;
    public final StateCell indexState;
    public final StateCell itemState;

    /**
     * The three constructors differ only in parameter order, and that order alone selects kind 0,
     * 2 or 1. Reordering arguments at a call site therefore changes the branch that runs.
     */
    public ProgrammeSlotContent(List items, Combinable modifier, long now, MainViewModel viewModel, StateCell indexState, StateCell itemState) {
        this.kind = 0;
        this.items = items;
        this.extra = modifier;
        this.now = now;
        this.viewModel = viewModel;
        this.indexState = indexState;
        this.itemState = itemState;
    }

    public ProgrammeSlotContent(List items, MainViewModel viewModel, long now, StateCell indexState, ObservableState reminders, StateCell itemState) {
        this.kind = 2;
        this.items = items;
        this.viewModel = viewModel;
        this.now = now;
        this.indexState = indexState;
        this.extra = reminders;
        this.itemState = itemState;
    }

    public ProgrammeSlotContent(List items, Combinable modifier, MainViewModel viewModel, StateCell indexState, long now, StateCell itemState) {
        this.kind = 1;
        this.items = items;
        this.extra = modifier;
        this.viewModel = viewModel;
        this.indexState = indexState;
        this.now = now;
        this.itemState = itemState;
    }

    @Override // unnamed.ChannelVisitor
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        EmptyCombinable emptyModifier = EmptyCombinable.INSTANCE;
        StateCell indexState = this.indexState;
        UnitResult unit = UnitResult.INSTANCE;
        long now = this.now;
        List items = this.items;
        MainViewModel viewModel = this.viewModel;
        EmptySlot empty = ComposerConstants.EMPTY;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Scope change bits are derived only when the caller left them blank: 4 when
                    // the composer sees a new scope instance, 2 when it does not. Bits 32 and 16
                    // do the same for the index.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changedInstance(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    // The second argument is false only when dirty masked with 0x93 equals 146.
                    // That means bit 128 is set, the lowest bit is clear, and scope and index are
                    // both marked unchanged (2 and 16). So dirty 146 passes false, while 162, with
                    // the index marked changed, passes true.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // The index must lie within items, which holds PlaybackSnapshot values for
                        // this kind.
                        PlaybackSnapshot snapshot = (PlaybackSnapshot) items.get(index);
                        composer.startReplaceGroup(245290968);
                        Programme programme = snapshot.programme;
                        Channel state = snapshot.state;
                        Float progress;
                        if (programme != null) {
                            long start = programme.start;
                            long end = programme.end;
                            float fraction;
                            // A zero or negative span yields 0 instead of being divided by.
                            // Otherwise the elapsed fraction is clamped: start 1000, end 3000 and
                            // now 2500 give 0.75, and now 4000 gives 1.
                            if (end <= start) {
                                fraction = 0.0F;
                            } else {
                                fraction = JsonExtensions.clamp((float) (now - start) / (end - start), 0.0F, 1.0F);
                            }
                            progress = fraction;
                        } else {
                            progress = null;
                        }
                        String title = state.name;
                        Combinable modifier;
                        String subtitle;
                        // With a programme, the subtitle joins its title and formatTimeLeft of its
                        // end against now. Without one it shows a localized not-available text
                        // with French and English variants.
                        if (programme != null) {
                            String programmeTitle = programme.title;
                            modifier = emptyModifier;
                            subtitle = programmeTitle + " \u00b7 " + ComposeUiComponents.formatTimeLeft(programme.end, now);
                        } else {
                            modifier = emptyModifier;
                            subtitle = Localization.localize("Programme non communiqu\u00e9", "Programme not available");
                        }
                        String image = programme != null ? programme.image : null;
                        // Only the first item receives the Combinable passed in; every other item
                        // keeps the empty modifier.
                        if (index == 0) {
                            modifier = (Combinable) extra;
                        }
                        String logo = state.logo;
                        String name = state.name;
                        // Bitwise | runs every changed check, even after one of them has returned
                        // true.
                        boolean itemChanged = composer.changed(snapshot) | composer.changed(programme);
                        boolean invalid = composer.changedLong(now) | itemChanged | composer.changedInstance(progress);
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt only when snapshot, programme, now or progress
                        // changed, or when nothing was remembered yet (the EMPTY marker).
                        // Otherwise the cached instance is reused.
                        if (invalid || remembered == empty) {
                            remembered = new LiveItemStateUpdater(snapshot, programme, progress, now, itemState);
                            composer.updateRememberedValue(remembered);
                        }
                        ValueSupplier onClick = (ValueSupplier) remembered;
                        boolean snapshotChanged = composer.changed(viewModel) | composer.changed(snapshot);
                        Object rememberedSnapshotAction = composer.rememberedValue();
                        // The snapshot action depends only on viewModel and snapshot. It is built
                        // with byte 0 here, where the next branch passes 1.
                        if (snapshotChanged || rememberedSnapshotAction == empty) {
                            rememberedSnapshotAction = new SnapshotAction(viewModel, snapshot, (byte) 0);
                            composer.updateRememberedValue(rememberedSnapshotAction);
                        }
                        ValueSupplier snapshotAction = (ValueSupplier) rememberedSnapshotAction;
                        // The index counts as changed when its bits read 32. It also counts as
                        // changed when (dirty & 0x70) ^ 0x30 exceeds 32 and the composer reports a
                        // new index. Bits 16 give 16 ^ 48 = 32, so there is no query; bits 80 give
                        // 96, which does trigger the query.
                        boolean indexChanged = composer.changed(viewModel) | composer.changedInstance(indexState) | ((dirty & 0x70 ^ 0x30) > 32 && composer.changedInt(index) || (dirty & 0x30) == 32);
                        Object rememberedIndexAction = composer.rememberedValue();
                        if (indexChanged || rememberedIndexAction == empty) {
                            rememberedIndexAction = new IndexedActionLambda(viewModel, index, indexState, (byte) 4);
                            composer.updateRememberedValue(rememberedIndexAction);
                        }
                        AppTheme.ExpandableSection(title, subtitle, image, progress, modifier, 240.0F, logo, name, onClick, snapshotAction, (ValueSupplier) rememberedIndexAction, composer, 196608, 0);
                        // Closes the replace group opened above; the skip path opens no group.
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changedInstance(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        PlaybackSnapshot snapshot = (PlaybackSnapshot) items.get(index);
                        composer.startReplaceGroup(-1745889051);
                        Programme programme = snapshot.programme;
                        Channel state = snapshot.state;
                        String title = state.name;
                        String subtitle;
                        // The subtitle falls back to the channel description when there is no
                        // programme or its title is null. The assignment inside the condition
                        // keeps the title otherwise.
                        if (programme == null || (subtitle = programme.title) == null) {
                            subtitle = state.description;
                        }
                        String image = programme != null ? programme.image : null;
                        Float progress;
                        if (programme != null) {
                            long start = programme.start;
                            long end = programme.end;
                            // Same clamped progress as the first branch, with 0 for a zero or
                            // negative span.
                            progress = end <= start ? 0.0F : JsonExtensions.clamp((float) (now - start) / (end - start), 0.0F, 1.0F);
                        } else {
                            progress = null;
                        }
                        Combinable modifier = index == 0 ? (Combinable) extra : emptyModifier;
                        String logo = state.logo;
                        String name = state.name;
                        boolean itemChanged = composer.changed(snapshot) | composer.changed(programme);
                        Object remembered = composer.rememberedValue();
                        // Unlike the first branch, this handler ignores now and progress. It is
                        // rebuilt only when snapshot or programme changes.
                        if (itemChanged || remembered == empty) {
                            remembered = new PlaybackStateUpdater(snapshot, programme, itemState, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        ValueSupplier onClick = (ValueSupplier) remembered;
                        boolean snapshotChanged = composer.changed(viewModel) | composer.changed(snapshot);
                        Object rememberedSnapshotAction = composer.rememberedValue();
                        if (snapshotChanged || rememberedSnapshotAction == empty) {
                            rememberedSnapshotAction = new SnapshotAction(viewModel, snapshot, (byte) 1);
                            composer.updateRememberedValue(rememberedSnapshotAction);
                        }
                        ValueSupplier snapshotAction = (ValueSupplier) rememberedSnapshotAction;
                        boolean indexChanged = composer.changed(viewModel) | composer.changedInstance(indexState) | ((dirty & 0x70 ^ 0x30) > 32 && composer.changedInt(index) || (dirty & 0x30) == 32);
                        Object rememberedIndexAction = composer.rememberedValue();
                        if (indexChanged || rememberedIndexAction == empty) {
                            rememberedIndexAction = new IndexedActionLambda(viewModel, index, indexState, (byte) 5);
                            composer.updateRememberedValue(rememberedIndexAction);
                        }
                        AppTheme.ExpandableSection(title, subtitle, image, progress, modifier, 240.0F, logo, name, onClick, snapshotAction, (ValueSupplier) rememberedIndexAction, composer, 196608, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // For this kind, extra holds the reminders state, whose value is read below as
                    // a set of reminder keys.
                    ObservableState reminders = (ObservableState) extra;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changedInstance(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Items here are ProgramItem values. Each must carry a non-null programme,
                        // because its fields are read without a check.
                        ProgramItem pairKey = (ProgramItem) items.get(index);
                        composer.startReplaceGroup(-1036011531);
                        Channel playbackState = pairKey.snapshot.state;
                        Programme programme = pairKey.programme;
                        String channelId = playbackState.id;
                        long start = programme.start;
                        // getClass throws NullPointerException when viewModel is null, before the
                        // static key lookup runs.
                        viewModel.getClass();
                        String reminderKey = MainViewModel.keyWithTime(start, channelId);
                        long startTime = programme.start;
                        boolean started;
                        // A programme that starts exactly at now already counts as started.
                        if (startTime <= now) {
                            started = true;
                        } else {
                            started = false;
                        }
                        String title = programme.title;
                        String time = ComposeUiComponents.formatTimeOfDay(startTime);
                        String channelName = playbackState.name;
                        String reminderSuffix;
                        // The reminder suffix appears only when the current reminders set holds
                        // this programme's key, built from its start and channel id.
                        if (((Set) reminders.getValue()).contains(reminderKey)) {
                            reminderSuffix = Localization.localize(" \u00b7 rappel", " \u00b7 reminder");
                        } else {
                            reminderSuffix = "";
                        }
                        String subtitle = JsonBodyBuilder.mergeSubtitle(time, " \u00b7 ", channelName, reminderSuffix);
                        String image = programme.image;
                        String logo = playbackState.logo;
                        String name = playbackState.name;
                        // The card handler depends on the index state, the item, the started flag,
                        // the reminders state and the key. It is therefore rebuilt when a
                        // programme crosses its start time.
                        boolean invalid = composer.changedInstance(indexState) | composer.changed(pairKey) | composer.changedBoolean(started) | composer.changedInstance(reminders) | composer.changedInstance(reminderKey);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ProgramCardState(pairKey, started, reminderKey, indexState, (ReadOnlyState) extra, itemState);
                            composer.updateRememberedValue(remembered);
                        }
                        ValueSupplier onClick = (ValueSupplier) remembered;
                        boolean pairChanged = composer.changed(pairKey) | composer.changed(viewModel);
                        Object rememberedPairAction = composer.rememberedValue();
                        if (pairChanged || rememberedPairAction == empty) {
                            rememberedPairAction = new PairAction(pairKey, viewModel, (byte) 4);
                            composer.updateRememberedValue(rememberedPairAction);
                        }
                        // This branch passes no progress, modifier or snapshot action, and
                        // PairAction fills the last handler slot.
                        AppTheme.ExpandableSection(title, subtitle, image, null, null, 240.0F, logo, name, onClick, null, (ValueSupplier) rememberedPairAction, composer, 199680, 528);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
