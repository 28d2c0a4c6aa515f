package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The drawing half of the TV Surface (androidx.tv.material3 SurfaceImpl) that SharedUtils' clickable
 * surfaces hand their state's look to: modifier (which already holds the click and focus handling)
 * then the scale, the glow, the shape filled with the container colour, the border, and the content
 * in a box that gets contentColor as its content colour.
 */
public final class SurfaceRenderer {
    /** Loaded by the surfaces before they draw; they read nothing from it. */
    public static final int[] DEFAULT_SIZES = new int[0];

    private SurfaceRenderer() {
    }

    public static void render(Combinable modifier, boolean enabled, Brush2 shape, long containerColor, long contentColor,
            float scale, BorderShape surfaceBorder, GlowStyle glow, LayoutTracker interactionSource, ComposeConfig content,
            Composer composer, int changed, int changed1) {
        Shape outline = (Shape) shape;
        // Border is the one kind of BorderShape.
        Border border = (Border) surfaceBorder;
        Modifier m = EmptyModifier.INSTANCE;
        if (scale != 1f) {
            m = Modifiers.scale(m, scale);
        }
        if (glow != null && glow.elevation > 0f) {
            // The glow is drawn as a soft ring of its colour around the shape.
            m = Modifiers.border(m, glow.elevation / 4f, ColorValue.copyAlpha(0.35f, glow.elevationColor), outline);
        }
        m = Modifiers.background(Modifiers.clip(m, outline), containerColor, outline);
        if (border != null && border.stroke.width > 0f) {
            m = Modifiers.border(m, border.stroke.width, border.stroke.brush.color, outline);
        }
        Combinable surface = modifier.then(m);
        Function2<Object, Object, Object> body = (c, f) -> {
            if (content != null) {
                content.invoke(AlignScope.INSTANCE, c, 0);
            }
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> box = (c, f) -> {
            UiPrimitives.box(surface, null, body, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        LocalProviders.provide(NodeFactories.DEFAULT_FACTORY.provides(new ColorConstants(contentColor)), box, composer, 0);
    }
}
