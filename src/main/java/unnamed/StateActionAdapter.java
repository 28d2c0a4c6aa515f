/*
 * Turns one state holder and a kind byte into a no-argument jb1 action. Its b method either reads
 * the state or writes a fixed value into it. Kinds 0 to 6 read: they return the non-null
 * EditorSession or the list, copy the Boolean, call a stored jb1, or wrap the stored function in a
 * new DerivedValueState or ObservedState. Kind 7 and every higher kind write null, a Boolean, a
 * ScreenMode or Destination.MAIN, or flip the Boolean, and then return hr4.a. All three
 * constructors end in the bs2 one, so the state is held only through that type.
 */
package unnamed;

import java.util.List;

import org.oryva.app.MainActivity;

public final class StateActionAdapter implements jb1 {
    public final bs2 state;
    public final byte kind;

    /** The same for a state the caller holds as a MutableValue (always a MutableState, which is a bs2). */
    public StateActionAdapter(MutableValue mutableState, byte b) {
        this((bs2) mutableState, b);
    }

    /** For a MutableState (both a bs2 and a MutableValue), so that neither of the above is ambiguous. */
    public StateActionAdapter(MutableState mutableState, byte b) {
        this((bs2) mutableState, b);
    }

    /**
     * The state is stored without a null check. Only kind 2 tolerates a null state; every other
     * kind dereferences it in b.
     */
    public StateActionAdapter(bs2 mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        ScreenMode accountScreen = ScreenMode.ACCOUNT;
        Destination mainDestination = Destination.MAIN;
        hr4 unit = hr4.a;
        bs2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                EditorSession session = (EditorSession) mutableState.getValue();
                // A null session is passed to Checks.d with a message, followed by
                // CoroutineSuspension.d, and null is returned; kind 1 behaves the same way.
                if (session != null) {
                    return session;
                }
                Checks.d("Required value was null.");
                CoroutineSuspension.d();
                return null;
            case 1:
                EditorSession session2 = (EditorSession) mutableState.getValue();
                if (session2 != null) {
                    return session2;
                }
                Checks.d("Required value was null.");
                CoroutineSuspension.d();
                return null;
            case 2:
                List list = mutableState != null ? (List) mutableState.getValue() : null;
                return list;
            case 3:
                // Unboxing throws NullPointerException when the state holds null, so for this kind
                // the state must hold a Boolean.
                Boolean bool = (Boolean) mutableState.getValue();
                return Boolean.valueOf(bool.booleanValue());
            case 4:
                return new DerivedValueState((lb1) mutableState.getValue());
            case 5:
                // The stored value must be a jb1. It is called on every b call and its result cast
                // to ComputedValue; nothing is cached here.
                return (ComputedValue) ((jb1) mutableState.getValue()).b();
            case 6:
                return new ObservedState((lb1) mutableState.getValue());
            case 7:
                // Kinds 7, 9, 24, 25 and 28 all clear the state to null.
                mutableState.setValue(null);
                return unit;
            case 8:
                // Toggles the value: true becomes false and false becomes true; a null value
                // throws on unboxing.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            // Kinds 10, 11, 12, 17 and 23 write false, while kinds 13 to 16 and 22 write true.
            case 10: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 11: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 12: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 13: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 14: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 15: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 16: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 17: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            // Kind 18 switches to ScreenMode.LIBRARY, and kinds 19 and 20 switch to ACCOUNT. Kinds
            // 21, 26 and 27, and every kind from 29 up, write Destination.MAIN.
            case 18: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(ScreenMode.LIBRARY);
                return unit;
            }
            case 19: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(accountScreen);
                return unit;
            }
            case 20: {
                int flags = MainActivity.DEFAULT_FLAGS;
                mutableState.setValue(accountScreen);
                return unit;
            }
            case 21:
                mutableState.setValue(mainDestination);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue(null);
                return unit;
            case 26:
                mutableState.setValue(mainDestination);
                return unit;
            case 27:
                mutableState.setValue(mainDestination);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                mutableState.setValue(mainDestination);
                return unit;
        }
    }
}
