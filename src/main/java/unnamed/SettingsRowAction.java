/*
 * Three-argument callback that draws one of three settings rows, chosen by the kind byte given at
 * construction. Each call takes the composer from the second argument and a flags integer from the
 * third, then either builds the row or skips the group. The row's label is picked from a French
 * and an English text according to the shared enabledState value. Its click action is a remembered
 * object that is rebuilt only when the view model or state it captures changes. The first argument
 * is ignored, and every branch returns Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class SettingsRowAction implements FloatCallbackFunction {
    /**
     * Selects the row: 0 is the source refresh row, 1 the video preview toggle, and any other
     * value the clean names toggle.
     */
    public final byte kind;
    public final MainViewModel state;
    /**
     * Read by every branch; for kind 0 it must hold a List and for the other kinds a Boolean, or
     * the casts in invoke throw ClassCastException.
     */
    public final ReadOnlyState enabledState;

    public SettingsRowAction(MainViewModel state, ReadOnlyState readOnlyState, byte kind) {
        this.kind = kind;
        this.state = state;
        this.enabledState = readOnlyState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        EmptyValue empty = ComposerDefaults.EMPTY;
        ReadOnlyState enabledState = this.enabledState;
        MainViewModel state = this.state;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // The masked test is false only when bit 4 of the flags is set and bit 0 is clear,
                // so 16 gives false and 17 gives true; when shouldExecute returns false the row is
                // not drawn again.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String french;
                    String english;
                    // Uses the plural wording when more than one item is present, so a list of two
                    // gives "sources" and a list of one or zero gives "source".
                    if (((List) enabledState.getValue()).size() > 1) {
                        french = "Actualiser les sources et le guide";
                        english = "Refresh the sources and the guide";
                    } else {
                        french = "Actualiser la source et le guide";
                        english = "Refresh the source and the guide";
                    }
                    String label = Localization.pick(french, english);
                    IconVector icon = AppIcons.REFRESH;
                    // The action is reused from the composer slot across calls and replaced only
                    // when the view model instance changed or the slot still holds the empty
                    // marker, so the row does not get a new callback object on every call.
                    boolean changed = composer.changedInstance(state);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new ModalAction(state, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    SettingsScreenKt.SettingRow(label, null, false, icon, false, (NoArgFunction) action, composer, 0, 22);
                } else {
                    // Skipping leaves the row emitted by the previous call in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String french;
                    String english;
                    if ((Boolean) enabledState.getValue()) {
                        french = "Aper\u00e7u vid\u00e9o \u00e0 l'accueil : activ\u00e9";
                        english = "Video preview on home: on";
                    } else {
                        french = "Aper\u00e7u vid\u00e9o \u00e0 l'accueil : d\u00e9sactiv\u00e9";
                        english = "Video preview on home: off";
                    }
                    String label = Localization.pick(french, english);
                    IconVector icon = AppIcons.PLAY;
                    // This toggle also captures enabledState, so a change to either input rebuilds
                    // the remembered action.
                    boolean changed = composer.changedInstance(state) | composer.changed(enabledState);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new ToggleAction(state, enabledState, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    SettingsScreenKt.SettingRow(label, null, false, icon, false, (NoArgFunction) action, composer, 0, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String french;
                    String english;
                    if ((Boolean) enabledState.getValue()) {
                        french = "Noms \u00e9pur\u00e9s : activ\u00e9s";
                        english = "Clean names: on";
                    } else {
                        french = "Noms \u00e9pur\u00e9s : d\u00e9sactiv\u00e9s";
                        english = "Clean names: off";
                    }
                    String label = Localization.pick(french, english);
                    IconVector icon = AppIcons.EDIT;
                    boolean changed = composer.changedInstance(state) | composer.changed(enabledState);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        // Differs from the kind 1 action only by its byte argument 0.
                        action = new ToggleAction(state, enabledState, (byte) 0);
                        composer.updateRememberedValue(action);
                    }
                    SettingsScreenKt.SettingRow(label, null, false, icon, false, (NoArgFunction) action, composer, 0, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
