package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in fields' change callbacks (StateSetter, as the sign-in screen builds them and hands
 * them to a field as a one-argument function): each typed text lands in its field's state.
 */
@RunWith(RobolectricTestRunner.class)
public class StateSetterTest {
    @Test public void typedTextLandsInTheFieldState() {
        MutableState email = StateFactory.mutableStateOf("");
        MutableState code = StateFactory.mutableStateOf("");
        ComposeFunction onEmailChange = new StateSetter(email, (byte) 27);
        ComposeFunction onCodeChange = new StateSetter(code, (byte) 28);
        onEmailChange.invoke("ana@example.org");
        onCodeChange.invoke("123456");
        assertEquals("ana@example.org", email.getValue());
        assertEquals("123456", code.getValue());
    }
}
