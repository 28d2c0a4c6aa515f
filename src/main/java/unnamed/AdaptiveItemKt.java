package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The TV clickable Surface (androidx.tv.material3 Surface with onClick) as the theme's cards call it: a
 * box that tracks its focus, scales, takes the shape, container colour, border and glow of its state
 * (focused or at rest; disabled), runs onClick on a click or the centre key, and gives its content the
 * state's content colour.
 */
public final class AdaptiveItemKt {
    private static final int GROUP_KEY = 0x41644974;

    private AdaptiveItemKt() {
    }

    /**
     * Bits of defaults (the compiled default mask): 3 enabled left out (enabled), 8 no border, 9 no glow.
     * onLongClick is not handled: a TV remote has no long click on these cards.
     */
    public static void CliplistNone(ValueSupplier onClick, Modifier modifier, Action onLongClick, boolean enabled,
            SurfaceShapes shapes, ClickableSurfaceColors colors, ClickableSurfaceScale scale, ClickableSurfaceBorder border,
            ClickableSurfaceGlow glow, ComposableContent content, Composer composer, int changed, int changed1, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        composer.startReplaceGroup(GROUP_KEY);
        Object slot = composer.rememberedValue();
        if (slot == CompositionEmpty.EMPTY) {
            slot = new MutableState(Boolean.FALSE);
            composer.updateRememberedValue(slot);
        }
        MutableState focusedState = (MutableState) slot;
        boolean focused = (Boolean) focusedState.getValue();
        CornerShape shape = !isEnabled ? (focused ? shapes.focusedDisabledShape : shapes.disabledShape)
                : focused ? shapes.focusedShape : shapes.shape;
        long container = !isEnabled ? colors.disabledContainerColor : focused ? colors.focusedContainerColor : colors.containerColor;
        long contentColor = !isEnabled ? colors.disabledContentColor : focused ? colors.focusedContentColor : colors.contentColor;
        float factor = !isEnabled ? (focused ? scale.focusedDisabledScale : scale.disabledScale)
                : focused ? scale.focusedScale : scale.scale;
        Modifier m = Modifiers.onFocusChanged(modifier == null ? EmptyModifier.INSTANCE : modifier, state -> {
            focusedState.setValue(state.isFocused);
            return Unit.INSTANCE;
        });
        Function0<Unit> click = () -> {
            onClick.get();
            return Unit.INSTANCE;
        };
        m = Modifiers.clickable(m, isEnabled, click);
        if (factor != 1f) {
            m = Modifiers.scale(m, factor);
        }
        GlowStyle glowStyle = (defaults & 0x200) != 0 || glow == null ? GlowStyle.DEFAULT : focused ? glow.focusedGlow : glow.glow;
        if (glowStyle.elevation > 0f) {
            // The glow is drawn as a soft ring of its colour around the shape.
            m = Modifiers.border(m, glowStyle.elevation / 4f, ColorValue.copyAlpha(0.35f, glowStyle.elevationColor), shape);
        }
        m = Modifiers.background(Modifiers.clip(m, shape), container, shape);
        if ((defaults & 0x100) == 0 && border != null) {
            BorderShape b = !isEnabled ? (focused ? border.focusedDisabledBorder : border.disabledBorder)
                    : focused ? border.focusedBorder : border.border;
            if (b instanceof Border && ((Border) b).stroke.width > 0f) {
                Border line = (Border) b;
                m = Modifiers.border(m, line.stroke.width, line.stroke.brush.color, shape);
            }
        }
        Modifier surface = m;
        Function2<Object, Object, Object> body = (c, f) -> {
            content.render(AlignScope.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> box = (c, f) -> {
            UiPrimitives.box(surface, null, body, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        LocalProviders.provide(NodeFactories.DEFAULT_FACTORY.provides(new ColorConstants(contentColor)), box, composer, 0);
        composer.endReplaceGroup(false);
    }
}
