package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Padding by the system bars' insets of the window the composition is shown in (Compose's
 * windowInsetsPadding): STATUS_BARS pads the status bar's side, NAVIGATION_BARS the navigation
 * bar's sides. The insets are read, in pixels, from the host view when the content is measured;
 * outside a window they are zero.
 */
public final class WindowInsetsElement implements ModelSource {
    public static final WindowInsetsElement STATUS_BARS = new WindowInsetsElement(true);
    public static final WindowInsetsElement NAVIGATION_BARS = new WindowInsetsElement(false);
    /** The on-screen keyboard's insets (API 30 on; none before). */
    public static final WindowInsetsElement IME = new WindowInsetsElement(false, true);

    private final boolean statusBars;
    private final boolean ime;

    private WindowInsetsElement(boolean statusBars) {
        this(statusBars, false);
    }

    private WindowInsetsElement(boolean statusBars, boolean ime) {
        this.statusBars = statusBars;
        this.ime = ime;
    }

    /** The bars' insets as left, top, right, bottom pixels. */
    int[] insets(View view) {
        WindowInsets w = view == null ? null : view.getRootWindowInsets();
        if (w == null) {
            return new int[4];
        }
        if (ime) {
            if (Build.VERSION.SDK_INT < 30) {
                return new int[4];
            }
            android.graphics.Insets i = w.getInsets(WindowInsets.Type.ime());
            return new int[] {i.left, i.top, i.right, i.bottom};
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Insets i = w.getInsets(statusBars ? WindowInsets.Type.statusBars() : WindowInsets.Type.navigationBars());
            return new int[] {i.left, i.top, i.right, i.bottom};
        }
        // Before API 30 the status bar is the top system-window inset and the navigation bar the others.
        return statusBars
                ? new int[] {0, w.getSystemWindowInsetTop(), 0, 0}
                : new int[] {w.getSystemWindowInsetLeft(), 0, w.getSystemWindowInsetRight(), w.getSystemWindowInsetBottom()};
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).element = this;
    }

    static final class Node extends NodeBase implements LayoutModifier {
        WindowInsetsElement element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable content, long c) {
            int[] in = element.insets(node != null ? node.owner : null);
            int h = in[0] + in[2];
            int v = in[1] + in[3];
            LayoutNode p = content.measure(Constraints.offset(c, h, v));
            int w = Constraints.constrainWidth(c, p.width + h);
            int ht = Constraints.constrainHeight(c, p.height + v);
            return scope.layout(w, ht, place -> place.place(p, in[0], in[1]));
        }
    }
}
