package unnamed;

import android.graphics.Paint;

/**
 * Draws a text selection handle (kind 0) while isVisible says so: a circle in the handle colour
 * with its top corner squared off towards the text, the top right for a left handle and the top
 * left for a right one.
 */
public final class DrawingLambda implements ComposeFunction {
    public final ValueSupplier isVisible;
    public final boolean isLeft;
    public final byte kind;

    public DrawingLambda(ValueSupplier isVisible, boolean isLeft, byte kind) {
        this.isVisible = isVisible;
        this.isLeft = isLeft;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ContentDrawScope scope = (ContentDrawScope) arg;
        if (Boolean.TRUE.equals(isVisible.get())) {
            float half = scope.width / 2f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Colors.toArgb(SelectionDefaults.handleColors.handle));
            scope.canvas.drawCircle(half, scope.height / 2f, half, paint);
            if (isLeft) {
                scope.canvas.drawRect(half, 0, scope.width, scope.height / 2f, paint);
            } else {
                scope.canvas.drawRect(0, 0, half, scope.height / 2f, paint);
            }
        }
        return UnitValue.INSTANCE;
    }
}
