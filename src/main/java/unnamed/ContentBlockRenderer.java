/*
 * Three-argument composable lambda that renders ChannelListPanel. Each run reads the current page
 * from scrollState and the channel id from the optional detail. It remembers a PageIndexSync
 * callback keyed on key and enabled, plus a StateWriter created once for horizontalArrangement,
 * and passes both to the panel. The constructor's parameter order differs from the field order, so
 * the assignments below define the mapping.
 */
package unnamed;
import kotlin.Unit;

public final class ContentBlockRenderer implements FloatCallbackFunction {
    public final int key;
    public final MutableState sizeSpec;
    public final ChannelDetail modifier;
    public final MutableState itemSpacing;
    public final MutableState horizontalArrangement;
    public final MutableState verticalArrangement;
    public final ComposeFunction measurePolicy;
    public final MutableIntState contentPadding;
    public final MutableIntState scrollState;
    public final MutableState overscrollEffect;
    public final MutableState flingBehavior;
    public final boolean enabled;

    /**
     * For example, the sixth argument becomes flingBehavior and the last becomes
     * horizontalArrangement.
     */
    public ContentBlockRenderer(boolean bl, int key, ChannelDetail channelDetail, ComposeFunction measurePolicy, MutableIntState scrollState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState scrollState2, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.enabled = bl;
        this.key = key;
        this.modifier = channelDetail;
        this.measurePolicy = measurePolicy;
        this.scrollState = scrollState;
        this.flingBehavior = mutableState;
        this.overscrollEffect = mutableState2;
        this.sizeSpec = mutableState3;
        this.contentPadding = scrollState2;
        this.itemSpacing = mutableState4;
        this.verticalArrangement = mutableState5;
        this.horizontalArrangement = mutableState6;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Scope3 scope3 = (Scope3) object2;
        int n2 = (Integer) object3;
        // Bits 0 and 4 of the flags decide whether the body runs; when it is skipped, the group
        // end is jumped to.
        if (scope3.shouldExecute(n2 & 1, (n2 & 0x11) != 16)) {
            int page = this.scrollState.get();
            ChannelDetail channelDetail = this.modifier;
            // A null detail gives a null channel id to the panel.
            String channelId = channelDetail != null ? channelDetail.info.id : null;
            // The non-short-circuit | makes both changed calls run on every pass.
            boolean changed = scope3.changed(this.key) | scope3.changed(this.enabled);
            Object remembered = scope3.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            // Only key and enabled force a new PageIndexSync; the other values are captured as
            // state holders.
            if (changed || remembered == empty) {
                PageIndexSync pageIndexSync = new PageIndexSync(this.enabled, this.key, this.scrollState, this.flingBehavior, this.overscrollEffect, this.sizeSpec, this.contentPadding, this.itemSpacing, this.verticalArrangement, this.horizontalArrangement);
                scope3.updateRememberedValue(pageIndexSync);
                remembered = pageIndexSync;
            }
            ChannelCallback onPage = (ChannelCallback) remembered;
            Object remembered2 = scope3.rememberedValue();
            // This slot has no key, so the StateWriter is built on the first pass only.
            if (remembered2 == empty) {
                remembered2 = new StateWriter(this.horizontalArrangement, (byte) 9);
                scope3.updateRememberedValue(remembered2);
            }
            Action supplier = (Action) remembered2;
            // The first argument to invoke is never read; 0x180000 is passed as the panel's
            // changed flags.
            PlayerOverlayKt.ChannelListPanel(this.enabled, this.key, page, channelId, this.measurePolicy, onPage, supplier, scope3, 0x180000);
        } else {
            scope3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
