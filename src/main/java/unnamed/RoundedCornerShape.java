package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with rounded corners. Each corner is given in dp, or, when {@code percent} is set,
 * in percent of the shorter side (50 makes a circle or a pill). Corner radii never exceed half the
 * shorter side. Start and end corners swap in right-to-left layouts.
 */
public final class RoundedCornerShape implements CornerShape, RoundedShape, ShapeType, ShapeSpec {
    public static final RoundedCornerShape RECTANGLE = new RoundedCornerShape(0, 0, 0, 0, false);
    public static final RoundedCornerShape CIRCLE = new RoundedCornerShape(50, 50, 50, 50, true);
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public RoundedCornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    public static RoundedCornerShape of(float dp) {
        return new RoundedCornerShape(dp, dp, dp, dp, false);
    }

    private float px(float v, float min, float density) {
        float r = percent ? v / 100f * min : v * density;
        return Math.max(0, Math.min(r, min / 2));
    }

    @Override
    public Path outline(float width, float height, float density, boolean rtl) {
        float min = Math.min(width, height);
        float ts = px(topStart, min, density), te = px(topEnd, min, density);
        float be = px(bottomEnd, min, density), bs = px(bottomStart, min, density);
        float tl = rtl ? te : ts, tr = rtl ? ts : te, br = rtl ? bs : be, bl = rtl ? be : bs;
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), new float[] {tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornerShape)) return false;
        RoundedCornerShape s = (RoundedCornerShape) o;
        return s.topStart == topStart && s.topEnd == topEnd && s.bottomEnd == bottomEnd && s.bottomStart == bottomStart && s.percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(topStart) * 31 + Float.hashCode(bottomEnd) + (percent ? 1 : 0);
    }
}
