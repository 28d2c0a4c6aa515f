package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * A remembered click handler chosen by {@code kind}.
 * <ul>
 * <li>0, 1: a settings row of the main view model: 0 flips "clean names" (setCleanNames), 1 the
 * home video preview (setPreview); second is the state showing the current value. The view model
 * is reached by method name because it is compiled after this class.</li>
 * <li>1 with two states (the main screen): the profile switcher (first) closes after a switch and
 * the screen mode (second) goes back to the library.</li>
 * <li>2: a toggle chip's click, handing the flipped value to its Function1; with two states (the
 * main screen) a profile was chosen: first (a profile is active) turns on, the switcher
 * (second) closes.</li>
 * <li>3, 4: "add a source" from the account screen (3) or the library (4): first keeps the screen
 * to come back to, second (the screen mode) turns to ADD_SOURCE.</li>
 * <li>11: flips the boolean state first (the channel menu's technical details).</li>
 * <li>14: dismisses the profiles screen's pending-profile dialog (the pending profile is cleared
 * and the dialog hidden).</li>
 * </ul>
 */
public final class ToggleAction implements Action {
    private final Object first;
    private final Object second;
    private final byte kind;

    public ToggleAction(Object first, byte kind) {
        this(first, null, kind);
    }

    public ToggleAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
            case 1:
                if (first instanceof MutableState) {
                    ((MutableState) first).setValue(Boolean.FALSE);
                    ((MutableState) second).setValue(ScreenMode.LIBRARY);
                } else {
                    boolean on = (Boolean) ((ReadOnlyState) second).getValue();
                    callSetter(first, kind == 0 ? "setCleanNames" : "setPreview", !on);
                }
                return UnitResult.INSTANCE;
            case 2:
                if (first instanceof Function1) {
                    ((Function1) first).invoke(!(Boolean) second);
                } else {
                    ((MutableState) first).setValue(Boolean.TRUE);
                    ((MutableState) second).setValue(Boolean.FALSE);
                }
                return UnitResult.INSTANCE;
            case 3:
            case 4:
                ((MutableState) first).setValue(kind == 3 ? ScreenMode.ACCOUNT : ScreenMode.LIBRARY);
                ((MutableState) second).setValue(ScreenMode.ADD_SOURCE);
                return UnitResult.INSTANCE;
            case 11:
                MutableValue visible = (MutableValue) first;
                visible.setValue(!(Boolean) visible.getValue());
                return UnitResult.INSTANCE;
            case 14:
                ((MutableState) first).setValue(null);
                ((MutableState) second).setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("ToggleAction kind " + kind + " has no caller");
        }
    }

    private static void callSetter(Object receiver, String name, boolean value) {
        try {
            Method setter = receiver.getClass().getMethod(name, boolean.class);
            setter.invoke(receiver, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name + " on " + receiver.getClass(), e);
        }
    }
}
