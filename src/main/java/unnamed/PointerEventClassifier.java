/*
 * Derives pointer event metadata from an optional platform MotionEvent. When one is present, it
 * records classification, button and meta state, and maps the masked action to an int type, with
 * gesture classifications giving their own codes. When it is absent, those stay 0 and the type
 * comes from the pointer list. type is the only mutable field.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventClassifier
{
    public int type;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public final MotionEventSource source;
    public final List pointers;
    
    public PointerEventClassifier(final List pointers, final MotionEventSource source) {
        this.pointers = pointers;
        this.source = source;
        final int sdkInt = Build.VERSION.SDK_INT;
        MotionEvent event;
        // getClassification exists from API 29, so older devices or a missing event give 0.
        this.classification = (sdkInt >= 29 && (event = this.motionEvent()) != null) ? event.getClassification() : 0;
        final MotionEvent event1 = this.motionEvent();
        this.buttonState = event1 != null ? event1.getButtonState() : 0;
        final MotionEvent event2 = this.motionEvent();
        this.metaState = event2 != null ? event2.getMetaState() : 0;
        final MotionEvent event3 = this.motionEvent();
        int type = 0;
        if (event3 != null) {
            // Classifications 3 and 5 exist from API 34 on: two-finger swipe and pinch
            final boolean twoFingerSwipe = sdkInt >= 34 && event3.getClassification() == 3;
            final boolean pinch = sdkInt >= 34 && event3.getClassification() == 5;
            switch (event3.getActionMasked()) {
                // Action down gives 1, or 10 for a two-finger swipe or 7 for a pinch.
                case 0: {
                    if (twoFingerSwipe) {
                        type = 10;
                    }
                    else if (pinch) {
                        type = 7;
                    }
                    else {
                        type = 1;
                    }
                    break;
                }
                // Action up gives 2, or 12 for a swipe or 9 for a pinch.
                case 1: {
                    if (twoFingerSwipe) {
                        type = 12;
                    }
                    else if (pinch) {
                        type = 9;
                    }
                    else {
                        type = 2;
                    }
                    break;
                }
                // Move and hover move share codes: 3, or 11 for a swipe or 8 for a pinch.
                case 2:
                case 7: {
                    if (twoFingerSwipe) {
                        type = 11;
                    }
                    else if (pinch) {
                        type = 8;
                    }
                    else {
                        type = 3;
                    }
                    break;
                }
                // A secondary pointer going down is treated like action down.
                case 5: {
                    if (twoFingerSwipe) {
                        type = 10;
                    }
                    else if (pinch) {
                        type = 7;
                    }
                    else if (pinch) {
                        type = 8;
                    }
                    else {
                        type = 1;
                    }
                    break;
                }
                // A secondary pointer going up is treated like action up.
                case 6: {
                    if (twoFingerSwipe) {
                        type = 12;
                    }
                    else if (pinch) {
                        type = 9;
                    }
                    else if (pinch) {
                        type = 8;
                    }
                    else {
                        type = 2;
                    }
                    break;
                }
                // Scroll maps to 6, hover enter to 4 and hover exit to 5.
                case 8: {
                    type = 6;
                    break;
                }
                case 9: {
                    type = 4;
                    break;
                }
                case 10: {
                    type = 5;
                    break;
                }
                // Other actions, such as cancel, leave the type at 0.
                default: {
                    break;
                }
            }
        }
        else {
            // Without a motion event the type follows the pointer changes
            type = 3;
            final int size = pointers.size();
            // The first pointer with a change decides, and up is checked before down. For example,
            // [moved, up] gives 2, and a list with no change keeps 3.
            for (int index = 0; index < size; index++) {
                final PointerInfo pointerInfo = (PointerInfo) pointers.get(index);
                if (CollectionUtils.changedToUp(pointerInfo)) {
                    type = 2;
                    break;
                }
                if (CollectionUtils.changedToDown(pointerInfo)) {
                    type = 1;
                    break;
                }
            }
        }
        this.type = type;
    }
    
    /**
     * Each call reads the event again from source. A null source gives null, and a present one is
     * cast through InputEventData.
     */
    public final MotionEvent motionEvent() {
        final MotionEventSource source = this.source;
        if (source != null) {
            return (MotionEvent) ((InputEventData) source.pointerEvent).motionEvent;
        }
        return null;
    }
}
