/*
 * Renders one row of a lazy list inside a composition scope, with the row type chosen by kind.
 * Kinds 0 and 1 draw a channel-filter entry, either a highlighted label or a toggle chip, and a
 * click runs a DeferredAction on the view model. Any other kind draws a saved-channel chip from a
 * name and count pair, and a click runs a ChannelRowAction on the saved-set state. Each call reads
 * one element of items at the index argument, compares it with selectedState, caches its click
 * action in the scope's remembered slot and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class ChannelListItemContent implements ChannelVisitor {

    /**
     * Selects the branch in invoke: 0 and 1 are filter entries, and any other value gives
     * saved-channel rows.
     */
    public final byte kind;
    public final List items;
    /**
     * This is a MainViewModel for kinds 0 and 1 and a FocusRequesterTarget for other kinds; the
     * casts in invoke fail if the wrong type is passed.
     */
    public final Object context;
    /**
     * For kinds 0 and 1 this holds the current ChannelFilter; for other kinds it must be a
     * MutableState holding a Set of saved channel names.
     */
    public final ReadOnlyState selectedState;

    public ChannelListItemContent(List items, Object context, ReadOnlyState selectedState, byte kind) {
        this.kind = kind;
        this.items = items;
        this.context = context;
        this.selectedState = selectedState;
    }


    @Override
    public final Object invoke(Object p1, Object item, Object p3, Object removed) {
        Unit unit = Unit.INSTANCE;
        EmptyState empty = CompositionEmpty.INSTANCE;
        ReadOnlyState selectedState = this.selectedState;
        switch (kind) {
            case 0:
                tz1 receiver2 = (tz1) p1;
                int doRead = ((Number) item).intValue();
                Scope3 scope2 = (Scope3) p3;
                int i2 = ((Number) removed).intValue();
                MainViewModel viewModel = (MainViewModel) context;
                // Bits 4 and 2 record whether the receiver changed, and they are computed only
                // when the caller left both clear.
                if ((i2 & 6) == 0) {
                    i2 |= scope2.changed(receiver2) ? 4 : 2;
                }
                // Bits 32 and 16 record the same thing for the index.
                if ((i2 & 48) == 0) {
                    i2 |= scope2.changed(doRead) ? 32 : 16;
                }
                // The second argument is false only when the masked bits equal 146: an unchanged
                // receiver (2), an unchanged index (16) and bit 128 give 2|16|128 = 146. A changed
                // argument sets 4 or 32 instead of 2 or 16, so the comparison no longer matches
                // and the body must run.
                if (!scope2.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
                    scope2.skipToGroupEnd();
                } else {
                    ChannelFilter cat = (ChannelFilter) items.get(doRead);
                    scope2.startReplaceGroup(1172947980);
                    String label = UiHelpers.categoryLabel(cat);
                    // Uses equals, so a different but equal ChannelFilter instance still counts as
                    // selected.
                    boolean selected = cat.equals((ChannelFilter) selectedState.getValue());
                    // The bitwise | makes both changedInstance calls run, so the scope sees both
                    // values on every call.
                    boolean invokeMethod2 = scope2.changedInstance(viewModel) | scope2.changedInstance(cat);
                    Object rememberedValue = scope2.rememberedValue();
                    // The click action is rebuilt only when the view model or the category
                    // instance changed, or when the slot is still empty; otherwise the same
                    // Function0 is reused across recompositions.
                    if (invokeMethod2 || rememberedValue == empty) {
                        rememberedValue = new DeferredAction(viewModel, cat, (byte) 1);
                        scope2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    RailComponents.highlightLabel(label, selected, onClick, scope2, 0);
                    // Closes the replace group opened above; the start and end calls must stay
                    // paired.
                    scope2.endGroup(false);
                }
                Object invokeMethod3 = unit;
                return invokeMethod3;

            case 1:
                tz1 receiver = (tz1) p1;
                doRead = ((Number) item).intValue();
                Scope3 scope3 = (Scope3) p3;
                i2 = ((Number) removed).intValue();
                viewModel = (MainViewModel) context;
                if ((i2 & 6) == 0) {
                    i2 |= scope3.changed(receiver) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= scope3.changed(doRead) ? 32 : 16;
                }
                if (!scope3.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
                    scope3.skipToGroupEnd();
                } else {
                    ChannelFilter cat = (ChannelFilter) items.get(doRead);
                    scope3.startReplaceGroup(704613182);
                    String title = UiHelpers.categoryLabel(cat);
                    boolean selected = cat.equals((ChannelFilter) selectedState.getValue());
                    boolean invokeMethod4 = scope3.changedInstance(viewModel) | scope3.changedInstance(cat);
                    Object rememberedValue = scope3.rememberedValue();
                    if (invokeMethod4 || rememberedValue == empty) {
                        // Uses the same caching as kind 0, but with action tag 2 instead of 1.
                        rememberedValue = new DeferredAction(viewModel, cat, (byte) 2);
                        scope3.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick2 = (Function0) rememberedValue;
                    AppTheme.ToggleChip(0, 12, null, onClick2, scope3, null, title, selected);
                    scope3.endGroup(false);
                }
                Object invokeMethod5 = unit;
                return invokeMethod5;

            default:
                tz1 receiver3 = (tz1) p1;
                doRead = ((Number) item).intValue();
                Scope3 scope4 = (Scope3) p3;
                i2 = ((Number) removed).intValue();
                MutableState savedState = (MutableState) selectedState;
                if ((i2 & 6) == 0) {
                    i2 |= scope4.changed(receiver3) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= scope4.changed(doRead) ? 32 : 16;
                }
                if (!scope4.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
                    scope4.skipToGroupEnd();
                } else {
                    // Each element pairs a channel name (first) with a channel count (second).
                    PairHolder pair2 = (PairHolder) items.get(doRead);
                    scope4.startReplaceGroup(-1077842689);
                    String str = (String) pair2.first;
                    int numChannels = ((Number) pair2.second).intValue();
                    Set set = (Set) savedState.getValue();
                    boolean isSaved = set.contains(str);
                    // A saved channel's label starts with a check mark and two spaces; an unsaved
                    // one gets no prefix.
                    String savedPrefix = isSaved ? "✓  " : "";
                    String nameForDetail = ChannelNameParser.displayName(str);
                    String nameForLabel = ChannelNameParser.displayName(str);
                    // Passes the count along with French and English singular and plural nouns, so
                    // the wording follows the number of channels.
                    String cta = Localizer.plural(numChannels, "chaîne", "chaînes", "channel", "channels");
                    // The label is the prefix, then the display name, then " · ", then the count
                    // phrase; both language options get the same name here.
                    String chips = savedPrefix + Localizer.pick(nameForDetail + " · " + cta, nameForLabel + " · " + cta);
                    Combinable modifierForRow = jo2.b;
                    // Only the first row gets the modifier built from context, which is a
                    // FocusRequesterTarget in this branch.
                    if (doRead == 0) {
                        modifierForRow = ModifierUtils.withClipEffect(modifierForRow, (FocusRequesterTarget) context);
                    }
                    // The action depends on the saved flag and the name, so it is rebuilt when
                    // either one changes.
                    boolean invokeMethod6 = scope4.changed(isSaved) | scope4.changed(str);
                    Object rememberedValue = scope4.rememberedValue();
                    if (invokeMethod6 || rememberedValue == empty) {
                        rememberedValue = new ChannelRowAction(savedState, str, isSaved);
                        scope4.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick3 = (Function0) rememberedValue;
                    AppTheme.ToggleChip(0, 8, null, onClick3, scope4, modifierForRow, chips, isSaved);
                    scope4.endGroup(false);
                }
                Object invokeMethod7 = unit;
                return invokeMethod7;
        }
    }
}
