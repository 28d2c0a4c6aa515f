/*
 * Runs StateActionAdapter.b() for three of its byte kinds over a MutableState and checks the state
 * afterwards. Kind 8 flips FALSE to TRUE, and kind 19 sets ACCOUNT and returns hr4.a. Kind 0 fails
 * with IllegalStateException when its state holds null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The screens' small state actions: toggles, opening a screen, and a required value that is missing. */
public class StateActionAdapterTest {
    @Test
    public void toggleFlipsAndAccountActionOpensTheAccountScreen() {
        MutableState flag = new MutableState(Boolean.FALSE);
        new StateActionAdapter(flag, (byte) 8).b();
        assertEquals(Boolean.TRUE, flag.getValue());

        MutableState screen = new MutableState(ScreenMode.LIBRARY);
        assertSame(hr4.a, new StateActionAdapter(screen, (byte) 19).b());
        assertSame(ScreenMode.ACCOUNT, screen.getValue());
    }

    @Test
    public void missingEditorSessionIsAnError() {
        try {
            new StateActionAdapter(new MutableState(null), (byte) 0).b();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Required value was null.", e.getMessage());
        }
    }
}
