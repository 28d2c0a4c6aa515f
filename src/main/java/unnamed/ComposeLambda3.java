/*
 * Serves as a three-argument content callback whose branch is chosen by kind. Kind 0 draws the
 * stored text as a label padded by 8 in labelColor. Any other kind shows an overlay whose painter
 * renders the same text through a TextContentLambda. Both branches read the Scope3 and an int of
 * flags from the second and third arguments, and they skip their group when shouldExecute returns
 * false.
 */
package unnamed;

public final class ComposeLambda3 implements FloatCallbackFunction {
    public final byte kind;
    public final String text;

    public ComposeLambda3(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override // unnamed.FloatCallbackFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Scope3 scope3 = (Scope3) obj2;
                int flags = ((Number) obj3).intValue();
                contentScope.getClass();
                // shouldExecute gets bit 1 of the flags and whether the flags masked with 17
                // differ from 16; when it is false, skipToGroupEnd skips the body.
                if (scope3.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    long color = TextColor.labelColor;
                    Combinable modifier = CloseUtils.padding(BaseModifier.INSTANCE, 8.0f);
                    TextLabels.text(this.text, modifier, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, scope3, 48, 0, 131064);
                } else {
                    scope3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                OverlayScope overlayScope = (OverlayScope) obj;
                Scope3 scope32 = (Scope3) obj2;
                int flags2 = ((Number) obj3).intValue();
                // When neither bit of mask 6 is set, the flags gain 4 if the scope reports the
                // overlay scope changed, else 2; bit 8 picks changed or changedInstance for that
                // check.
                if ((flags2 & 6) == 0) {
                    flags2 |= ((flags2 & 8) == 0 ? scope32.changed(overlayScope) : scope32.changedInstance(overlayScope)) ? 4 : 2;
                }
                if (scope32.shouldExecute(flags2 & 1, (flags2 & 19) != 18)) {
                    Overlays.show(overlayScope, null, 0.0f, null, 0L, 0L, ComposeHelpers2.rememberPainter(-999924215, new TextContentLambda(this.text, (byte) 3), scope32), scope32, (flags2 & 14) | 805306368);
                } else {
                    scope32.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
