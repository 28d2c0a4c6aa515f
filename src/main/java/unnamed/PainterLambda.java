package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The busy bar's content: a segment two fifths of the bar wide, in the accent colour, whose start
 * runs across the bar with the animated position (a fraction of the bar's width). kind is the
 * compiled variant.
 */
public final class PainterLambda implements Function2 {
    public final LoopAnimation position;
    public final byte kind;

    public PainterLambda(LoopAnimation position, byte kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MatrixOps.effect(Modifiers.fillMaxSize(EmptyModifier.INSTANCE, 1f), new ComposeFunction() {
            @Override
            public Object invoke(Object scope) {
                ContentDrawScope s = (ContentDrawScope) scope;
                float left = ((Number) position.current()).floatValue() * s.width;
                s.canvas.save();
                s.canvas.clipRect(0, 0, s.width, s.height);
                s.drawRect(TextColor.ACCENT, left, 0, left + 0.4f * s.width, s.height);
                s.canvas.restore();
                return Unit.INSTANCE;
            }
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
