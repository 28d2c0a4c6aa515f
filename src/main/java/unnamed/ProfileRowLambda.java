/*
 * Composable item lambdas for indexed lists, with kind choosing one of three row layouts. Kind 0
 * draws a now-playing channel item and kind 1 a home item card with remaining time and progress.
 * Any other kind draws a profile card with avatar and labels and, for unsynced profiles, kids and
 * delete actions. Each case takes its item from items by the index argument, sets changed flags
 * for the scope and index, and remembers click handlers so they are rebuilt only when their inputs
 * change.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ProfileRowLambda implements ChannelVisitor {
    public final byte kind;
    public final List items;
    /**
     * Holds a different type per kind: the ComposeFunction for kind 0, the modifier for kind 1's
     * first row, and a ReadOnlyState of the current Profile otherwise.
     */
    public final Object extra;
    public final MainViewModel viewModel;
    /**
     * Kind 0 hands it to the index action, kind 1 to the playback updater, and the profile card
     * compares it with a profile id to choose the delete label.
     */
    public final MutableState state;

    public ProfileRowLambda(List list, Object obj, MainViewModel mainViewModel, MutableState mutableState, byte b) {
        this.kind = b;
        this.items = list;
        this.extra = obj;
        this.viewModel = mainViewModel;
        this.state = mutableState;
    }

    /**
     * Shortcut for kind 0, with extra holding the ComposeFunction the channel action needs.
     */
    public ProfileRowLambda(List list, MainViewModel mainViewModel, MutableState mutableState, ComposeFunction composeFunction) {
        this.kind = (byte) 0;
        this.items = list;
        this.viewModel = mainViewModel;
        this.state = mutableState;
        this.extra = composeFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                int intValue = ((Number) obj2).intValue();
                Scope3 scope3 = (Scope3) obj3;
                int intValue2 = ((Number) obj4).intValue();
                ComposeFunction composeFunction = (ComposeFunction) this.extra;
                Combinable combinable = PaddingValues.base;
                // Mask 6 holds the scope's flag (4 changed, 2 unchanged) and mask 48 the index's
                // (32 changed, 16 unchanged); each is computed only when the caller left it 0.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= scope3.changed(columnScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= scope3.changedInt(intValue) ? 32 : 16;
                }
                // 146 is 2 + 16 + 128, i.e. both arguments flagged unchanged; e.g. incoming 0 with
                // only the index changed gives 2 | 32 = 34, and 34 & 147 = 2, not 146.
                if (scope3.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    ChannelDetail channel = (ChannelDetail) this.items.get(intValue);
                    scope3.startReplaceGroup(721054305);
                    // The handler is rebuilt when the view model or state changes or the index is
                    // flagged changed (32), so each row index keeps its own handler.
                    boolean invalid = scope3.changedInstance(this.viewModel) | scope3.changed(this.state) | ((((intValue2 & 112) ^ 48) > 32 && scope3.changedInt(intValue)) || (intValue2 & 48) == 32);
                    Object remembered = scope3.rememberedValue();
                    EmptyState empty = CompositionEmpty.marker;
                    // The marker means nothing was remembered yet at this slot, as on the first
                    // composition.
                    if (invalid || remembered == empty) {
                        remembered = new IndexedActionLambda(this.viewModel, intValue, this.state, (byte) 2);
                        scope3.updateRememberedValue(remembered);
                    }
                    ValueSupplier valueSupplier = (ValueSupplier) remembered;
                    boolean invalid2 = scope3.changed(composeFunction) | scope3.changedInstance(channel);
                    Object remembered2 = scope3.rememberedValue();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new ChannelActionLambda(composeFunction, channel, (byte) 0);
                        scope3.updateRememberedValue(remembered2);
                    }
                    RailComponents.nowPlayingContent(channel, valueSupplier, (ValueSupplier) remembered2, scope3, 8);
                    scope3.endGroup(false);
                } else {
                    scope3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Scope3 scope32 = (Scope3) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Combinable combinable2 = PaddingValues.base;
                int i = intValue4 & 6;
                int i2 = 2;
                if (i == 0) {
                    if (scope32.changed(columnScope2)) {
                        i2 = 4;
                    }
                    intValue4 |= i2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= scope32.changedInt(intValue3) ? 32 : 16;
                }
                if (scope32.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    String[] parts = new String[2];
                    HomeItem item = (HomeItem) this.items.get(intValue3);
                    scope32.startReplaceGroup(-1112977664);
                    Progress range = item.progress;
                    long j2 = range.start;
                    long j = range.end;
                    // Localized takes the French text first and the English second; both are built
                    // from end minus start of the item's progress.
                    String remaining = Collections2.localized(DurationText.format(j - j2).concat(" restantes"), DurationText.format(j - j2).concat(" left"));
                    parts[0] = item.subtitle;
                    parts[1] = remaining;
                    // filterNotNull drops a null subtitle, leaving only the remaining-time text
                    // with no separator.
                    String subtitle = ListHelper.join(ArrayHelper.filterNotNull(parts), " · ", null, null, null, 62);
                    float progress = range.progress();
                    // Only row 0 gets the modifier from extra; every other row uses the base
                    // modifier.
                    Combinable modifier = intValue3 == 0 ? (Combinable) this.extra : combinable2;
                    boolean invalid3 = scope32.changedInstance(item) | scope32.changed(remaining);
                    Object remembered3 = scope32.rememberedValue();
                    EmptyState empty2 = CompositionEmpty.marker;
                    if (invalid3 || remembered3 == empty2) {
                        remembered3 = new PlaybackStateUpdater(item, remaining, this.state, (byte) 3);
                        scope32.updateRememberedValue(remembered3);
                    }
                    ValueSupplier valueSupplier2 = (ValueSupplier) remembered3;
                    boolean invalid4 = scope32.changedInstance(this.viewModel) | scope32.changedInstance(item);
                    Object remembered4 = scope32.rememberedValue();
                    if (invalid4 || remembered4 == empty2) {
                        remembered4 = new ControllerAction(this.viewModel, item, (byte) 2);
                        scope32.updateRememberedValue(remembered4);
                    }
                    // The remembered handlers are passed as method references to their get.
                    AppTheme.ExpandableSection(item.title, subtitle, item.artwork, progress, (Modifier) modifier, 240.0f, null, null, valueSupplier2::get, null, ((ValueSupplier) remembered4)::get, scope32, 196608, 704);
                    scope32.endGroup(false);
                } else {
                    scope32.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope3 = (ColumnScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Scope3 scope33 = (Scope3) obj3;
                int intValue6 = ((Number) obj4).intValue();
                ReadOnlyState currentProfile = (ReadOnlyState) this.extra;
                Combinable combinable3 = PaddingValues.base;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= scope33.changed(columnScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= scope33.changedInt(intValue5) ? 32 : 16;
                }
                if (scope33.shouldExecute(intValue6 & 1, (intValue6 & 147) != 146)) {
                    Profile profile = (Profile) this.items.get(intValue5);
                    scope33.startReplaceGroup(-900657092);
                    // Starts from the base modifier and layers the rounded(16) shape, the card
                    // background color and shape, 20 padding and full width.
                    Combinable cardModifier = SizeModifiers.fillWidth(FocusUtils.padding(ComposeHelpers.withOffset(ComposeHelpers.withBackground(combinable3, CornerShapes.rounded(16.0f)), TextColor.cardBackground, Dimens.cardShape), 20.0f), 1.0f);
                    ColumnAlignment vertical = ScreenStrings.alignStart;
                    ColumnPolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(10.0f, true, new Diagnostics((byte) 6)), vertical, scope33, 6);
                    int keyHash = Long.hashCode(scope33.compoundKeyHash);
                    Owner2 locals = scope33.currentLocals();
                    Combinable materialized = FieldUtils.materialize(scope33, cardModifier);
                    Composition.shared.getClass();
                    scope33.startNode();
                    // inserting is true when this node is composed for the first time, so it is
                    // created; on recomposition useNode reuses the existing node.
                    if (scope33.inserting) {
                        scope33.createNode(ModifierSpec.nodeFactory);
                    } else {
                        scope33.useNode();
                    }
                    // Policy, locals, key hash and modifier are set on the node in this order; the
                    // nested layouts below repeat the pattern through HashUtil.applyKeyHash.
                    RectUtils.set(ScreenStrings.setPolicy, scope33, columnPolicy);
                    RectUtils.set(ScreenStrings.setLocals, scope33, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    KeyHashSetter intSlot = ScreenStrings.setKeyHash;
                    RectUtils.set(intSlot, scope33, valueOf);
                    RectUtils.commit(scope33);
                    RectUtils.set(ScreenStrings.setModifier, scope33, materialized);
                    RowAlignment rowAlignment = ScreenStrings.centerRow;
                    RowPolicy rowPolicy = RowLayout.policy(new SpacedArrangement(14.0f, true, new Diagnostics((byte) 6)), rowAlignment, scope33, 54);
                    int keyHash2 = Long.hashCode(scope33.compoundKeyHash);
                    Owner2 locals2 = scope33.currentLocals();
                    Combinable materialized2 = FieldUtils.materialize(scope33, combinable3);
                    scope33.startNode();
                    if (scope33.inserting) {
                        scope33.createNode(ModifierSpec.nodeFactory);
                    } else {
                        scope33.useNode();
                    }
                    RectUtils.set(ScreenStrings.setPolicy, scope33, rowPolicy);
                    RectUtils.set(ScreenStrings.setLocals, scope33, locals2);
                    HashUtil.applyKeyHash(keyHash2, scope33, intSlot, scope33);
                    RectUtils.set(ScreenStrings.setModifier, scope33, materialized2);
                    String id = profile.id;
                    boolean z = profile.kids;
                    // The avatar is marked when this profile's id equals the current profile's id.
                    ProfileAvatar.show(profile, 44.0f, null, Collections2.safeEquals(id, ((Profile) currentProfile.getValue()).id), scope33, 48, 4);
                    ColumnPolicy columnPolicy2 = ColumnLayout.policy(UiHelpers.defaultArrangement, vertical, scope33, 0);
                    int keyHash3 = Long.hashCode(scope33.compoundKeyHash);
                    Owner2 locals3 = scope33.currentLocals();
                    Combinable materialized3 = FieldUtils.materialize(scope33, combinable3);
                    scope33.startNode();
                    if (scope33.inserting) {
                        scope33.createNode(ModifierSpec.nodeFactory);
                    } else {
                        scope33.useNode();
                    }
                    RectUtils.set(ScreenStrings.setPolicy, scope33, columnPolicy2);
                    RectUtils.set(ScreenStrings.setLocals, scope33, locals3);
                    HashUtil.applyKeyHash(keyHash3, scope33, intSlot, scope33);
                    RectUtils.set(ScreenStrings.setModifier, scope33, materialized3);
                    String str = profile.name;
                    LocalKey typeScale = TypeScale.local;
                    TextLabel.render(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TextStyles) scope33.consume(typeScale)).titleMedium, scope33, 0, 0, 65534);
                    // The status line joins up to three parts with " · ", e.g. an unsynced kids
                    // profile in use gives "watching now · kids profile · on this TV".
                    String watching = Collections2.safeEquals(id, ((Profile) currentProfile.getValue()).id) ? Collections2.localized("regarde maintenant", "watching now") : null;
                    TextLabel.render(ListHelper.join(ArrayHelper.filterNotNull(new String[]{watching, z ? Collections2.localized("profil enfant", "kids profile") : null, profile.isSynced() ? Collections2.localized("synchronisé", "synced") : Collections2.localized("sur cette TV", "on this TV")}), " · ", null, null, null, 62), null, TextColor.mutedText, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TextStyles) scope33.consume(typeScale)).bodySmall, scope33, 0, 0, 65530);
                    // Each endGroup(true) closes one startNode: first the text column, then the
                    // avatar row.
                    scope33.endGroup(true);
                    scope33.endGroup(true);
                    // Synced profiles get an empty replace group with a key of their own, so the
                    // composer can tell this branch from the actions branch.
                    if (profile.isSynced()) {
                        scope33.startReplaceGroup(82108776);
                        scope33.endGroup(false);
                    } else {
                        scope33.startReplaceGroup(81163152);
                        RowPolicy rowPolicy2 = RowLayout.policy(new SpacedArrangement(10.0f, true, new Diagnostics((byte) 6)), ScreenStrings.actionRow, scope33, 6);
                        int keyHash4 = Long.hashCode(scope33.compoundKeyHash);
                        Owner2 locals4 = scope33.currentLocals();
                        Combinable materialized4 = FieldUtils.materialize(scope33, combinable3);
                        scope33.startNode();
                        if (scope33.inserting) {
                            scope33.createNode(ModifierSpec.nodeFactory);
                        } else {
                            scope33.useNode();
                        }
                        RectUtils.set(ScreenStrings.setPolicy, scope33, rowPolicy2);
                        RectUtils.set(ScreenStrings.setLocals, scope33, locals4);
                        HashUtil.applyKeyHash(keyHash4, scope33, intSlot, scope33);
                        RectUtils.set(ScreenStrings.setModifier, scope33, materialized4);
                        String kidsLabel = Collections2.localized(z ? "Enfant : oui" : "Enfant : non", z ? "Kids: yes" : "Kids: no");
                        Combinable itemModifier = ItemModifiers.fill();
                        boolean invalid5 = scope33.changedInstance(this.viewModel) | scope33.changedInstance(profile);
                        Object remembered5 = scope33.rememberedValue();
                        EmptyState empty3 = CompositionEmpty.marker;
                        if (invalid5 || remembered5 == empty3) {
                            remembered5 = new ProfileActionLambda(this.viewModel, profile, (byte) 8);
                            scope33.updateRememberedValue(remembered5);
                        }
                        // The kids switch's handler is a ProfileActionLambda, remembered per view
                        // model and profile.
                        AppTheme.SwitchSettingItem(kidsLabel, (Modifier) itemModifier, false, null, true, (ValueSupplier) remembered5, scope33, 24576, 12);
                        // No delete action is drawn for the profile currently in use.
                        if (Collections2.safeEquals(id, ((Profile) currentProfile.getValue()).id)) {
                            scope33.startReplaceGroup(-495497527);
                            scope33.endGroup(false);
                        } else {
                            scope33.startReplaceGroup(-496070283);
                            // The first press arms the deletion, the second one confirms it
                            String deleteLabel = Collections2.safeEquals((String) this.state.getValue(), id) ? Collections2.localized("Confirmer", "Confirm") : Collections2.localized("Supprimer", "Delete");
                            Combinable deleteModifier = ItemModifiers.fill();
                            TextStyle3 danger = Icons.TRASH;
                            boolean invalid6 = scope33.changedInstance(profile) | scope33.changedInstance(this.viewModel);
                            Object remembered6 = scope33.rememberedValue();
                            if (invalid6 || remembered6 == empty3) {
                                remembered6 = new PlaybackStateUpdater(profile, this.viewModel, this.state, (byte) 5);
                                scope33.updateRememberedValue(remembered6);
                            }
                            AppTheme.SwitchSettingItem(deleteLabel, (Modifier) deleteModifier, false, danger, true, (ValueSupplier) remembered6, scope33, 24576, 4);
                            scope33.endGroup(false);
                        }
                        // Closes the action row node, then the replace group opened for unsynced
                        // profiles.
                        scope33.endGroup(true);
                        scope33.endGroup(false);
                    }
                    // Closes the card's outer column node, then the row's replace group.
                    scope33.endGroup(true);
                    scope33.endGroup(false);
                } else {
                    scope33.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
