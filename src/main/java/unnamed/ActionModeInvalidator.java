/*
 * One function object whose kind byte picks one of four actions on an ActionHost. It can run a
 * block on the host view's thread, invalidate the action mode, invalidate its content rectangle,
 * or clear the selection and return a new ScopeAction.
 */
package unnamed;
import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvalidator implements ComposeFunction {
   public final byte kind;
   public final ActionHost host;

   public ActionModeInvalidator(ActionHost host, byte kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      ActionHost host = this.host;
      switch (this.kind) {
         case 0: {
            ValueSupplier block = (ValueSupplier)value;
            View view = host.view;
            Handler handler = view.getHandler();
            // Run directly on the view's thread, otherwise post it there
            if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
               block.get();
            } else {
               Handler viewHandler = view.getHandler();
               // A view with no handler, such as one not attached to a window, drops the block and
               // it never runs.
               if (viewHandler != null) {
                  viewHandler.post(new ActionRunnable(block::get, (byte)2));
               }
            }
            return unit;
         }
         case 1: {
            ActionMode actionMode = host.actionMode;
            // With no action mode showing, this case and the next do nothing.
            if (actionMode != null) {
               actionMode.invalidate();
            }
            return unit;
         }
         case 2: {
            ActionMode actionMode = host.actionMode;
            if (actionMode != null) {
               actionMode.invalidateContentRect();
            }
            return unit;
         }
         default: {
            // Every kind other than 0 to 2 lands here, and it returns a ScopeAction instead of
            // Unit.
            host.selection.clear();
            return new ScopeAction(host, (byte)3);
         }
      }
   }
}
