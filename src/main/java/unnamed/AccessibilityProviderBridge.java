/*
 * Adapts platform AccessibilityNodeProvider calls to a NodeProviderCompat delegate. Node lookups
 * by id and by focus return the info held in the NodeInfoWrapper that the delegate gives back,
 * extra-data requests wrap the platform info before dispatch, and actions pass straight through.
 * Text searches return null without asking the delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityProviderBridge extends AccessibilityNodeProvider {
   public final NodeProviderCompat delegate;

   public AccessibilityProviderBridge(NodeProviderCompat delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      // The delegate receives the node as a NodeInfoWrapper, not as the platform type.
      NodeInfoWrapper wrapper = new NodeInfoWrapper(info);
      NodeProviderCompat delegate = this.delegate;
      delegate.onDispatch(virtualViewId, wrapper, extraDataKey, arguments);
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      NodeInfoWrapper wrapper = this.delegate.getFragment(virtualViewId);
      // A null wrapper means the delegate has no node for this id, and the framework gets null.
      if (wrapper == null) {
         return null;
      } else {
         AccessibilityNodeInfo info = wrapper.info;
         return info;
      }
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focusType) {
      // The focus type goes to findFragment unchanged; a null wrapper reports no focused node.
      NodeInfoWrapper wrapper = this.delegate.findFragment(focusType);
      if (wrapper == null) {
         return null;
      } else {
         AccessibilityNodeInfo info = wrapper.info;
         return info;
      }
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return this.delegate.onPerformCommand(virtualViewId, action, arguments);
   }
}
