package unnamed;

import java.util.List;

/**
 * One path of a vector image: its nodes (see PathParser), fill rule, fill and stroke paints (a solid
 * colour brush, or null for none) with their alphas, stroke width, cap, join and miter limit, and
 * the trimmed part of the path (start, end, offset as fractions of its length).
 */
public final class VectorPath {
    public final String name;
    public final List pathNodes;
    public final int fillType;
    public final Object fill;
    public final float fillAlpha;
    public final Object stroke;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final int strokeCap;
    public final int strokeJoin;
    public final float strokeMiter;
    public final float trimStart;
    public final float trimEnd;
    public final float trimOffset;

    public VectorPath(String name, List pathNodes, int fillType, Object fill, float fillAlpha, Object stroke,
            float strokeAlpha, float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter, float trimStart,
            float trimEnd, float trimOffset) {
        this.name = name;
        this.pathNodes = pathNodes;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
        this.strokeMiter = strokeMiter;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.trimOffset = trimOffset;
    }
}
