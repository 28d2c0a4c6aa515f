package unnamed;

import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import kotlin.Unit;

/**
 * Small lambdas of the brand components, by kind: 23 draws the soft halo behind the brand mark,
 * 24 gives the first letter of a name piece (initials), 25 draws the faint ring track behind the
 * animated logo's ring. The draw kinds take the node's ContentDrawScope.
 */
public final class LambdaHolder implements ComposeFunction {
    public final byte kind;

    public LambdaHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 24: {
                String piece = (String) arg;
                return piece.isEmpty() ? piece : piece.substring(0, Character.charCount(piece.codePointAt(0)));
            }
            case 23: {
                ContentDrawScope scope = (ContentDrawScope) arg;
                float radius = Math.min(scope.width, scope.height) / 2f;
                if (radius > 0) {
                    int glow = Colors.toArgb(ColorConstants.withAlpha(0.18f, TextColor.ACCENT));
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setShader(new RadialGradient(scope.width / 2f, scope.height / 2f, radius, glow, glow & 0x00FFFFFF, Shader.TileMode.CLAMP));
                    scope.canvas.drawCircle(scope.width / 2f, scope.height / 2f, radius, paint);
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentDrawScope scope = (ContentDrawScope) arg;
                float size = Math.min(scope.width, scope.height);
                float stroke = size * BrandRing.STROKE;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(Colors.toArgb(ColorConstants.withAlpha(0.14f, TextColor.PRIMARY)));
                scope.canvas.drawCircle(scope.width / 2f, scope.height / 2f, (size - stroke) / 2f, paint);
                return Unit.INSTANCE;
            }
        }
    }
}
