package unnamed;

import android.graphics.Paint;
import kotlin.Unit;

/**
 * Draws a text field's cursor over its content: a line 2 dp wide in the handle colour, at the
 * cursor's place in the field's last text layout (the selection start, through the offset
 * mapping), kept inside the field, with the blink's alpha; nothing while the blink hides it or
 * before the text is laid out.
 */
public final class CursorDrawer implements ComposeFunction {
    public final FocusFlag cursor;
    public final TextLayout offsetMapping;
    public final TextFieldValue value;
    public final ViewState state;
    public final HandleColors colors;

    public CursorDrawer(FocusFlag cursor, TextLayout offsetMapping, TextFieldValue value, ViewState state, HandleColors colors) {
        this.cursor = cursor;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scopeObj) {
        ContentDrawScope scope = (ContentDrawScope) scopeObj;
        scope.drawContent();
        float alpha = (Float) cursor.alpha.getValue();
        TextLayoutResult layout = state.layoutResult;
        if (alpha == 0f || layout == null) {
            return Unit.INSTANCE;
        }
        FocusRequester rect = layout.getCursorRect(offsetMapping.originalToTransformed(TextRange.startOf(value.selection)));
        float width = scope.toPx(2f);
        float x = Math.max(width / 2f, Math.min(rect.left + width / 2f, scope.width - width / 2f));
        Paint paint = new Paint();
        paint.setColor(Colors.toArgb(colors.handle, alpha));
        paint.setStrokeWidth(width);
        scope.canvas.drawLine(x, rect.top, x, rect.bottom, paint);
        return Unit.INSTANCE;
    }
}
