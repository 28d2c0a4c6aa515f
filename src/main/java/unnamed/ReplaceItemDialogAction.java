/*
 * Callback that emits one text line for a DeviceEntry into the Scope3 passed first, with an
 * Integer change mask as the second argument. Kind 0 shows a localized "Replace" label with the
 * item's name. Any other kind shows the label from UiUtils.getDeviceLabel.
 */
package unnamed;

public final class ReplaceItemDialogAction implements ValueBiFunction {
    public final byte kind;
    public final DeviceEntry item;

    public ReplaceItemDialogAction(DeviceEntry item, byte kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Scope3 scope3Impl = (Scope3) arg1;
                int changed = ((Integer) arg2).intValue();
                // shouldRun receives bit 0 of the mask and whether the low two bits differ from 2.
                // When it declines, skipGroup is called and no text is emitted.
                if (scope3Impl.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text(Localization.pick("Remplacer ".concat(this.item.name), "Replace ".concat(this.item.name)), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope3Impl, 0, 0, 131070);
                } else {
                    scope3Impl.skipGroup();
                }
                return UnitResult.INSTANCE;
            default:
                Scope3 scope3Impl2 = (Scope3) arg1;
                int changed2 = ((Integer) arg2).intValue();
                if (scope3Impl2.shouldRun(changed2 & 1, (changed2 & 3) != 2)) {
                    TextComposables.text(UiUtils.getDeviceLabel(this.item), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope3Impl2, 0, 0, 131070);
                } else {
                    scope3Impl2.skipGroup();
                }
                return UnitResult.INSTANCE;
        }
    }
}
