/*
 * Holds text overlay settings. The constructor fills in defaults for the arguments flagged in
 * mask, then starts an empty children list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextOverlayStyle {
    public final float alpha;
    public final ArrayList children;
    public final float elevation;
    public final List items;
    public final float marginEnd;
    public final float marginStart;
    public final float marginTop;
    public final float rotation;
    public final float scale;
    public final String text;

    public TextOverlayStyle(String text, float marginStart, float marginTop, float marginEnd, float scale, float alpha, float rotation, float elevation, List items, int mask) {
        // Each mask bit replaces one argument with its default: 1 sets text to empty; 2, 4 and 8
        // set the margins to 0; 16 and 32 set scale and alpha to 1; 64 and 128 set rotation and
        // elevation to 0; 256 sets items to EmptyItems. For example, mask 48 keeps every argument
        // except scale and alpha, which become 1.
        if ((mask & 1) != 0) {
            text = "";
        }
        if ((mask & 2) != 0) {
            marginStart = 0.0f;
        }
        if ((mask & 4) != 0) {
            marginTop = 0.0f;
        }
        if ((mask & 8) != 0) {
            marginEnd = 0.0f;
        }
        if ((mask & 16) != 0) {
            scale = 1.0f;
        }
        if ((mask & 32) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 64) != 0) {
            rotation = 0.0f;
        }
        if ((mask & 128) != 0) {
            elevation = 0.0f;
        }
        if ((mask & 256) != 0) {
            int defaultsFlag = OverlayDefaults.marker;
            items = EmptyItems.INSTANCE;
        }
        ArrayList children = new ArrayList<>();
        this.text = text;
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.marginEnd = marginEnd;
        this.scale = scale;
        this.alpha = alpha;
        this.rotation = rotation;
        this.elevation = elevation;
        this.items = items;
        this.children = children;
    }
}
