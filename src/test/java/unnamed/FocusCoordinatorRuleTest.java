package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * SwitchingAction's rule: a child's focus gain is reported to the group's coordinator, a mere
 * parent focus is not, and the child's disposal effect forgets it only while it is the one
 * remembered.
 */
public class FocusCoordinatorRuleTest {
    @Test public void focusGainIsRememberedAndDisposalForgetsIt() {
        FocusCoordinator coordinator = new FocusCoordinator();
        FocusRequesterTarget first = new FocusRequesterTarget();
        FocusRequesterTarget second = new FocusRequesterTarget();

        new SwitchingAction(coordinator, first, (byte) 1).invoke(FocusState.ACTIVE_PARENT);
        assertNull(coordinator.lastFocused);
        new SwitchingAction(coordinator, first, (byte) 1).invoke(FocusState.ACTIVE);
        assertSame(first, coordinator.lastFocused);

        Runnable secondLeaves = (Runnable) new SwitchingAction(coordinator, second, (byte) 0).invoke(new EffectScope() { });
        secondLeaves.run();
        assertSame(first, coordinator.lastFocused);
        Runnable firstLeaves = (Runnable) new SwitchingAction(coordinator, first, (byte) 0).invoke(new EffectScope() { });
        firstLeaves.run();
        assertNull(coordinator.lastFocused);
    }
}
