/*
 * Runnable that hands one boolean to one of two owners, picked by the kind byte the chosen
 * constructor sets. Kind 0 updates a player controller's playback flag. Any other kind may open
 * the session slot reached through a ResponseState.
 */
package unnamed;

import java.io.IOException;

public final class DeferredTask implements Runnable {
    public final boolean enabled;
    public final byte kind;
    public final Object owner;

    public DeferredTask(ControllerHolder owner, boolean enabled) {
        this.kind = (byte)0;
        this.owner = owner;
        this.enabled = enabled;
    }

    public DeferredTask(ResponseState owner, IOException error, boolean enabled) {
        this.kind = (byte)1;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        boolean enabled = this.enabled;
        Object holder = this.owner;
        switch (b) {
        default:
          StoreSession store = ((SessionWrapper)((ResponseState)holder).session).store;
          store.getClass();
          SessionSlot slot = (SessionSlot)store.state;
          JsonExtensions.check(slot.ready);
          // JsonExtensions.check is given the slot's ready flag first. The slot then opens only
          // when enabled is true and nothing is pending.
          if (enabled && slot.pending == null) {
          slot.open();
          }
          break;
        case 0:
        PlayerHost controller = ((ControllerHolder)holder).host;
        String tag = Util.tag;
        PlayerController delegate = controller.controller;
        // The flag is written and event 23 posted only when the value actually changes, so
        // repeated runs with the same value post nothing.
        if (delegate.playbackEnabled != enabled) {
            delegate.playbackEnabled = enabled;
            delegate.events.post(23, new BooleanModeAction((byte)1, enabled));
        }
        break;
        }
    }
}
