package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Android View that hosts a layout-node tree: measures it with the view's measure specs,
 * places it, draws it on the view's canvas, sends D-pad and other keys through the focus owner
 * and touches to the pointer-input nodes they hit. Android Views of AndroidView nodes are its
 * children, laid out at their nodes' bounds. Its composition runs {@link #Content} through a
 * composer whose applier changes the node tree; it is made when the view is attached (if
 * {@link #getShouldCreateCompositionOnAttachedToWindow}) or by {@link #createComposition}.
 */
public abstract class BaseComposeView extends b9 implements ComposeOwner, OwnerView {
    /** Density 1 and no font scaling, for nodes measured before they are attached. */
    public static final MeasureScope DEFAULT_SCOPE = new MeasureScope(1f, 1f, false);
    public final UiNode root = new UiNode();
    public final FocusOwner focus = new FocusOwner(this);
    private final RectTracker rectManager = new RectTracker();
    public MeasureScope measureScope;
    private PointerTarget touchTarget;
    private UiNode dragged;
    private boolean dragVertical;
    private float downX;
    private float downY;
    public GroupComposer composition;
    /** The saved state (GroupComposer.performSave) of the composition this view's activity had before it was recreated, if any. */
    public java.util.Map<String, ? extends java.util.List<Object>> savedState;

    public BaseComposeView(Context context) {
        super(context);
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fontScale = context.getResources().getConfiguration().fontScale;
        measureScope = new MeasureScope(metrics.density, fontScale <= 0 ? 1f : fontScale, getLayoutDirection() == LAYOUT_DIRECTION_RTL);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClipChildren(false);
        root.attach(this);
    }

    /** The host's composable content. */
    public abstract void Content(int changed, Scope3 composer);

    @Override
    public final RectTracker getRectManager() {
        return rectManager;
    }

    public final FocusOwner getFocusOwner() {
        return focus;
    }

    private final SnapshotObserverHost snapshotObserver = new SnapshotObserverHost();

    @Override
    public final SnapshotObserverHost getSnapshotObserver() {
        return snapshotObserver;
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Composes the content into the node tree, once; later changes recompose by themselves. */
    public final void createComposition() {
        if (composition == null) {
            composition = new GroupComposer(new UiApplier(this), root);
            if (savedState != null) {
                composition.restoreState(savedState);
            }
            LifecycleOwnerRef lifecycleOwner = LifecycleLocals.ownerOf(ActivityLocals.activityOf(getContext()));
            composition.setContent((composer, changed) -> {
                Composer c = (Composer) composer;
                c.startProvider(ActivityLocals.LOCAL_ACTIVITY, ActivityLocals.activityOf(getContext()));
                c.startProvider(AndroidLocals.LOCAL_CONTEXT, getContext());
                c.startProvider(AndroidLocals.localView, this);
                c.startProvider(LifecycleLocals.OWNER, lifecycleOwner);
                Content(0, (Scope3) composer);
                c.endProvider();
                c.endProvider();
                c.endProvider();
                c.endProvider();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
        requestFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private static int bound(int spec, boolean max) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (!max) {
            return 0;
        }
        return mode == MeasureSpec.AT_MOST ? size : Constraints.INFINITY;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        long c = Constraints.make(bound(widthSpec, false), bound(widthSpec, true), bound(heightSpec, false), bound(heightSpec, true));
        root.measure(c);
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        if (w != root.getWidth() || h != root.getHeight()) {
            root.measure(Constraints.fixed(w, h));
        }
        root.outer.placeAt(0, 0);
        focus.report();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The Android views of AndroidView nodes draw with their nodes (UiNode.Coordinator.drawWrapped).
        root.draw(canvas);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (focus.dispatchKey(event)) {
            return true;
        }
        // Back that no focused element took goes to the composed BackHandler, on release.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && BackHandling.dispatchBack(ActivityLocals.activityOf(getContext()))) {
            return true;
        }
        // An Android view that takes keys (FocusOwner.keyView) has the rest, whether or not it holds the window's focus.
        UiNode keys = FocusOwner.keyView(root);
        return keys != null ? keys.view.dispatchKeyEvent(event) : super.dispatchKeyEvent(event);
    }

    /**
     * A composable drawn above an Android view (the player's controls over its video) takes the touch before the view.
     * A finger that travels past the touch slop drags the innermost list or scroll node along its way, and the touched
     * element gets a cancel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchTarget = hit(root, (int) event.getX(), (int) event.getY());
            dragged = null;
            downX = event.getX();
            downY = event.getY();
            if (touchTarget == null && (scroller(root, (int) downX, (int) downY, true, null, new boolean[1]) != null
                    || scroller(root, (int) downX, (int) downY, false, null, new boolean[1]) != null)) {
                return true;
            }
        } else if (dragged == null && touchTarget != INTEROP && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getX() - downX, event.getY() - downY) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragVertical = Math.abs(event.getY() - downY) >= Math.abs(event.getX() - downX);
            dragged = scroller(root, (int) downX, (int) downY, dragVertical, touchTarget == null ? null : ((NodeBase) touchTarget.nodes.get(0)).node, new boolean[1]);
            if (dragged != null && touchTarget != null) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (dragged != null) {
            float at = dragVertical ? event.getY() : event.getX();
            float delta = (dragVertical ? downY : downX) - at;
            if (dragged.measurePolicy instanceof LazyLists.Policy) {
                ((LazyLists.Policy) dragged.measurePolicy).state.scrollBy(delta);
            }
            for (NodeBase n : dragged.nodes) {
                if (n instanceof Scrolling.Node && ((Scrolling.Node) n).element.vertical == dragVertical) {
                    ((Scrolling.Node) n).element.state.scrollBy(delta);
                }
            }
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        return touchTarget == INTEROP ? super.dispatchTouchEvent(event) : onTouchEvent(event);
    }

    /**
     * The innermost lazy list or scroll node along the axis whose bounds hold the point; null when none does. Searched in
     * the order touches are, the last drawn first: once the touched node is passed ({@code passed}), only a node around it
     * is taken, as one drawn under it (a list under the player's picture) does not get the touch.
     */
    private static UiNode scroller(UiNode node, int x, int y, boolean vertical, UiNode touched, boolean[] passed) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            UiNode found = scroller(node.children.get(i), x, y, vertical, touched, passed);
            if (found != null) {
                return found;
            }
        }
        passed[0] |= node == touched;
        if (passed[0] && !holds(node, touched)) {
            return null;
        }
        boolean scrolls = node.measurePolicy instanceof LazyLists.Policy && ((LazyLists.Policy) node.measurePolicy).vertical == vertical;
        for (NodeBase n : node.nodes) {
            scrolls |= n instanceof Scrolling.Node && ((Scrolling.Node) n).element.vertical == vertical;
        }
        return scrolls && x >= node.windowX() && y >= node.windowY() && x < node.windowX() + node.getWidth()
                && y < node.windowY() + node.getHeight() ? node : null;
    }

    /** Whether inner is outer or lies inside it. */
    private static boolean holds(UiNode outer, UiNode inner) {
        for (UiNode n = inner; n != null; n = n.parent) {
            if (n == outer) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PointerTarget target = touchTarget;
        if (target == null || target == INTEROP) {
            return false;
        }
        // Each pointer-input node of the node hit gets the event, the innermost first (Compose's main pass). The pointerInput
        // handlers among them are handed one event, so that a change one consumes (a swipe) is consumed for the others (a tap).
        boolean used = false;
        PointerEventData shared = null;
        for (PointerInputNode node : target.nodes) {
            android.graphics.Rect r = FocusOwner.bounds((NodeBase) node);
            if (node instanceof PointerInputModifierNode) {
                shared = ((PointerInputModifierNode) node).onPointerEvent(event, event.getX() - r.left, event.getY() - r.top, r.width(), r.height(), shared);
                used = true;
            } else {
                used |= node.onPointerEvent(event, event.getX() - r.left, event.getY() - r.top, r.width(), r.height());
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            touchTarget = null;
        }
        return used;
    }

    private static final class PointerTarget {
        final java.util.List<PointerInputNode> nodes = new java.util.ArrayList<>();
    }

    /** The touch of a clickable Android view (AndroidView interop) that no composable drawn above it takes. */
    private static final PointerTarget INTEROP = new PointerTarget();

    /** The pointer-input nodes (innermost first) of the innermost node that has some whose bounds hold the point, the last drawn first; INTEROP for a clickable Android view. */
    private static PointerTarget hit(UiNode node, int x, int y) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            PointerTarget t = hit(node.children.get(i), x, y);
            if (t != null) {
                return t;
            }
        }
        if (node.view != null && node.view.isClickable() && x >= node.windowX() && y >= node.windowY()
                && x < node.windowX() + node.getWidth() && y < node.windowY() + node.getHeight()) {
            return INTEROP;
        }
        PointerTarget target = new PointerTarget();
        for (int i = node.nodes.size() - 1; i >= 0; i--) {
            NodeBase n = node.nodes.get(i);
            if (n instanceof PointerInputNode && FocusOwner.bounds(n).contains(x, y)) {
                target.nodes.add((PointerInputNode) n);
            }
        }
        return target.nodes.isEmpty() ? null : target;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focus.focused instanceof TextFieldKt.InputNode;
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo info) {
        return onCheckIsTextEditor() ? ((TextFieldKt.InputNode) focus.focused).connect(this, info) : null;
    }

    void addInteropView(View view) {
        if (view.getParent() == null) {
            addView(view);
        }
    }

    void removeInteropView(View view) {
        removeView(view);
    }

    /** Draws an AndroidView node's view as this view's child, where its node draws (the canvas at the node's top-left). */
    void drawInteropView(Canvas canvas, View view) {
        canvas.save();
        canvas.translate(-view.getLeft(), -view.getTop());
        drawChild(canvas, view, getDrawingTime());
        canvas.restore();
    }

    void layoutInteropView(View view, int x, int y, int width, int height) {
        // Measured again also when it asks for a layout (a child of its own shown: the PlayerView's controller).
        if (view.isLayoutRequested() || view.getMeasuredWidth() != width || view.getMeasuredHeight() != height) {
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        view.layout(x, y, x + width, y + height);
    }
}
