package unnamed;

import kotlin.Unit;

/** Draws the animated logo's "O" mark (see BrandRing): its ring and dot grow with the two animated values. kind is the compiled variant. */
public final class ColorPair implements ComposeFunction {
    public final AnimatedFloat ring;
    public final AnimatedFloat mark;
    public final byte kind;

    public ColorPair(AnimatedFloat ring, AnimatedFloat mark, byte kind) {
        this.ring = ring;
        this.mark = mark;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        BrandRing.draw((ContentDrawScope) scope, ((Number) ring.current()).floatValue(), ((Number) mark.current()).floatValue(),
                TextColor.PRIMARY, TextColor.ACCENT);
        return Unit.INSTANCE;
    }
}
