/*
 * Touch handler that forwards every event to the base class unchanged and ignores attach calls;
 * when built with a target, it refreshes that target's host.
 */
package unnamed;

public class ExtendedTouchHandler extends TouchHandlerBase {
    public ExtendedTouchHandler(TouchTarget target) {
        super(target);
        target.host.refresh();
    }

    @Override
    public void onAttach(TouchTarget touchTarget) {
    }

    @Override
    public void handleEvent(int eventType, TouchEvent event) {
        super.handleEvent(eventType, event);
    }

    public ExtendedTouchHandler() {
    }
}
