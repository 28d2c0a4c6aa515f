package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * A clickable node with its indication (Compose's AbstractClickableNode): the indication node
 * factory (LocalIndication's, see ClickableIndicationFactory) makes the indication node for the
 * interaction source. With lazilyCreateIndication the node is made at the first key or touch on
 * the clickable, else as the clickable attaches. The indication node is shown while the clickable
 * is attached, hidden and released when it is taken away (undelegate) or the clickable detaches.
 */
public class ClickableModifierNode extends ElementNode {
    public final TransformSource interactionSource;
    public Transformer2 indicationFactory;
    public LifecycleCallbacks indicationNode;
    public boolean lazilyCreateIndication;

    public ClickableModifierNode(TransformSource interactionSource, Transformer2 indicationFactory, boolean lazilyCreateIndication,
            boolean enabled, String clickLabel, ValueSupplier onClick) {
        super(onClick, null, null, clickLabel, enabled);
        this.interactionSource = interactionSource;
        this.indicationFactory = indicationFactory;
        this.lazilyCreateIndication = lazilyCreateIndication;
    }

    /** Makes the indication node from the factory when there is a factory and no node yet; shown at once while attached. */
    public void initializeIndicationIfNeeded() {
        if (indicationNode != null || indicationFactory == null) {
            return;
        }
        indicationNode = indicationFactory.transform(interactionSource);
        if (attached) {
            indicationNode.onShow();
        }
    }

    /** Takes an indication node away from the clickable: hidden and released. */
    public void undelegate(LifecycleCallbacks node) {
        node.onHide();
        node.release();
        if (indicationNode == node) {
            indicationNode = null;
        }
    }

    /** Runs the click action, as accessibility's click does; a disabled clickable does nothing. */
    public void performClick() {
        if (enabled) {
            primaryAction.get();
        }
    }

    @Override
    public void onAttach() {
        super.onAttach();
        if (!lazilyCreateIndication) {
            initializeIndicationIfNeeded();
        } else if (indicationNode != null) {
            indicationNode.onShow();
        }
    }

    @Override
    public void onDetach() {
        if (indicationNode != null) {
            undelegate(indicationNode);
        }
        super.onDetach();
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        if (enabled && ClickableElement.isEnter(event.getKeyCode())) {
            initializeIndicationIfNeeded();
        }
        return super.onKeyEvent(event);
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        if (enabled && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initializeIndicationIfNeeded();
        }
        return super.onPointerEvent(event, x, y, width, height);
    }
}
