/*
 * Draws one lazy-list row for the entry at the given index, and is called with an item scope, the
 * index, the composer and change flags. The constructor picks the mode: mode 0 shows a channel
 * with its current programme and a reminder toggle, mode 1 a channel with the time left, and mode
 * 2 a programme with its start or on-now label and a reminder mark. Each mode records which inputs
 * changed and skips when allowed. It then remembers its callbacks keyed on their inputs and calls
 * AppTheme.ExpandableSection inside a group.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class ScheduleItemLambda implements ChannelVisitor {
    public final byte mode;
    public final List items;
    public final long nowMillis;
    public final MainViewModel reminderController;
    public final ReadOnlyState remindersState;

    /**
     * Mode 2: items holds ProgramItem entries and remindersState holds a set of reminder keys.
     */
    public ScheduleItemLambda(List list, long j, MainViewModel mainViewModel, ReadOnlyState readOnlyState) {
        this.mode = (byte) 2;
        this.items = list;
        this.nowMillis = j;
        this.reminderController = mainViewModel;
        this.remindersState = readOnlyState;
    }

    /**
     * Mode 1: items holds ChannelDetail entries.
     */
    public ScheduleItemLambda(List list, MainViewModel mainViewModel, long j, MutableState mutableState) {
        this.mode = (byte) 1;
        this.items = list;
        this.reminderController = mainViewModel;
        this.nowMillis = j;
        this.remindersState = mutableState;
    }

    /**
     * Mode 0: items holds ChannelDetail entries, and remindersState is also passed to the indexed
     * action.
     */
    public ScheduleItemLambda(List list, MainViewModel mainViewModel, MutableState mutableState, long j) {
        this.mode = (byte) 0;
        this.items = list;
        this.reminderController = mainViewModel;
        this.remindersState = mutableState;
        this.nowMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Scope3 scope3 = (Scope3) obj3;
                int intValue2 = ((Number) obj4).intValue();
                MutableState mutableState = (MutableState) this.remindersState;
                // Bits 2 and 4 carry the item scope's change state. When the caller left them
                // zero, the composer is asked: 4 means changed and 2 means unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= scope3.changed(itemScope) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for the index: 32 means changed and 16 means
                // unchanged.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= scope3.changedInt(intValue) ? 32 : 16;
                }
                // The second argument is false only when bit 1 is clear and bits 2, 16 and 128 are
                // set, that is, when both inputs were reported unchanged.
                if (!scope3.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    scope3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The index must lie within items, or List.get throws. This startGroup pairs with
                // endGroup(false) before the normal return.
                ChannelDetail channelDetail = (ChannelDetail) this.items.get(intValue);
                scope3.startGroup(1047017220);
                Programme programme = channelDetail.current;
                Channel channel = channelDetail.channel;
                String str = channel.name;
                String str2 = programme != null ? programme.title : null;
                Float f = null;
                // Progress is null without a current programme, 0 when end is not after start, and
                // otherwise (now - start) / (end - start) clamped to 0..1. For example, start 1000
                // and end 3000 give 0.75 at now 2500 and 0 at now 500.
                if (programme != null) {
                    long j = programme.start;
                    long j2 = programme.end;
                    f = 0.0f;
                    if (j2 > j) {
                        f = Float.valueOf(JsonExtensions.clamp(((float) (this.nowMillis - j)) / ((float) (j2 - j)), 0.0f, 1.0f));
                    }
                }
                String str3 = channel.logo;
                String str4 = channel.name;
                // The toggle is rebuilt only when the controller or channel instance changed, or
                // when the slot still holds the EMPTY sentinel. rememberedValue reads slots in
                // call order, so the two reads must keep their order.
                boolean h = scope3.changedInstance(this.reminderController) | scope3.changedInstance(channelDetail);
                Object rememberedValue = scope3.rememberedValue();
                if (h || rememberedValue == CompositionEmpty.EMPTY) {
                    rememberedValue = new FocusCallback(this.reminderController, channelDetail, (byte) 2);
                    scope3.updateRememberedValue(rememberedValue);
                }
                Action reminderToggle = (Action) rememberedValue;
                boolean z = true;
                // The index counts as changed when bits 16 and 32 read 32. It also counts as
                // changed when flags & 112 is 0 or includes 64 and changedInt reports a change.
                // For example, flags & 112 of 0 gives 48, which is above 32, so the composer is
                // asked.
                boolean h2 = scope3.changedInstance(this.reminderController) | scope3.changed(mutableState) | ((((intValue2 & 112) ^ 48) > 32 && scope3.changedInt(intValue)) || (intValue2 & 48) == 32);
                Object rememberedValue2 = scope3.rememberedValue();
                // Together with the next test, this rebuilds the indexed action exactly when h2 is
                // true or the slot is empty.
                if (!h2 && rememberedValue2 != CompositionEmpty.EMPTY) {
                    z = false;
                }
                if (z || rememberedValue2 == CompositionEmpty.EMPTY) {
                    rememberedValue2 = new IndexedActionLambda(this.reminderController, intValue, mutableState, (byte) 6);
                    scope3.updateRememberedValue(rememberedValue2);
                }
                // Passes the channel name, the current title, the progress, the value 260, the
                // logo, the toggle and the indexed action.
                AppTheme.ExpandableSection(str, str2, null, f, null, 260.0f, str3, str4, null, reminderToggle, (Action) rememberedValue2, scope3, 196992, 272);
                scope3.endGroup(false);
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Scope3 scope32 = (Scope3) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= scope32.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= scope32.changedInt(intValue3) ? 32 : 16;
                }
                if (!scope32.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    scope32.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ChannelDetail channelDetail2 = (ChannelDetail) this.items.get(intValue3);
                scope32.startGroup(1032715288);
                Programme programme2 = channelDetail2.current;
                Channel channel2 = channelDetail2.channel;
                String str5 = channel2.name;
                // Joins the programme title with the time left until its end, or is null without a
                // current programme.
                String subtitle = programme2 != null ? programme2.title + " \u00b7 " + ComposeUiComponents.formatTimeLeft(programme2.end, this.nowMillis) : null;
                Float f2 = null;
                if (programme2 != null) {
                    long j3 = programme2.start;
                    long j4 = programme2.end;
                    float f3 = 0.0f;
                    if (j4 > j3) {
                        // Follows the same progress rule as mode 0.
                        f3 = JsonExtensions.clamp(((float) (this.nowMillis - j3)) / ((float) (j4 - j3)), 0.0f, 1.0f);
                    }
                    f2 = Float.valueOf(f3);
                }
                String str6 = channel2.logo;
                String str7 = channel2.name;
                // Only the controller instance and the index key this action.
                boolean h3 = scope32.changedInstance(this.reminderController) | ((((intValue4 & 112) ^ 48) > 32 && scope32.changedInt(intValue3)) || (intValue4 & 48) == 32);
                Object rememberedValue3 = scope32.rememberedValue();
                if (h3 || rememberedValue3 == CompositionEmpty.EMPTY) {
                    rememberedValue3 = new IndexedActionLambda(this.reminderController, intValue3, (MutableState) this.remindersState, (byte) 7);
                    scope32.updateRememberedValue(rememberedValue3);
                }
                // No toggle is passed in this mode.
                AppTheme.ExpandableSection(str5, subtitle, null, f2, null, 260.0f, str6, str7, null, null, (Action) rememberedValue3, scope32, 196992, 784);
                scope32.endGroup(false);
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope3 = (ItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Scope3 scope33 = (Scope3) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int i2 = 4;
                if ((intValue6 & 6) == 0) {
                    if (!scope33.changed(itemScope3)) {
                        i2 = 2;
                    }
                    intValue6 |= i2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= scope33.changedInt(intValue5) ? 32 : 16;
                }
                if (!scope33.shouldExecute(intValue6 & 1, (intValue6 & 147) != 146)) {
                    scope33.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ProgramItem programItem = (ProgramItem) this.items.get(intValue5);
                scope33.startGroup(-153801779);
                Programme programme3 = programItem.programme;
                ChannelDetail channelDetail3 = programItem.channel;
                long j5 = programme3.start;
                // A programme counts as started once its start is at or before nowMillis; that
                // choice selects "On now" over a day and time label, and turns on progress.
                boolean z3 = j5 <= this.nowMillis;
                Set reminders = (Set) this.remindersState.getValue();
                Channel channel3 = channelDetail3.channel;
                // Membership is tested on the key that keyWithTime builds from the start time and
                // channel id.
                boolean contains = reminders.contains(MainViewModel.keyWithTime(j5, channel3.id));
                String str8 = programme3.title;
                String U2 = z3 ? ComposeHelpers.localized("En cours", "On now") : HashUtil.concat(MatrixOps.formatDay(j5), " ", ComposeUiComponents.formatTimeOfDay(j5));
                String str9 = channel3.name;
                String reminderSuffix = contains ? ComposeHelpers.localized(" \u00b7 rappel", " \u00b7 reminder") : "";
                // The subtitle reads "label · channel", with " · reminder" appended when a
                // reminder key is present.
                String v = JsonBodyBuilder.concat(U2, " \u00b7 ", str9, reminderSuffix);
                String str10 = programme3.description;
                Float valueOf = null;
                if (z3) {
                    long end = programme3.end;
                    // Progress exists only for started programmes: 0 when end is not after start,
                    // and otherwise the clamped fraction. For example, start 0, end 4000 and now
                    // 1000 give 0.25.
                    valueOf = end <= j5 ? 0.0f : JsonExtensions.clamp(((float) (this.nowMillis - j5)) / ((float) (end - j5)), 0.0f, 1.0f);
                }
                String str11 = channel3.logo;
                String str12 = channel3.name;
                // The reminder action is rebuilt when the started flag, controller, item or
                // programme instance changes, since ReminderAction is built from all four.
                boolean g = scope33.changedBoolean(z3) | scope33.changedInstance(this.reminderController) | scope33.changedInstance(programItem) | scope33.changedInstance(programme3);
                Object rememberedValue4 = scope33.rememberedValue();
                if (g || rememberedValue4 == CompositionEmpty.EMPTY) {
                    rememberedValue4 = new ReminderAction(z3, this.reminderController, programItem, programme3);
                    scope33.updateRememberedValue(rememberedValue4);
                }
                AppTheme.ExpandableSection(str8, v, str10, valueOf, null, 0.0f, str11, str12, null, null, (Action) rememberedValue4, scope33, 0, 816);
                scope33.endGroup(false);
                return Unit.INSTANCE;
            }
        }
    }
}
