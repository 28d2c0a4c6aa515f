package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A measure scope as an interface (Compose's MeasureScope): the density conversions, the layout
 * direction and layout() with the placement block as a function of the placement scope. The
 * conversions under the names the lazy layout's scope calls them by hand on to {@link Density}.
 */
public interface DensityMeasureScope extends Density {
    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();

    /** Pixels of a packed sp text unit (font scale, then density). */
    default float toPxFromSize(long sp) {
        return toDpFromTextUnit(sp);
    }

    /** Dp of a packed sp text unit (font scale only). */
    default float toSpFromSize(long sp) {
        return toPxFromTextUnit(sp);
    }

    /** The packed dp size of a packed pixel size. */
    default long toDpFromSize(long size) {
        return toDpSize(size);
    }

    /** The packed pixel size of a packed dp size. */
    default long toSpSizeFromPx(long dpSize) {
        return toPxSize(dpSize);
    }

    /** Dp of a pixel count. */
    default float toDpFromPx(int px) {
        return toDp(px);
    }

    /** Dp of a pixel length. */
    default float toSpFromPx(float px) {
        return pxToDp(px);
    }

    /** The packed sp text unit of a dp length. */
    default long toDpSizeFromDp(float dp) {
        return dpToSp(dp);
    }

    /** The packed sp text unit of a pixel length. */
    default long toSizeFromDp(float px) {
        return pxToSp(px);
    }

    /** A measure result of the given size whose placement runs the block with the placement scope. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureResult(width, height, scope -> placement.invoke(scope));
    }

    /** layout with a block for rulers; this engine has no rulers, so the block is not run. */
    default MeasureResult layoutWithAlignment(int width, int height, Map alignmentLines, Function1 placement, Function1 rulers) {
        return layout(width, height, alignmentLines, placement);
    }
}
