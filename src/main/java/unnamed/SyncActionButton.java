/*
 * Renders an account action row as a SwitchSettingItem whose tap calls a no-argument method on the
 * held PremiumViewModel. invoke reads a scope, a composer and a change-flag int, runs the body
 * only when the composer allows it, and otherwise skips to the group end. The method reference is
 * remembered across passes and rebuilt only when the view model changes or nothing has been stored
 * yet.
 */
package unnamed;

public final class SyncActionButton implements FloatCallbackFunction {
    /**
     * 0 gives the sign-out row, 1 the key request row, and every other value the sync row.
     */
    public final byte variant;
    public final PremiumViewModel account;

    public SyncActionButton(PremiumViewModel navigationController, byte b) {
        this.variant = b;
        this.account = navigationController;
    }

    // Renders one account action row; the variant picks sign out, key request or sync.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        EmptyState emptyState = CompositionEmpty.empty;
        int i = 0;
        final PremiumViewModel navigationController = this.account;
        switch (this.variant) {
            case 0:
                SlotScope columnScope = (SlotScope) obj;
                UiComposer composer = (UiComposer) obj2;
                // Unboxes the flags; a null third argument would throw NullPointerException.
                int iIntValue = (Integer) obj3;
                // Dereferences the scope, so a null scope throws NullPointerException; the scope
                // is not otherwise used.
                columnScope.getClass();
                // Only the bits with values 1 and 16 are tested: the second argument is false only
                // when bit 16 is set and bit 1 is clear. For example flags 16 give false, while 0
                // or 17 give true.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // Localizer.localize receives the French text first and the English text
                    // second.
                    String str = Localizer.localize("Se déconnecter", "Sign out");
                    TextStyle3 layoutCacheKey = Styles.signOutStyle;
                    // Only the view model is checked, so the reference is rebuilt when it changes
                    // or when the sentinel shows nothing stored.
                    boolean zChangedValue = composer.changedValue(navigationController);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChangedValue || objRememberedValue == emptyState) {
                        // Reference to the view model's logout() method, with signature
                        // "logout()V" and reference variant 4; both int arguments come from i,
                        // which is 0.
                        objRememberedValue = new ControllerFunctionReference(i, navigationController, PremiumViewModel.class, "logout", "logout()V", i, (byte) 4);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    AppTheme.SwitchSettingItem(str, null, false, layoutCacheKey, false, (Action) (ReflectionFunction) objRememberedValue, composer, 0, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                SlotScope columnScope2 = (SlotScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int iIntValue2 = (Integer) obj3;
                columnScope2.getClass();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    String str2 = Localizer.localize("Récupérer la clé de synchronisation", "Get the sync key");
                    TextStyle3 layoutCacheKey2 = Styles.keyStyle;
                    boolean zChangedValue2 = composer2.changedValue(navigationController);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChangedValue2 || objRememberedValue2 == emptyState) {
                        // Same pattern for startKeyRequest, with reference variant 5.
                        objRememberedValue2 = new ControllerFunctionReference(i, navigationController, PremiumViewModel.class, "startKeyRequest", "startKeyRequest()V", i, (byte) 5);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    AppTheme.SwitchSettingItem(str2, null, false, layoutCacheKey2, false, (Action) (ReflectionFunction) objRememberedValue2, composer2, 0, 22);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Covers variant 2 and every other byte value.
            default:
                SlotScope columnScope3 = (SlotScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int iIntValue3 = (Integer) obj3;
                columnScope3.getClass();
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    String str3 = Localizer.localize("Synchroniser maintenant", "Sync now");
                    TextStyle3 layoutCacheKey3 = Styles.syncStyle;
                    boolean zChangedValue3 = composer3.changedValue(navigationController);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChangedValue3 || objRememberedValue3 == emptyState) {
                        // The sync() reference uses variant 3.
                        objRememberedValue3 = new ControllerFunctionReference(i, navigationController, PremiumViewModel.class, "sync", "sync()V", i, (byte) 3);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    AppTheme.SwitchSettingItem(str3, null, false, layoutCacheKey3, false, (Action) (ReflectionFunction) objRememberedValue3, composer3, 0, 22);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
