/*
 * Builds a fixed set of vector icons on a 24 by 24 grid from SVG-style path strings when the class
 * loads. It also offers a few small composables for labels, progress bars, clock times, avatars
 * and a spinner. Each icon is a list of layers made by newLine, a black stroke, or by fill, a
 * black fill; circlePath and roundedRectPath generate path strings for shapes the icons reuse.
 * buildIcon parses each layer's string into path nodes, adds one VectorPath per layer to a fresh
 * builder and builds it. The spinner animates an angle during composition and hands it to
 * SpinnerArc, whose ArcNode draws the arc.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Icons {

    /**
     * Coordinates are in the 24 x 24 viewport that buildIcon sets: this lens is a circle of radius
     * 6.5 around (11, 11), spanning 4.5 to 17.5, and the handle runs from (16, 16) to (20.5,
     * 20.5).
     */
    public static final TextStyle3 SEARCH = buildIcon("search",
            newLine(circlePath(11f, 11f, 6.5f)),
            newLine("M16 16l4.5 4.5")
    );

    /**
     * The single filled triangle spans x 8 to 18.5 and y 5.5 to 18.5.
     */
    public static final TextStyle3 PLAY = buildIcon("play",
            fill("M8 5.5v13l10.5-6.5z")
    );

    public static final TextStyle3 PAUSE = buildIcon("pause",
            fill("M7 5h3.5v14H7z"),
            fill("M13.5 5H17v14h-3.5z")
    );

    public static final TextStyle3 PLUS = buildIcon("plus",
            newLine("M12 5v14M5 12h14")
    );

    public static final TextStyle3 CHECK = buildIcon("check",
            newLine("M5 12.5l4.5 4.5L19 7.5")
    );

    public static final TextStyle3 CLOSE = buildIcon("close",
            newLine("M6 6l12 12M18 6L6 18")
    );

    public static final TextStyle3 HOME = buildIcon("home",
            newLine("M4 11l8-6.5 8 6.5V19a1 1 0 0 1-1 1h-4.5v-5h-5v5H5a1 1 0 0 1-1-1z")
    );

    /**
     * roundedRectPath takes x, y, width, height and corner radius, so this screen spans x 3 to 21
     * and y 6 to 18.5.
     */
    public static final TextStyle3 LIVE = buildIcon("live",
            newLine(roundedRectPath(3f, 6f, 18f, 12.5f, 2.5f)),
            newLine("M8.5 3l3.5 3 3.5-3")
    );

    public static final TextStyle3 GUIDE = buildIcon("guide",
            newLine(roundedRectPath(3f, 4f, 18f, 16f, 2.5f)),
            newLine("M3 9.5h18M9 9.5V20M14 14.5h7")
    );

    public static final TextStyle3 FILM = buildIcon("film",
            newLine(roundedRectPath(4f, 3.5f, 16f, 17f, 2.5f)),
            newLine("M8 3.5v17M16 3.5v17M4 9h4M16 9h4M4 15h4M16 15h4")
    );

    public static final TextStyle3 MYLIST = buildIcon("mylist",
            newLine("M7 4h10a1 1 0 0 1 1 1v15l-6-3.8L6 20V5a1 1 0 0 1 1-1z")
    );

    /**
     * This uses the same outline as MYLIST but filled, so the two form an off/on pair.
     */
    public static final TextStyle3 MYLIST_ON = buildIcon("mylist_on",
            fill("M7 4h10a1 1 0 0 1 1 1v15l-6-3.8L6 20V5a1 1 0 0 1 1-1z")
    );

    public static final TextStyle3 SETTINGS = buildIcon("settings",
            newLine(circlePath(12f, 12f, 3.2f)),
            newLine("M12 2.8v2.6M12 18.6v2.6M21.2 12h-2.6M5.4 12H2.8M18.5 5.5l-1.8 1.8M7.3 16.7l-1.8 1.8M18.5 18.5l-1.8-1.8M7.3 7.3L5.5 5.5")
    );

    public static final TextStyle3 BACK = buildIcon("back",
            newLine("M15 5l-7 7 7 7")
    );

    public static final TextStyle3 CHEVRON = buildIcon("chevron",
            newLine("M9 5l7 7-7 7")
    );

    public static final TextStyle3 CHEVRON_UP = buildIcon("chevron_up",
            newLine("M5 15l7-7 7 7")
    );

    public static final TextStyle3 CHEVRON_DOWN = buildIcon("chevron_down",
            newLine("M5 9l7 7 7-7")
    );

    public static final TextStyle3 PIP = buildIcon("pip",
            newLine(roundedRectPath(3f, 5f, 18f, 14f, 2.5f)),
            fill("M12 11h6v5h-6z")
    );

    public static final TextStyle3 TRACKS = buildIcon("tracks",
            newLine(roundedRectPath(3f, 6f, 18f, 13f, 2.5f)),
            newLine("M7 14h4M13 14h4M7 11h10")
    );

    public static final TextStyle3 CHANNELS = buildIcon("channels",
            newLine("M5 7h14M5 12h14M5 17h9")
    );

    public static final TextStyle3 STAR = buildIcon("star",
            fill("M12 4l2.4 5 5.4.6-4 3.7 1.1 5.4L12 16l-4.9 2.7 1.1-5.4-4-3.7 5.4-.6z")
    );

    public static final TextStyle3 STAR_OUTLINE = buildIcon("star_outline",
            newLine("M12 4l2.4 5 5.4.6-4 3.7 1.1 5.4L12 16l-4.9 2.7 1.1-5.4-4-3.7 5.4-.6z")
    );

    public static final TextStyle3 BELL = buildIcon("bell",
            newLine("M6 16v-5a6 6 0 0 1 12 0v5l1.5 2h-15z"),
            newLine("M10 20.5a2 2 0 0 0 4 0")
    );

    /**
     * Only the bell body is filled; the clapper stays a stroke, as in BELL.
     */
    public static final TextStyle3 BELL_ON = buildIcon("bell_on",
            fill("M6 16v-5a6 6 0 0 1 12 0v5l1.5 2h-15z"),
            newLine("M10 20.5a2 2 0 0 0 4 0")
    );

    public static final TextStyle3 REFRESH = buildIcon("refresh",
            newLine("M20 12a8 8 0 1 1-2.34-5.66"),
            newLine("M20 4v4h-4")
    );

    public static final TextStyle3 LOCK = buildIcon("lock",
            newLine(roundedRectPath(5f, 11f, 14f, 9f, 2f)),
            newLine("M8 11V8a4 4 0 0 1 8 0v3")
    );

    public static final TextStyle3 UNLOCK = buildIcon("unlock",
            newLine(roundedRectPath(5f, 11f, 14f, 9f, 2f)),
            newLine("M8 11V8a4 4 0 0 1 7.5-2")
    );

    public static final TextStyle3 EDIT = buildIcon("edit",
            newLine("M4 20h4L19 9l-4-4L4 16z")
    );

    public static final TextStyle3 TRASH = buildIcon("trash",
            newLine("M5 7h14M10 7V5h4v2M7 7l1 13h8l1-13")
    );

    public static final TextStyle3 SLIDERS = buildIcon("sliders",
            newLine("M4 7h10M18 7h2M4 17h4M12 17h8"),
            newLine(circlePath(16f, 7f, 2f)),
            newLine(circlePath(10f, 17f, 2f))
    );

    /**
     * A 14 x 10 screen sits beside a 4.5 x 10 phone, with a short line at y 19 below.
     */
    public static final TextStyle3 DEVICE = buildIcon("device",
            newLine(roundedRectPath(2.5f, 5f, 14f, 10f, 1.6f)),
            newLine(roundedRectPath(17f, 9f, 4.5f, 10f, 1.2f)),
            newLine("M6.5 19h7")
    );

    /**
     * The question mark's dot is a small filled circle rather than a stroke.
     */
    public static final TextStyle3 HELP = buildIcon("help",
            newLine(circlePath(12f, 12f, 8.5f)),
            newLine("M9.6 9.6a2.5 2.5 0 1 1 3.4 2.3c-.6.3-1 .9-1 1.6v.4"),
            fill(circlePath(12f, 17f, 1.2f))
    );

    public static final TextStyle3 MIC = buildIcon("mic",
            newLine(roundedRectPath(9f, 3.5f, 6f, 11f, 3f)),
            newLine("M5.5 11.5a6.5 6.5 0 0 0 13 0M12 18v3")
    );

    public static final TextStyle3 ALERT = buildIcon("alert",
            newLine("M12 7v6"),
            fill(circlePath(12f, 17f, 1.6f))
    );

    public static final TextStyle3 INFO = buildIcon("info",
            newLine(circlePath(12f, 12f, 8.5f)),
            newLine("M12 11v5"),
            fill(circlePath(12f, 8f, 1.2f))
    );

    public static final TextStyle3 LINK = buildIcon("link",
            newLine("M10 14a4 4 0 0 0 5.66 0l3-3a4 4 0 0 0-5.66-5.66l-1 1"),
            newLine("M14 10a4 4 0 0 0-5.66 0l-3 3a4 4 0 0 0 5.66 5.66l1-1")
    );

    public static final TextStyle3 KEY = buildIcon("key",
            newLine(circlePath(8f, 15f, 3.5f)),
            newLine("M10.5 12.5L19 4M16 7l2.5 2.5")
    );

    public static final TextStyle3 FILE = buildIcon("file",
            newLine("M7 3h7l5 5v12a1 1 0 0 1-1 1H7a1 1 0 0 1-1-1V4a1 1 0 0 1 1-1z"),
            newLine("M14 3v5h5")
    );

    public static final TextStyle3 TV = buildIcon("tv",
            newLine(roundedRectPath(3f, 5f, 18f, 12f, 2.5f)),
            newLine("M8 20h8")
    );

    public static final TextStyle3 PHONE = buildIcon("phone",
            newLine(roundedRectPath(7f, 2.5f, 10f, 19f, 2.5f)),
            newLine("M11 18.5h2")
    );

    public static final TextStyle3 EYE = buildIcon("eye",
            newLine("M2.5 12s3.5-6.5 9.5-6.5 9.5 6.5 9.5 6.5-3.5 6.5-9.5 6.5S2.5 12 2.5 12z"),
            newLine(circlePath(12f, 12f, 3f))
    );

    /**
     * Two open eyelid strokes plus a diagonal slash from (4, 20) to (20, 4).
     */
    public static final TextStyle3 EYE_OFF = buildIcon("eye_off",
            newLine("M2.5 12s3.5-6.5 9.5-6.5c1.9 0 3.6.7 5 1.6M21.5 12s-3.5 6.5-9.5 6.5c-1.9 0-3.6-.7-5-1.6"),
            newLine("M4 20L20 4")
    );

    /**
     * Mirror of REFRESH: the arc starts at the left edge and the arrowhead sits at the top left.
     */
    public static final TextStyle3 REPLAY = buildIcon("replay",
            newLine("M4 12a8 8 0 1 0 2.34-5.66"),
            newLine("M4 4v4h4")
    );

    /** Material-style names some settings and account screens use for the icons above and three more. */
    public static final TextStyle3 info = INFO;
    public static final TextStyle3 check = CHECK;
    public static final TextStyle3 tv = TV;
    public static final TextStyle3 devices = DEVICE;
    public static final TextStyle3 lock = LOCK;
    public static final TextStyle3 lockOpen = UNLOCK;
    public static final TextStyle3 language = buildIcon("language",
            newLine(circlePath(12f, 12f, 8.5f)),
            newLine("M3.5 12h17M12 3.5c-2.8 2.4-2.8 14.6 0 17M12 3.5c2.8 2.4 2.8 14.6 0 17")
    );
    public static final TextStyle3 label = buildIcon("label",
            newLine("M4 5h9l7 7-7 7H4z"),
            fill(circlePath(8f, 12f, 1.3f))
    );
    /**
     * Four 7-unit squares with a 2-unit gap, spanning 4 to 11 and 13 to 20 on each axis.
     */
    public static final TextStyle3 categories = buildIcon("categories",
            newLine(roundedRectPath(4f, 4f, 7f, 7f, 1.5f)),
            newLine(roundedRectPath(13f, 4f, 7f, 7f, 1.5f)),
            newLine(roundedRectPath(4f, 13f, 7f, 7f, 1.5f)),
            newLine(roundedRectPath(13f, 13f, 7f, 7f, 1.5f))
    );

    static {
        // These icons are built but not kept in any field.
        buildIcon("shield",
                newLine("M12 3l7.5 3v5.5c0 4.5-3.2 8-7.5 9.5-4.3-1.5-7.5-5-7.5-9.5V6z")
        );
        buildIcon("card",
                newLine(roundedRectPath(3f, 5.5f, 18f, 13f, 2.5f)),
                newLine("M3 10h18")
        );
        buildIcon("source",
                newLine("M5 7h14M5 12h14M5 17h9")
        );
        // forward reuses REFRESH's arc and arrowhead and adds a filled triangle inside; rewind
        // below does the same with REPLAY's layers.
        buildIcon("forward",
                newLine("M20 12a8 8 0 1 1-2.34-5.66"),
                newLine("M20 4v4h-4"),
                fill("M10 9.5v5l4-2.5z")
        );
        buildIcon("rewind",
                newLine("M4 12a8 8 0 1 0 2.34-5.66"),
                newLine("M4 4v4h4"),
                fill("M14 9.5v5l-4-2.5z")
        );
    }

    /**
     * A full circle is drawn as two half-circle arcs, because an SVG arc whose end equals its
     * start draws nothing: the path starts at the leftmost point, arcs 2r to the right, then 2r
     * back. circlePath(12, 12, 3) gives "M9.0,12.0 a3.0,3.0 0 1,0 6.0,0 a3.0,3.0 0 1,0 -6.0,0".
     */
    public static String circlePath(float centerX, float centerY, float radius) {
        var sb = new StringBuilder();
        sb.append("M").append(centerX - radius).append(",").append(centerY);
        sb.append(" a").append(radius).append(",").append(radius);
        sb.append(" 0 1,0 ").append(2f * radius).append(",0");
        sb.append(" a").append(radius).append(",").append(radius);
        sb.append(" 0 1,0 ").append(-2f * radius).append(",0");
        return sb.toString();
    }

    /**
     * Traces the outline clockwise from the end of the top-left corner, alternating a straight
     * relative edge with a quarter-circle corner of the given radius, then closes the path. The
     * straight edges are width and height minus two radii, and a negative length reverses an edge
     * when 2 * cornerRadius exceeds a side. roundedRectPath(5, 11, 14, 9, 2) starts at M7.0,11.0
     * with straight edges of 10 and 5.
     */
    public static String roundedRectPath(float x, float y, float width, float height, float cornerRadius) {
        var w = width - 2f * cornerRadius;
        var h = height - 2f * cornerRadius;
        var sb = new StringBuilder();
        sb.append("M").append(x + cornerRadius).append(",").append(y);
        sb.append(" h").append(w);
        sb.append(" a").append(cornerRadius).append(",").append(cornerRadius);
        sb.append(" 0 0 1 ").append(cornerRadius).append(",").append(cornerRadius);
        sb.append(" v").append(h);
        sb.append(" a").append(cornerRadius).append(",").append(cornerRadius);
        sb.append(" 0 0 1 ").append(-cornerRadius).append(",").append(cornerRadius);
        sb.append(" h").append(-w);
        sb.append(" a").append(cornerRadius).append(",").append(cornerRadius);
        sb.append(" 0 0 1 ").append(-cornerRadius).append(",").append(-cornerRadius);
        sb.append(" v").append(-h);
        sb.append(" a").append(cornerRadius).append(",").append(cornerRadius);
        sb.append(" 0 0 1 ").append(cornerRadius).append(",").append(-cornerRadius);
        sb.append(" z");
        return sb.toString();
    }

    /**
     * Stroke-only layer: a false second value makes buildIcon give it a black stroke and no fill;
     * fill below does the reverse.
     */
    public static PairHolder newLine(String pathData) {
        return new PairHolder(pathData, false);
    }

    public static PairHolder fill(String pathData) {
        return new PairHolder(pathData, true);
    }

    /**
     * Each call uses a new builder named after the icon and sized by the four 24s. It appends one
     * path per layer in argument order, then builds; the builder's single-use guard forbids adding
     * to it afterwards.
     */
    public static TextStyle3 buildIcon(String name, PairHolder... layers) {
        var builder = new VectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        for (var layer : layers) {
            String pathData = (String) layer.first;
            boolean isFill = (Boolean) layer.second;
            int pathDefault = PathDefaults.DEFAULT;
            EmptyList emptyNodes = EmptyList.INSTANCE;
            List pathNodes;
            // A null path string gives an empty node list instead of being parsed.
            if (pathData != null)  {
                var parser = new PathParser((byte) 29);
                ArrayList parsedNodes = (ArrayList)parser.nodes;
                if (parsedNodes == null) {
                    parsedNodes = new ArrayList();
                    parser.nodes = parsedNodes;
                } else {
                    parsedNodes.clear();
                }

                // The node list is emptied or created first, so parse fills it with this layer's
                // nodes only.
                parser.parse(pathData, parsedNodes);
                ArrayList resultNodes = (ArrayList)parser.nodes;
                if (resultNodes != null) {
                    pathNodes = resultNodes;
                } else {
                    pathNodes = emptyNodes;
                }
            } else {
                pathNodes = emptyNodes;
            }

            // Exactly one of fill and stroke is set, and both use black.
            SolidColor fillColor = isFill ? new SolidColor(ColorConstants.BLACK) : null;
            SolidColor strokeColor = !isFill ? new SolidColor(ColorConstants.BLACK) : null;
            if (builder.isConsumed) {
                ErrorHelper.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // The path is added to the group on top of groupStack; this method opens no groups, so
            // every layer lands in the same group.
            ArrayList groupStack = builder.groupStack;
            ((GroupParams) groupStack.get(groupStack.size() - 1)).children
                    .add(new VectorPath("", pathNodes, 0, fillColor, 1.0F, strokeColor, 1.0F, 2.0F, 1, 1, 4.0F, 0.0F, 1.0F, 0.0F));
        }
        return builder.build();
    }

    // The small composables the home, channel and settings screens show under these names.

    /** A small rounded label (see CommonWidgets.tagChip). */
    public static void showLabel(String text, Combinable modifier, boolean highlighted, Composer composer, int changed, int defaults) {
        CommonWidgets.tagChip(text, modifier, highlighted, composer, changed, defaults);
    }

    /** The thin progress bar (see CommonWidgets.progressBar). */
    public static void showProgressBar(float progress, Combinable modifier, float heightDp, long color, Composer composer,
            int changed, int defaults) {
        CommonWidgets.progressBar(progress, modifier, heightDp, color, composer, changed, defaults);
    }

    /** The clock time of epochMillis, e.g. "20:45". */
    public static String formatTimeOfDay(long epochMillis) {
        return Icon2.formatTimeOfDay(epochMillis);
    }

    /**
     * A channel's avatar: a sizeDp square with rounded corners (cornerDp; 0 takes a quarter of the
     * side) on the card colour, showing the logo when there is one, else the label's first letter.
     * Bit 8 of changed's caller defaults is not used: modifier null means none.
     */
    public static void showAvatar(String logo, String label, float sizeDp, Combinable modifier, float cornerDp, Composer composer,
            int changed) {
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        // Example: sizeDp 48 with cornerDp 0 gives a 12 dp corner radius.
        RoundedCornerShape shape = RoundedCornerShape.of(cornerDp > 0f ? cornerDp : sizeDp / 4f);
        // Size is applied first, then the rounded card background, then the clip to the same
        // shape, so the logo image is cut to the rounded square.
        Modifier square = Modifiers.clip(Modifiers.background(Modifiers.size(base, sizeDp), AppColors.cardBackground, shape), shape);
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, flags) -> {
            Composer inner = (Composer) c;
            // An empty logo string counts as no logo.
            if (logo != null && !logo.isEmpty()) {
                ImageLoaders.asyncImage(logo, label, Modifiers.fillMaxSize, inner, 0);
            } else {
                // Locale.ROOT keeps the initial independent of the device language; a null or
                // empty label shows "?".
                String letter = label == null || label.isEmpty() ? "?" : label.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
                // Text size is 45% of the side, rounded, but at least 10 sp: 48 gives 22 sp, and
                // 16 gives 10 sp because 7.2 rounds to 7.
                BasicUi.styledText(0, 0, 0, TextStyle.sp(Math.max(10, Math.round(sizeDp * 0.45f))), TextColor.ON_SURFACE,
                        new FontWeight(600), inner, null, letter);
            }
            return kotlin.Unit.INSTANCE;
        };
        UiPrimitives.box(square, LayoutKeys.center, content, composer, 0);
    }

    /**
     * A busy spinner: a quarter-circle arc in the accent colour turning once a second inside a
     * sizeDp square (bit 2 of defaults: no modifier).
     */
    public static void showSpinner(float sizeDp, Combinable modifier, Composer composer, int changed, int defaults) {
        // Either bit 2 of defaults or a null modifier means no modifier.
        Modifier base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        Transitions.Infinite transition = Transitions.rememberTransitionState("spinner", (Scope3) composer, 0);
        // Easing with control points (0,0) and (1,1) is linear, so the arc turns at a steady 360
        // degrees per 1000 ms tween, repeated.
        LoopAnimation turn = Transitions.animateFloat(transition, 0f, 360f,
                new Animations.Repeat(new Animations.Tween(1000, 0, new CubicBezierEasing(0f, 0f, 1f, 1f)), false), "turn",
                (Scope3) composer, 0, 0);
        // The angle read here is the value at this composition and is passed to SpinnerArc by
        // value.
        float degrees = (Float) turn.current();
        // The box is sized to sizeDp and carries the SpinnerArc draw modifier.
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, Modifiers.size(base, sizeDp).then(new SpinnerArc(degrees)));
    }

    /** Draws the spinner's arc, starting at degrees. */
    static final class SpinnerArc implements ModelSource {
        final float degrees;

        SpinnerArc(float degrees) {
            this.degrees = degrees;
        }

        /**
         * A new node starts with this element; onModelSet hands later elements, each with a newer
         * angle, to the existing node so draw uses the current one.
         */
        @Override
        public NodeBase createModel() {
            ArcNode node = new ArcNode();
            node.arc = this;
            return node;
        }

        @Override
        public void onModelSet(NodeBase node) {
            ((ArcNode) node).arc = this;
        }
    }

    static final class ArcNode extends NodeBase implements DrawModifier {
        SpinnerArc arc;

        @Override
        public void draw(ContentDrawScope scope) {
            // Child content is drawn first so the arc sits on top of it.
            scope.drawContent();
            // Stroke width is a twelfth of the shorter side but at least 2: a side of 48 gives 4,
            // and a side of 12 gives 2.
            float stroke = Math.max(2f, Math.min(scope.width, scope.height) / 12f);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
            paint.setColor(Colors.toArgb(AppColors.accent));
            // Insetting by half the stroke keeps the line inside the bounds. Android angles start
            // at 3 o'clock, so subtracting 90 puts degree 0 at 12 o'clock, and the 90-degree sweep
            // without the centre draws a quarter arc.
            scope.canvas.drawArc(stroke / 2, stroke / 2, scope.width - stroke / 2, scope.height - stroke / 2, arc.degrees - 90f, 90f,
                    false, paint);
        }
    }
}
