/*
 * Handles a key event for a numeric keypad overlay and returns true when the key was consumed.
 * Events are passed on with false unless their type code is 2 and no dialog, loading state or
 * active operation is present. Digit keys build a number in displayText. Other keys select, step
 * by one either way, open the dialog, start loading or flip a toggle, either by changing the held
 * ObservedState values or by handing them to PlayerOverlayKt helpers.
 */
package unnamed;

import java.util.Map;

public final class KeypadKeyHandler implements ComposeFunction {
    public final ObservedState isShowingDialog;
    public final ObservedState isLoading;
    public final ObservedState activeOperation;
    public final ObservedState displayText;
    public final ObservedState pendingValue;
    /**
     * Passed unchanged to the selection and stepping helpers; this class does not read it itself.
     */
    public final int digitLimit;
    public final ObservedState resultState;
    public final ObservedState inputState;
    /**
     * Both are cast to IntState when a key is handled, so they must be IntState instances.
     */
    public final RetryPolicy cursorState;
    public final RetryPolicy sizeState;
    public final ObservedState flagState;
    public final ObservedState toggleState;
    public final RetryPolicy toggleCounter;

    public KeypadKeyHandler(
            ObservedState observedState,
            ObservedState observedState2,
            ObservedState observedState3,
            ObservedState observedState4,
            ObservedState observedState5,
            int i,
            ObservedState observedState6,
            ObservedState observedState7,
            RetryPolicy retryPolicy,
            RetryPolicy retryPolicy2,
            ObservedState observedState8,
            ObservedState observedState9,
            RetryPolicy retryPolicy3
    ) {
        this.isShowingDialog = observedState;
        this.isLoading = observedState2;
        this.activeOperation = observedState3;
        this.displayText = observedState4;
        this.pendingValue = observedState5;
        this.digitLimit = i;
        this.resultState = observedState6;
        this.inputState = observedState7;
        this.cursorState = retryPolicy;
        this.sizeState = retryPolicy2;
        this.flagState = observedState8;
        this.toggleState = observedState9;
        this.toggleCounter = retryPolicy3;
    }

    @Override
    public final Object invoke(Object obj) {
        android.view.KeyEvent nativeKeyEvent = ((KeyEventWrapper)obj).nativeKeyEvent;
        nativeKeyEvent.getClass();
        // Only events whose getEventType code is 2 are handled; all others return false and so
        // propagate.
        if (CollectionUtils.getEventType(nativeKeyEvent) != 2)
            return false;
        // An open dialog or loading state leaves keys to other handlers.
        if (((Boolean)this.isShowingDialog.getValue()).booleanValue())
            return false;
        if (((Boolean)this.isLoading.getValue()).booleanValue())
            return false;
        if (this.activeOperation.getValue() == null) {
            Map keyBindings = PlayerOverlayKt.keyBindings;
            long d = KeyCodes.toKey(nativeKeyEvent.getKeyCode());
            // keyBindings maps key codes to integers that are appended as digits; null means the
            // key is not a digit key.
            Integer index = (Integer)keyBindings.get(new ColorValue(d));

            ObservedState observedState4 = this.displayText;
            ObservedState observedState5 = this.pendingValue;
            int digitLimit = this.digitLimit;
            ObservedState observedState6 = this.resultState;
            ObservedState observedState7 = this.inputState;
            IntState observedState8 = (IntState) this.cursorState;
            IntState retryPolicy = (IntState) this.sizeState;
            ObservedState observedState9 = this.flagState;

            if (index != null) {
                int keyIndex = index.intValue();
                // A 0 pressed while displayText is empty is not typed but applies the all-programs
                // selection, so the number never starts with 0.
                if (keyIndex != 0 || ((String)observedState4.getValue()).length() != 0) {
                    // At most four digits can be typed
                    if (((String)observedState4.getValue()).length() < 4) {
                        // For example, displayText "12" and key value 3 give "123". At four
                        // characters further digits are dropped, but the key still counts as
                        // consumed.
                        observedState4.setValue((String)observedState4.getValue() + index);
                    }
                } else {
                    PlayerOverlayKt.applyAllProgramsSelection(observedState5, digitLimit, observedState6, observedState7, observedState8, retryPolicy, observedState9, this.activeOperation);
                }
            } else if (ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.SELECT_KEY)) {
                PlayerOverlayKt.applyAllProgramsSelection(observedState5, digitLimit, observedState6, observedState7, observedState8, retryPolicy, observedState9, this.activeOperation);
            } else if (ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.STEP_UP_KEY)) {
                // The two up keys step by +1 and the two down keys by -1, all through the same
                // helper.
                PlayerOverlayKt.stepChannel(digitLimit, observedState7, observedState8, observedState5, observedState6, retryPolicy, observedState9, this.activeOperation, 1);
            } else if (ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.STEP_DOWN_KEY)) {
                PlayerOverlayKt.stepChannel(digitLimit, observedState7, observedState8, observedState5, observedState6, retryPolicy, observedState9, this.activeOperation, -1);
            } else if (ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.ARROW_STEP_DOWN_KEY)) {
                PlayerOverlayKt.stepChannel(digitLimit, observedState7, observedState8, observedState5, observedState6, retryPolicy, observedState9, this.activeOperation, -1);
            } else if (ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.ARROW_STEP_UP_KEY)) {
                PlayerOverlayKt.stepChannel(digitLimit, observedState7, observedState8, observedState5, observedState6, retryPolicy, observedState9, this.activeOperation, 1);
            } else if (ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.DIALOG_KEY)) {
                this.isShowingDialog.setValue(Boolean.TRUE);
            } else if (ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.LOADING_KEY)) {
                this.isLoading.setValue(Boolean.TRUE);
            } else if (!ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.TOGGLE_KEY) && !ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.TOGGLE_KEY_SECOND) && !ColorValue.areEqual(KeyCodes.toKey(nativeKeyEvent.getKeyCode()), ColorValue.TOGGLE_KEY_THIRD)) {
                // Keys that match neither a binding nor any of the three toggle keys return false
                // unhandled.
                return false;
            } else {
                ObservedState observedState10 = this.toggleState;
                // Turning the toggle off only clears it, while turning it on also increments
                // toggleCounter, so the counter counts how often it was switched on.
                if (((Boolean)observedState10.getValue()).booleanValue()) {
                    observedState10.setValue(Boolean.FALSE);
                } else {
                    observedState10.setValue(Boolean.TRUE);
                    RetryPolicy toggleCount = this.toggleCounter;
                    toggleCount.setIntValue(toggleCount.getIntValue() + 1);
                }
            }
            // Every recognised key, including a dropped fifth digit, ends here and is reported as
            // consumed.
            return true;
        }
        // An active operation blocks all key handling.
        return false;
    }
}
