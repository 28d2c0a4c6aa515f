package unnamed;

/** Helpers under one name: shared constants and the runtime's compound key hash set (see Composer.set). */
public final class FieldUtils {
    /** Features the identity sign-in client asks Play services for; without Play services none are asked. */
    public static final TelemetrySource[] TELEMETRY_SOURCES = new TelemetrySource[0];

    private FieldUtils() {
    }

    /** A border line of width dp in one colour. */
    public static StrokeSpec stroke(float width, long color) {
        return new StrokeSpec(width, Brush.solid(color));
    }

    /** Canvas as its restarter calls it (LambdaDispatcher kind 5): a node whose drawing is onDraw (see MatrixOps.effect). */
    public static void content(Modifier modifier, ChannelCallback onDraw, Composer composer, int changed) {
        MatrixOps.effect(modifier, new ComposeFunction() {
            @Override
            public Object invoke(Object drawScope) {
                return onDraw.invoke(drawScope);
            }
        }, composer, changed);
    }

    /**
     * A busy dialog (LambdaDispatcher kind 26): a spinner over "Loading…", spaced by arrangement;
     * Back or a touch outside runs onDismissRequest.
     */
    public static void dialog(ProgressSpec arrangement, Action onDismissRequest, Composer composer, int changed) {
        Dialogs.dialog(() -> {
            onDismissRequest.run();
            return kotlin.Unit.INSTANCE;
        }, null, (c, flags) -> {
            Composer inner = (Composer) c;
            RoundedCornerShape shape = RoundedCornerShape.of(16f);
            inner.startReusableNode();
            if (inner.inserting) {
                inner.createNode(UiNodeFactory.LAYOUT_NODE);
            } else {
                inner.useNode();
            }
            inner.apply(new RowColumnMeasurePolicy(false, arrangement, Alignment.CENTER_HORIZONTALLY), NodeSetter.SET_MEASURE_POLICY);
            inner.apply(inner.currentLocals(), NodeSetter.SET_LOCALS);
            inner.apply(Modifiers.padding(Modifiers.background(EmptyModifier.INSTANCE, TextColor.SURFACE, shape), 32f, 32f, 32f, 32f),
                    NodeSetter.SET_MODIFIER);
            Icons.showSpinner(40f, null, inner, 0, 2);
            BasicUi.styledText(1, 0, 0, TextStyle.sp(16), TextColor.ON_SURFACE, null, inner, null,
                    Localization.localized("Chargement\u2026", "Loading\u2026"));
            inner.endNode(true);
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }

    public static void updateHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(hash, setter);
    }

    // The screens' names for modifier materializing (see ComposeHelpers) and packed colours (see Colors).

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static Modifier modifierFor(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static Modifier withLayout(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static long color(long argb) {
        return Colors.color(argb);
    }

    public static long toColor(long argb) {
        return Colors.color(argb);
    }

    public static long colorFromArgb(int argb) {
        return Colors.color(argb);
    }

    /** The packed colour of a 32-bit ARGB value held in a long. */
    public static long colorFromLong(long argb) {
        return Colors.color(argb);
    }

    /** The packed colour of a 32-bit ARGB int. */
    /** Same as colorFromInt: the packed colour of a 32-bit ARGB value. */
    public static long toLong(int argb) {
        return colorFromInt(argb);
    }

    public static long colorFromInt(int argb) {
        return Colors.color(argb);
    }

    /**
     * Packs a colour of the given space: sRGB as 8-bit ARGB in the high 32 bits; any other space as
     * half-float red, green, blue at bits 48, 32, 16, a 10-bit alpha at 6 and the space id below.
     */
    public static long colorFromComponents(float red, float green, float blue, float alpha, ColorSpaceDescriptor space) {
        return pack(red, green, blue, alpha, space.id);
    }

    /** The packed colour of the components in a conversion's colour space (by its packId). */
    public static long createColor(float red, float green, float blue, float alpha, ColorSpace space) {
        return pack(red, green, blue, alpha, space.packId);
    }

    private static long pack(float red, float green, float blue, float alpha, int id) {
        if (id == 0) {
            int argb = (int) (clamp01(alpha) * 255 + 0.5f) << 24 | (int) (clamp01(red) * 255 + 0.5f) << 16
                    | (int) (clamp01(green) * 255 + 0.5f) << 8 | (int) (clamp01(blue) * 255 + 0.5f);
            return Colors.color(argb);
        }
        long a = (int) (clamp01(alpha) * 1023 + 0.5f);
        return (toHalf(red) & 0xFFFFL) << 48 | (toHalf(green) & 0xFFFFL) << 32 | (toHalf(blue) & 0xFFFFL) << 16
                | a << 6 | (id & 63);
    }

    private static float clamp01(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    /** IEEE half-precision bits of a float, rounded to nearest even. */
    private static int toHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = bits >>> 16 & 0x8000;
        int exp = (bits >>> 23 & 0xFF) - 127 + 15;
        int mant = bits & 0x7FFFFF;
        if ((bits & 0x7FFFFFFF) > 0x7F800000) {
            return sign | 0x7E00;
        }
        if (exp >= 31) {
            return sign | 0x7C00;
        }
        if (exp <= 0) {
            if (exp < -10) {
                return sign;
            }
            mant |= 0x800000;
            int shift = 14 - exp;
            int half = mant >> shift;
            int rest = mant & ((1 << shift) - 1);
            int mid = 1 << (shift - 1);
            if (rest > mid || rest == mid && (half & 1) != 0) {
                half++;
            }
            return sign | half;
        }
        int half = exp << 10 | mant >> 13;
        int rest = mant & 0x1FFF;
        if (rest > 0x1000 || rest == 0x1000 && (half & 1) != 0) {
            half++;
        }
        return sign | half;
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    /** A corner radius (x float bits high, y low) as text: circular when x equals y, else elliptical. */
    public static String formatCornerRadius(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) radius);
        if (x == y) {
            return "CornerRadius.circular(" + FloatFormat.format(x) + ")";
        }
        return "CornerRadius.elliptical(" + FloatFormat.format(x) + ", " + FloatFormat.format(y) + ")";
    }

    /** Renders a composable block in place (one of the content wrappers ContentRenderer restarts). */
    public static void bindField(ComposableContent block, Composer composer, int changed) {
        block.render(composer, changed & 14);
    }

    public static long colorOf(int argb) {
        return ColorSupport.color(argb);
    }

    public static long normalize(long argb) {
        return Colors.color(argb);
    }

    public static Modifier rememberModifier(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    /** The colour of foreground drawn over background (source-over alpha compositing of packed sRGB colours). */
    public static long compositeOver(long foreground, long background) {
        int fg = Colors.toArgb(foreground);
        int bg = Colors.toArgb(background);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1f - fa);
        if (a == 0f) {
            return Colors.color(0L);
        }
        int r = Math.round((((fg >> 16) & 0xFF) * fa + ((bg >> 16) & 0xFF) * ba * (1f - fa)) / a);
        int g = Math.round((((fg >> 8) & 0xFF) * fa + ((bg >> 8) & 0xFF) * ba * (1f - fa)) / a);
        int b = Math.round(((fg & 0xFF) * fa + (bg & 0xFF) * ba * (1f - fa)) / a);
        return Colors.color(((long) Math.round(a * 255f) << 24) | (r << 16) | (g << 8) | b);
    }

    /** The same as materialize. */
    public static Modifier withLocals(Composer composer, Combinable modifier) {
        return materialize(composer, modifier);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** The spring the buttons animate their elevation with (critically damped, stiffness 1500, 0.1 dp threshold). */
    public static final SpringConfig defaultSpec = new SpringConfig(1f, 1500f, 0.1f);

    public static Modifier composed(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    public static long colorLong(long argb) {
        return Colors.color(argb);
    }

    public static long colorInt(int argb) {
        return Colors.color(argb);
    }

    /** The colour as an sRGB colour with each channel clamped to its range. */
    public static long clampColor(long color) {
        return Colors.color(Colors.toArgb(color));
    }

    /** A border line of width dp in one colour (see stroke). */
    public static StrokeSpec border(float width, long color) {
        return stroke(width, color);
    }

    /** modifier drawing with onDraw (handed the ContentDrawScope) behind its content (Modifier.drawBehind). */
    public static Modifier drawingModifier(Modifier modifier, ComposeFunction onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /** Whether a boolean state holds true (the sign-in flow's busy flag). */
    public static boolean isTrue(ReadOnlyState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The sign-in flow's e-mail field: an outlined single-line field under the first commit's label (ComposeViewBinder kind 19); edits go to onChange. */
    public static void emailField(String value, ComposeFunction onChange, Composer composer, int changed) {
        authField(value, new ComposeViewBinder((byte) 19), null, onChange, composer);
    }

    /** A password field under label: the typed text shows as dots. */
    public static void passwordField(String value, String label, ComposeFunction onChange, Composer composer, int changed) {
        authField(value, label, new PasswordMask(), onChange, composer);
    }

    /** The field of a mailed 6-digit code, under the first commit's label (ComposeViewBinder kind 20). */
    public static void codeField(String value, ComposeFunction onChange, Composer composer, int changed) {
        authField(value, new ComposeViewBinder((byte) 20), null, onChange, composer);
    }

    /** {@link #codeField} as the e-mail check step calls it. */
    public static void CodeField(String value, kotlin.jvm.functions.Function1 onChange, Composer composer, int changed) {
        authField(value, new ComposeViewBinder((byte) 20), null, onChange, composer);
    }

    /** label: a text, or a composable (composer, changed) that draws it. */
    private static void authField(String value, Object label, Object mask, kotlin.jvm.functions.Function1 onChange, Composer composer) {
        ComposeFunction1 onValueChange = new ComposeFunction1() {
            @Override
            public Object invoke(Object text) {
                return onChange.invoke(text);
            }
        };
        ComposeFunction2 labelContent = new ComposeFunction2() {
            @Override
            public Object invoke(Object c, Object flags) {
                if (label instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2) label).invoke(c, 0);
                }
                Texts.Text((String) label, EmptyModifier.INSTANCE, TextColor.SECONDARY, 0L, null, 0L, 0L, 1, true, 1, 1, null, null, (Composer) c, 0, 0,
                        0x1FFFA);
                return kotlin.Unit.INSTANCE;
            }
        };
        CoreKit.outlinedField(value, onValueChange, Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1f), false, null, labelContent, null, null, mask, null,
                null, true, 1, 1, RoundedCornerShape.of(8f), FieldDefaults.colors(null, composer), composer, 0, 0, 0);
    }

    /**
     * The sign-in flow's status under its form: the last error in the error colour and the last
     * message muted; nothing while a request is in flight.
     */
    public static void statusMessages(boolean busy, String error, String message, Composer composer, int changed) {
        composer.startReplaceGroup(0x53746174);
        if (!busy && error != null) {
            Texts.Text(error, EmptyModifier.INSTANCE, TextColor.ERROR, 0L, null, 0L, 0L, 1, true, 1, 1, null, null, composer, 0, 0, 0x1FFFA);
        }
        if (!busy && message != null) {
            Texts.Text(message, EmptyModifier.INSTANCE, TextColor.MUTED, 0L, null, 0L, 0L, 1, true, 1, 1, null, null, composer, 0, 0, 0x1FFFA);
        }
        composer.endReplaceGroup(false);
    }

    /** {@link #statusMessages} as the e-mail check step calls it. */
    public static void ErrorMessage(Boolean busy, String error, String message, Composer composer, int changed) {
        statusMessages(Boolean.TRUE.equals(busy), error, message, composer, changed);
    }

    /** A label and its value on one line (see ProfilesUi.labeledText). */
    public static void labeledText(boolean highlighted, String label, String value, Composer composer, int changed) {
        ProfilesUi.labeledText(highlighted, label, value, composer, changed);
    }

    /**
     * The colour {@code fraction} of the way from start to stop, channel by channel in sRGB; an
     * unspecified side counts as transparent, and two unspecified sides stay unspecified.
     */
    public static long lerpColor(float fraction, long start, long stop) {
        if (!Colors.isSpecified(start) && !Colors.isSpecified(stop)) {
            return Colors.UNSPECIFIED;
        }
        int from = Colors.isSpecified(start) ? Colors.toArgb(start) : 0;
        int to = Colors.isSpecified(stop) ? Colors.toArgb(stop) : 0;
        long argb = 0;
        for (int shift = 24; shift >= 0; shift -= 8) {
            int channel = Math.round(Collections2.lerp((from >>> shift) & 255, (to >>> shift) & 255, fraction));
            argb |= (long) Math.max(0, Math.min(255, channel)) << shift;
        }
        return Colors.color(argb);
    }
}
