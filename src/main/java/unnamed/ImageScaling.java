package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Image sizing as Coil computes it (the size a drawable is rendered at, and the factor from the
 * source size), and two small composables that share this name: a checkbox and a plain box.
 */
public final class ImageScaling {
    private ImageScaling() {
    }

    /**
     * The destination size, packed as width in the high and height in the low 32 bits: the target
     * size (a side left undefined keeps the source's; ORIGINAL keeps both), each side capped by
     * maxSize where maxSize defines it.
     */
    public static long scaledDimensions(int srcWidth, int srcHeight, ScaleConfig targetSize, SizeConfig scale, ScaleConfig maxSize) {
        int width = targetSize == null || targetSize.width <= 0 ? srcWidth : targetSize.width;
        int height = targetSize == null || targetSize.height <= 0 ? srcHeight : targetSize.height;
        if (maxSize != null && maxSize.width > 0 && width > maxSize.width) {
            width = maxSize.width;
        }
        if (maxSize != null && maxSize.height > 0 && height > maxSize.height) {
            height = maxSize.height;
        }
        return (long) width << 32 | height & 0xffffffffL;
    }

    /**
     * The factor that brings the source size to the destination: the larger of the two side
     * ratios for FILL, the smaller for FIT, then no more than maxSize allows.
     */
    public static double scaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, SizeConfig scale, ScaleConfig maxSize) {
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        double factor = scale == SizeConfig.FILL ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
        if (maxSize != null && maxSize.width > 0) {
            factor = Math.min(factor, (double) maxSize.width / srcWidth);
        }
        if (maxSize != null && maxSize.height > 0) {
            factor = Math.min(factor, (double) maxSize.height / srcHeight);
        }
        return factor;
    }

    /**
     * A 20 dp checkbox (in a 48 dp target when it takes clicks): filled in colors.checked with a
     * tick in colors.checkmark when checked, an outline in colors.unchecked otherwise. Clicking it
     * hands onCheckedChange the opposite value;
     * without onCheckedChange it only shows the value. The flag after the modifier is the compiled
     * default slot and is not read.
     */
    public static void switchControl(boolean checked, ComposeFunction onCheckedChange, Combinable modifier, boolean defaultSlot,
            ToggleColors colors, Composer composer, int changed) {
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        Modifier box = Modifiers.size(base, 20f).then(new CheckElement(checked, colors));
        if (onCheckedChange != null) {
            // As Material's, a checkbox that takes clicks stands in a 48 dp round target with the box in its middle.
            box = Modifiers.clickable(Modifiers.clip(Modifiers.size(base, 48f), RoundedCornerShape.of(24f)), true,
                    () -> onCheckedChange.invoke(!checked));
            box = Modifiers.padding(box, 14f, 14f, 14f, 14f).then(new CheckElement(checked, colors));
        }
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, box);
    }

    /** A Box around content (see UiPrimitives.box). */
    public static void contentBox(Combinable modifier, Object content, Composer composer, int changed) {
        UiPrimitives.box(modifier, null, content, composer, changed);
    }

    static final class CheckElement implements ModelSource {
        final boolean checked;
        final ToggleColors colors;

        CheckElement(boolean checked, ToggleColors colors) {
            this.checked = checked;
            this.colors = colors;
        }

        @Override
        public NodeBase createModel() {
            CheckNode node = new CheckNode();
            node.element = this;
            return node;
        }

        @Override
        public void onModelSet(NodeBase node) {
            ((CheckNode) node).element = this;
        }
    }

    static final class CheckNode extends NodeBase implements DrawModifier {
        CheckElement element;

        @Override
        public void draw(ContentDrawScope scope) {
            float stroke = 2f * scope.density;
            float radius = 2f * scope.density;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            RectF box = new RectF(stroke / 2, stroke / 2, scope.width - stroke / 2, scope.height - stroke / 2);
            if (element.checked) {
                paint.setColor(Colors.toArgb(element.colors.checked));
                scope.canvas.drawRoundRect(box, radius, radius, paint);
                Path tick = new Path();
                tick.moveTo(scope.width * 0.25f, scope.height * 0.52f);
                tick.lineTo(scope.width * 0.43f, scope.height * 0.70f);
                tick.lineTo(scope.width * 0.76f, scope.height * 0.32f);
                paint.setColor(Colors.toArgb(element.colors.checkmark));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setStrokeCap(Paint.Cap.ROUND);
                scope.canvas.drawPath(tick, paint);
            } else {
                paint.setColor(Colors.toArgb(element.colors.unchecked));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                scope.canvas.drawRoundRect(box, radius, radius, paint);
            }
            scope.drawContent();
        }
    }
}
