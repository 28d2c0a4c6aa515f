/*
 * Gathers many small composable bodies and a few non-UI callbacks into one FloatCallbackFunction,
 * picked by the variant byte given at construction. Variants 0 to 18 take a scope object, a Scope3
 * and boxed int flags, and ask shouldCompose whether to emit. They then either add spacers or
 * French/English text, with styles read from the SettingsState composition local, or call
 * skipRemaining. Variants 7 to 14 take an AuthScope instead of a ContentScope. Variant 19 only
 * unboxes its arguments, and every higher variant closes a Closeable2's resource. invoke always
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;

public final class ScreenLambda2 implements FloatCallbackFunction {
    /**
     * This is fixed per instance, so every invoke on the instance runs the same branch.
     */
    public final /* synthetic */ byte variant;

    public /* synthetic */ ScreenLambda2(byte b) {
        this.variant = b;
    }

    @Override // unnamed.FloatCallbackFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by all UI branches, each of which reads it from the third argument; that argument
        // must be a non-null Integer.
        int intValue;
        // Singletons used as the base modifier for spacers and as the return value of every
        // branch.
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        // Each case matches one variant byte, and the casts inside a case throw ClassCastException
        // if the arguments do not fit it.
        switch (this.variant) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Scope3 scope3 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                // getClass() here throws NullPointerException if the scope argument is null,
                // before any composition work.
                contentScope.getClass();
                // The low bit is passed on as is, and the second argument is false only when bits
                // 0x11 read exactly 16. For example, flags 16 give (0, false), 17 give (1, true)
                // and 0 give (0, true).
                if (scope3.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // An 8-high spacer that also fills the full width, unlike the 12-high spacers
                    // of variants 3 and 5.
                    Spacers.spacer(scope3, Modifiers.fillWidth(Modifiers.height(modifier, 8.0f), 1.0f));
                    break;
                } else {
                    // Taken when shouldCompose returns false; nothing is emitted in this branch.
                    scope3.skipRemaining();
                    break;
                }
            case 1:
                ContentScope contentScope2 = (ContentScope) obj;
                Scope3 scope32 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (scope32.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // Localizer.pick receives the French and English wording of the same label.
                    String str = Localizer.pick("Compte et réglages", "Account and settings");
                    // The style comes from the current SettingsState local, so the header follows
                    // whichever SettingsState the composition provides.
                    SettingsState settingsState = (SettingsState) scope32.readLocal(LocalSettingsKey.CURRENT);
                    // Passes the label, many default values and the scope, with the header style
                    // from SettingsState as the style argument.
                    MenuItemKt.text(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, settingsState.headerStyle, scope32, 0, 0, 65534);
                    break;
                } else {
                    scope32.skipRemaining();
                    break;
                }
            case 2:
                ContentScope contentScope3 = (ContentScope) obj;
                Scope3 scope33 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope3.getClass();
                if (scope33.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // Reads the current Activity from the composition local; it is used both as
                    // the change key and by the launcher below.
                    Activity activity = (Activity) scope33.readLocal(LocalActivityKey.CURRENT);
                    // The label names the language in that language's own wording.
                    String label = Localizer.pick("Langue : Français", "Language: English");
                    TextStyle3 layoutCacheKey = AppIcons.language;
                    // The activity is checked before the remembered value is read, and both
                    // results feed the condition below.
                    boolean changed = scope33.hasChanged(activity);
                    Object remembered = scope33.rememberedValue();
                    // Recreate the click action when the activity changes or nothing is remembered yet
                    if (changed || remembered == CompositionEmpty.VALUE) {
                        // Built only on first composition or for a new activity; otherwise the
                        // stored launcher is kept across recompositions.
                        remembered = new ActivityLauncher(activity, (byte) 10);
                        scope33.updateRememberedValue(remembered);
                    }
                    // The remembered ActivityLauncher is passed as the item's action, so
                    // recompositions with the same activity reuse one instance.
                    AppTheme.SwitchSettingItem(label, null, false, layoutCacheKey, false, (ValueSupplier) remembered, scope33, 0, 22);
                    break;
                } else {
                    scope33.skipRemaining();
                    break;
                }
            case 3:
                ContentScope contentScope4 = (ContentScope) obj;
                Scope3 scope34 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope4.getClass();
                if (scope34.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // A 12-high spacer without width fill; variant 5 draws the same spacer.
                    Spacers.spacer(scope34, Modifiers.height(modifier, 12.0f));
                    break;
                } else {
                    scope34.skipRemaining();
                    break;
                }
            case 4:
                ContentScope contentScope5 = (ContentScope) obj;
                Scope3 scope35 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope5.getClass();
                if (scope35.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    String label2 = Localizer.pick("Suppression du compte : depuis l'application sur votre téléphone ou sur app.example.", "Account deletion: from the app on your phone or on app.example.");
                    // Unlike the headers, this text passes a color, TextColor.TERTIARY, and takes
                    // the note style from SettingsState.
                    TypeStyle textStyle = ((SettingsState) scope35.readLocal(LocalSettingsKey.CURRENT)).noteStyle;
                    MenuItemKt.text(label2, null, TextColor.TERTIARY, 0L, null, 0L, 0L, 0, false, 0, 0, null, textStyle, scope35, 0, 0, 65530);
                    break;
                } else {
                    scope35.skipRemaining();
                    break;
                }
            case 5:
                ContentScope contentScope6 = (ContentScope) obj;
                Scope3 scope36 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope6.getClass();
                if (scope36.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // The same 12-high spacer as variant 3.
                    Spacers.spacer(scope36, Modifiers.height(modifier, 12.0f));
                    break;
                } else {
                    scope36.skipRemaining();
                    break;
                }
            case 6:
                ContentScope contentScope7 = (ContentScope) obj;
                Scope3 scope37 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope7.getClass();
                if (scope37.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    String label3 = Localizer.pick("Informations légales", "Legal information");
                    // Same pattern as the note above, but with the secondary color and the label
                    // style.
                    TypeStyle textStyle2 = ((SettingsState) scope37.readLocal(LocalSettingsKey.CURRENT)).labelStyle;
                    MenuItemKt.text(label3, null, TextColor.SECONDARY, 0L, null, 0L, 0L, 0, false, 0, 0, null, textStyle2, scope37, 0, 0, 65530);
                    break;
                } else {
                    scope37.skipRemaining();
                    break;
                }
            case 7:
                // Variants 7 to 14 differ only in their label. Each casts the first argument to
                // AuthScope and renders plain text with a null style argument.
                AuthScope authScope = (AuthScope) obj;
                Scope3 scope38 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                authScope.getClass();
                if (scope38.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // Label for requesting a new code; as in the other auth variants, the style is
                    // null.
                    MenuItemKt.text(Localizer.pick("Nouveau code", "New code"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope38, 0, 0, 131070);
                    break;
                } else {
                    scope38.skipRemaining();
                    break;
                }
            case 8:
                AuthScope authScope2 = (AuthScope) obj;
                Scope3 scope39 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                authScope2.getClass();
                if (scope39.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    MenuItemKt.text(Localizer.pick("Se connecter avec un email", "Sign in with email"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope39, 0, 0, 131070);
                    break;
                } else {
                    scope39.skipRemaining();
                    break;
                }
            case 9:
                AuthScope authScope3 = (AuthScope) obj;
                Scope3 scope310 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                authScope3.getClass();
                if (scope310.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // Plain sign-in label, passed through Localizer.pick like every text here.
                    MenuItemKt.text(Localizer.pick("Se connecter", "Sign in"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope310, 0, 0, 131070);
                    break;
                } else {
                    scope310.skipRemaining();
                    break;
                }
            case 10:
                AuthScope authScope4 = (AuthScope) obj;
                Scope3 scope311 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                authScope4.getClass();
                if (scope311.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    MenuItemKt.text(Localizer.pick("Utiliser un code", "Use a code"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope311, 0, 0, 131070);
                    break;
                } else {
                    scope311.skipRemaining();
                    break;
                }
            case 11:
                AuthScope authScope5 = (AuthScope) obj;
                Scope3 scope312 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                authScope5.getClass();
                if (scope312.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    MenuItemKt.text(Localizer.pick("Vérifier", "Verify"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope312, 0, 0, 131070);
                    break;
                } else {
                    scope312.skipRemaining();
                    break;
                }
            case 12:
                AuthScope authScope6 = (AuthScope) obj;
                Scope3 scope313 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                authScope6.getClass();
                if (scope313.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    MenuItemKt.text(Localizer.pick("Renvoyer le code", "Resend the code"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope313, 0, 0, 131070);
                    break;
                } else {
                    scope313.skipRemaining();
                    break;
                }
            case 13:
                AuthScope authScope7 = (AuthScope) obj;
                Scope3 scope314 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                authScope7.getClass();
                if (scope314.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    MenuItemKt.text(Localizer.pick("Changer de compte", "Switch account"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope314, 0, 0, 131070);
                    break;
                } else {
                    scope314.skipRemaining();
                    break;
                }
            case 14:
                AuthScope authScope8 = (AuthScope) obj;
                Scope3 scope315 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                authScope8.getClass();
                if (scope315.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // The cancel label, the last of the auth variants.
                    MenuItemKt.text(Localizer.pick("Annuler", "Cancel"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope315, 0, 0, 131070);
                    break;
                } else {
                    scope315.skipRemaining();
                    break;
                }
            case 15:
                // Variants 15 to 18 return to ContentScope, and all of them except 16 use the
                // SettingsState header style.
                ContentScope contentScope8 = (ContentScope) obj;
                Scope3 scope316 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope8.getClass();
                if (scope316.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    String label4 = Localizer.pick("Direct", "Live");
                    TypeStyle textStyle3 = ((SettingsState) scope316.readLocal(LocalSettingsKey.CURRENT)).headerStyle;
                    // The only text here given a modifier, a padded ModifierRoot, together with
                    // the header style.
                    MenuItemKt.text(label4, FocusUtils.padding(ModifierRoot.INSTANCE, 12.0f, 0.0f, 0.0f, 12.0f, 6), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, textStyle3, scope316, 48, 0, 65532);
                    break;
                } else {
                    scope316.skipRemaining();
                    break;
                }
            case 16:
                ContentScope contentScope9 = (ContentScope) obj;
                Scope3 scope317 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope9.getClass();
                if (scope317.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // A secondary-colored notice with no explicit style, shown as a plain message.
                    MenuItemKt.text(Localizer.pick("Votre source n'indique pas de pays : tout reste visible.", "Your source doesn't specify countries: everything stays visible."), null, TextColor.SECONDARY, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope317, 0, 0, 131066);
                    break;
                } else {
                    scope317.skipRemaining();
                    break;
                }
            case 17:
                ContentScope contentScope10 = (ContentScope) obj;
                Scope3 scope318 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope10.getClass();
                if (scope318.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same header pattern as variant 1, with a different label.
                    String label5 = Localizer.pick("Profils", "Profiles");
                    SettingsState settingsState2 = (SettingsState) scope318.readLocal(LocalSettingsKey.CURRENT);
                    MenuItemKt.text(label5, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, settingsState2.headerStyle, scope318, 0, 0, 65534);
                    break;
                } else {
                    scope318.skipRemaining();
                    break;
                }
            case 18:
                ContentScope contentScope11 = (ContentScope) obj;
                Scope3 scope319 = (Scope3) obj2;
                intValue = ((Integer) obj3).intValue();
                contentScope11.getClass();
                if (scope319.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // Again the header pattern of variant 1.
                    String label6 = Localizer.pick("Ma liste", "My list");
                    SettingsState settingsState3 = (SettingsState) scope319.readLocal(LocalSettingsKey.CURRENT);
                    MenuItemKt.text(label6, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, settingsState3.headerStyle, scope319, 0, 0, 65534);
                    break;
                } else {
                    scope319.skipRemaining();
                    break;
                }
            case 19:
                // Variant 19 receives a ChannelData and two Long values, but only unboxes them and
                // null-checks the ChannelData; nothing is drawn or changed.
                ChannelData channelData = (ChannelData) obj;
                ((Long) obj2).longValue();
                ((Long) obj3).longValue();
                channelData.getClass();
                break;
            default:
                // Every variant above 19 treats the first argument as a Closeable2 and closes its
                // resource, ignoring the other two arguments.
                Closeable2 closeable2 = (Closeable2) obj;
                closeable2.resource.close();
                break;
        }
        // All branches, including the skip and close paths, end here with the same unit value.
        return unit;
    }
}
