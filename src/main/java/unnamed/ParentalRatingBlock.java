/*
 * Item content for a list of channel groups, called with a column scope, an index into channels, a
 * composer and change bits. Kind 0 draws a row with a label, a details line, and either a lock
 * icon or a visibility chip; any other kind draws a settings switch with a status summary. A group
 * is locked when it is adult and parentalState holds true. Click actions are remembered and
 * rebuilt only when their inputs change; they receive the view model, the group, focusState and
 * expandedState.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ParentalRatingBlock implements ChannelVisitor {
   public final byte kind;

   public final List channels;
   public final MutableState parentalState;
   public final MainViewModel menu;

   public final MutableState expandedState;
   public final MutableState focusState;

   /**
    * by selects the layout in invoke; the click actions built there share the three MutableStates.
    */
   public ParentalRatingBlock(List list, MutableState mf, MainViewModel mainViewModel, MutableState mf2, MutableState mf3, byte by) {
      this.kind = by;
      this.channels = list;
      this.parentalState = mf;
      this.menu = mainViewModel;
      this.expandedState = mf2;
      this.focusState = mf3;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      ColumnScope columnScope = (ColumnScope) obj;
      int i = ((Number) obj2).intValue();
      Scope3 scope3 = (Scope3) obj3;
      int i2 = ((Number) obj4).intValue();
      Unit unit = Unit.INSTANCE;
      EmptySlot emptySlot = ComposerConstants.EMPTY;
      MainViewModel mainViewModel = this.menu;

      switch (this.kind) {
      case 0: {
         int dirty = i2;
         // When the caller has not supplied change bits for the column scope (mask 6 clear), they
         // are computed here, with 4 meaning changed and 2 unchanged. The index uses the same
         // scheme under mask 48, with 32 and 16.
         if ((i2 & 6) == 0) {
            dirty |= scope3.changed(columnScope) ? 4 : 2;
         }
         if ((i2 & 48) == 0) {
            dirty |= scope3.changedInt(i) ? 32 : 16;
         }
         // The low bit is passed to shouldExecute along with whether the masked bits differ from
         // 146, the pattern in which both parameters are marked unchanged (2 and 16), bit 128 is
         // set and the low bit is clear. When the call returns false, skipToGroupEnd keeps the
         // previous output.
         if (scope3.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            GroupInfo group = (GroupInfo) this.channels.get(i);
            scope3.startReplaceableGroup(-1114367433);

            // Locking needs both the group's adult flag and the parental switch, so a non-adult
            // group is never locked.
            boolean locked = group.adult && ((Boolean) this.parentalState.getValue()).booleanValue();

            Modifier rowModifier = PaddingModifiers.padding(SingletonFactories.applyWeightModifier(PaddingValues.ZERO, 1.0f), 16.0f, 8.0f);
            VerticalAlignment verticalAlignment = WindowBoundsProvider.ALIGN_CENTER_VERTICAL;
            Spacing spacing = new Spacing(12.0f, true, new Diagnostics((byte) 6));
            FlowPolicy flowPolicy = Arrangements.rememberRow(spacing, verticalAlignment, scope3, 54);
            int keyHash = Long.hashCode(scope3.compositeKeyHash);
            Owner2 localMap = scope3.currentCompositionLocalMap();
            Modifier modifier = FieldUtils.materialize(scope3, rowModifier);
            Composition composition = Composition.INSTANCE;
            composition.getClass();
            // The row node is created while the composer is inserting and reused otherwise. Its
            // measure policy, locals, key hash and modifier are then written before any children
            // are emitted.
            scope3.startReusableNode();
            if (scope3.inserting) {
               scope3.createNode(ModifierSpec.DEFAULT_VALUE);
            } else {
               scope3.useNode();
            }
            RectUtils.set(WindowBoundsProvider.SET_MEASURE_POLICY, scope3, flowPolicy);
            RectUtils.set(WindowBoundsProvider.SET_LOCAL_MAP, scope3, localMap);
            RectUtils.set(WindowBoundsProvider.SET_COMPOSITE_KEY_HASH, scope3, Integer.valueOf(keyHash));
            RectUtils.sync(scope3);
            RectUtils.set(WindowBoundsProvider.SET_MODIFIER, scope3, modifier);
            WeightModifier sizeSpec = new WeightModifier(1.0f, true);
            ResultPolicy resultPolicy = Layouts.remember(UiHelpers.VERTICAL_ARRANGEMENT, WindowBoundsProvider.ALIGN_START, scope3, 0);
            int columnKeyHash = Long.hashCode(scope3.compositeKeyHash);
            Owner2 columnLocalMap = scope3.currentCompositionLocalMap();
            Modifier modifier2 = FieldUtils.materialize(scope3, sizeSpec);
            scope3.startReusableNode();
            if (scope3.inserting) {
               scope3.createNode(ModifierSpec.DEFAULT_VALUE);
            } else {
               scope3.useNode();
            }
            RectUtils.set(WindowBoundsProvider.SET_MEASURE_POLICY, scope3, resultPolicy);
            RectUtils.set(WindowBoundsProvider.SET_LOCAL_MAP, scope3, columnLocalMap);
            Utf16Consts.setCompositeKeyHash(columnKeyHash, scope3, WindowBoundsProvider.SET_COMPOSITE_KEY_HASH, scope3);
            RectUtils.set(WindowBoundsProvider.SET_MODIFIER, scope3, modifier2);
            // The label is muted whenever the group has any hidden reason, and primary otherwise.
            TextBlock.text(group.label, null, group.hasHiddenReasons() ? TextColor.MUTED : TextColor.PRIMARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) scope3.consume(LocalColors.KEY)).titleStyle, scope3, 0, 0, 131066);

            String valueOf = String.valueOf(group.count);
            String region = group.region;
            String label;
            // The region code becomes a display name; a group with no region puts null into the
            // joined list.
            if (region != null) label = ChannelNameParser.regionName(region);
            else label = null;

            String note = null;
            // The parental note takes priority over the region note, so a locked group that is
            // also hidden by region shows only the parental text. French and English variants of
            // each message go to Collections2.localize.
            if (locked) {
               note = Collections2.localize("adultes · code parental", "adult · parental PIN");
            } else if (group.hiddenReasons.contains("region")) {
               note = Collections2.localize("masquée par votre choix de pays", "hidden by your choice of countries");
            }
            // Joins the count, region name and note with " · " as the separator.
            String details = ListHelper.join(Arrays2.asList(new String[]{valueOf, label, note}), " · ", null, null, null, 62);
            long mutedColor = TextColor.MUTED;
            TextBlock.text(details, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextColors) scope3.consume(LocalColors.KEY)).captionStyle, scope3, 0, 0, 131066);
            // Closes the inner column node. Later, endGroup(true) closes the row node and the
            // final endGroup(false) closes the replaceable group, so groups close in the reverse
            // order they were opened.
            scope3.endGroup(true);

            if (locked) {
               scope3.startReplaceableGroup(640388172);
               RectUtils.icon(Icons.LOCK, null, 18.0f, mutedColor, scope3, 384, 18);
               scope3.endGroup(false);
            } else {
               scope3.startReplaceableGroup(640522030);
               boolean visible = !group.hasHiddenReasons();
               // The chip's action is rebuilt only when the group or view-model instance changed,
               // expandedState changed, or nothing was remembered yet; a change to focusState
               // alone keeps the old action.
               boolean changed = scope3.changedInstance(group) | scope3.changedInstance(mainViewModel);
               MutableState mutableState2 = this.expandedState;
               boolean changed2 = changed | scope3.changed(mutableState2);
               Object objRememberedValue = scope3.rememberedValue();
               if (changed2 || objRememberedValue == emptySlot) {
                  objRememberedValue = new GroupToggleAction(mainViewModel, group, this.focusState, mutableState2);
                  scope3.updateRememberedValue(objRememberedValue);
               }
               // The chip shows as on while the group has no hidden reasons.
               RailComponents.toggleChip(visible, (ComposeFunction) objRememberedValue, scope3, 0);
               scope3.endGroup(false);
            }
            scope3.endGroup(true);
            scope3.endGroup(false);
         } else {
            scope3.skipToGroupEnd();
         }
         return unit;
      }
      default: {
         int dirty = i2;
         if ((i2 & 6) == 0) {
            dirty |= scope3.changed(columnScope) ? 4 : 2;
         }
         if ((i2 & 48) == 0) {
            dirty |= scope3.changedInt(i) ? 32 : 16;
         }
         if (scope3.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            GroupInfo group2 = (GroupInfo) this.channels.get(i);
            scope3.startReplaceableGroup(-897719483);
            // Same lock rule as kind 0.
            boolean locked = group2.adult && ((Boolean) this.parentalState.getValue()).booleanValue();
            String status;
            // Status text by priority: protected if locked, visible if the group has no hidden
            // reason, hidden otherwise.
            if (locked) {
               status = Collections2.localize("Protégée (code parental)", "Protected (parental PIN)");
            } else if (!group2.hasHiddenReasons()) {
               status = Collections2.localize("Visible", "Visible");
            } else {
               status = Collections2.localize("Masquée", "Hidden");
            }
            String region = group2.region;
            // The summary joins status, label, count and region name with " · ".
            String joined = ListHelper.join(Arrays2.asList(new String[]{status, group2.label, String.valueOf(group2.count), region != null ? ChannelNameParser.regionName(region) : null}), " · ", null, null, null, 62);
            Modifier modifier3 = SingletonFactories.Sized(PaddingValues.ZERO, 820.0f);
            MeasurePolicy measurePolicy = Alignment.box(WindowBoundsProvider.TOP_START, false);
            int boxKeyHash = Long.hashCode(scope3.compositeKeyHash);
            Owner2 owner23 = scope3.currentCompositionLocalMap();
            Modifier modifier4 = FieldUtils.materialize(scope3, modifier3);
            Composition composition2 = Composition.INSTANCE;
            composition2.getClass();
            scope3.startReusableNode();
            if (scope3.inserting) {
               scope3.createNode(ModifierSpec.DEFAULT_VALUE);
            } else {
               scope3.useNode();
            }
            RectUtils.set(WindowBoundsProvider.SET_MEASURE_POLICY, scope3, measurePolicy);
            RectUtils.set(WindowBoundsProvider.SET_LOCAL_MAP, scope3, owner23);
            RectUtils.set(WindowBoundsProvider.SET_COMPOSITE_KEY_HASH, scope3, Integer.valueOf(boxKeyHash));
            RectUtils.sync(scope3);
            RectUtils.set(WindowBoundsProvider.SET_MODIFIER, scope3, modifier4);
            // The switch reads on only for a group that is neither hidden nor locked, so a locked
            // group always reads off.
            boolean checked = !group2.hasHiddenReasons() && !locked;
            // Unlike kind 0, locked is part of the key here, because RegionSelectionTask receives
            // it.
            boolean z3 = scope3.changedBoolean(locked) | scope3.changedInstance(group2);
            boolean z4 = scope3.changedInstance(mainViewModel) | z3;
            MutableState mutableState3 = this.expandedState;
            boolean z5 = z4 | scope3.changed(mutableState3);
            Object objRememberedValue2 = scope3.rememberedValue();
            if (z5 || objRememberedValue2 == emptySlot) {
               objRememberedValue2 = new RegionSelectionTask(locked, group2, this.menu, this.focusState, mutableState3);
               scope3.updateRememberedValue(objRememberedValue2);
            }
            AppTheme.SwitchSettingItem(joined, null, checked, null, false, (ValueSupplier) objRememberedValue2, scope3, 0, 26);
            // Closes the box node, then the replaceable group.
            scope3.endGroup(true);
            scope3.endGroup(false);
         } else {
            scope3.skipToGroupEnd();
         }
         return unit;
      }
      }
   }
}
