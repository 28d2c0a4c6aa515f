/*
 * Builds a ProgramCard for one programme and writes it into cardState each time get runs, choosing
 * the action hint from the reminder state.
 */
package unnamed;
import kotlin.Unit;

import java.util.Set;

public final class ProgramCardState implements ValueSupplier {
    public final ProgramItem item;
    public final boolean reminderEnabled;
    public final String programId;
    public final MutableState reminders;
    public final ReadOnlyState reminderIds;
    public final MutableState cardState;

    public ProgramCardState(ProgramItem programItem, boolean z, String str, MutableState mutableState, ReadOnlyState readOnlyState, MutableState mutableState2) {
        this.item = programItem;
        this.reminderEnabled = z;
        this.programId = str;
        this.reminders = mutableState;
        this.reminderIds = readOnlyState;
        this.cardState = mutableState2;
    }

    @Override
    public final Object get() {
        ProgramItem programItem = this.item;
        // The item's channel, its inner channel and the programme must all be non-null.
        ChannelDetail channelDetail = programItem.channel;
        Programme programme = programItem.programme;
        Channel channel = channelDetail.channel;
        // The header reads "section · channel" and the time line reads "start – end". The hint is
        // the watch prompt when reminderEnabled is set; otherwise it is the cancel prompt if
        // reminderIds contains programId, or else the remind-me prompt. Each hint is picked by
        // localized from a French and English pair.
        ProgramCard programCard = new ProgramCard(((ChannelsByCategory) this.reminders.getValue()).sectionTitle + " \u00b7 " + channel.name, programme.title, HashUtil.concat(ComposeUiComponents.formatTimeOfDay(programme.start), " \u2013 ", ComposeUiComponents.formatTimeOfDay(programme.end)), programme.category, programme.description, channel.logo, channel.name, null, this.reminderEnabled ? ComposeHelpers.localized("OK : regarder", "OK: watch") : ((Set) this.reminderIds.getValue()).contains(this.programId) ? ComposeHelpers.localized("Rappel programm\u00e9 \u00b7 OK : l'annuler", "Reminder set \u00b7 OK: cancel it") : ComposeHelpers.localized("OK : me pr\u00e9venir au d\u00e9but", "OK: remind me when it starts"), null, 640);
        this.cardState.setValue(programCard);
        return Unit.INSTANCE;
    }
}
