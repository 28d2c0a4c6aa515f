/*
 * Static one-line wrappers that enable two platform features: text-entry keys and TLS session
 * tickets.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import javax.net.ssl.SSLSocket;

public abstract class SocketAndNodeCompat {
   public static void setTextEntryKey(AccessibilityNodeInfo info) {
      info.setTextEntryKey(true);
   }

   public static void enableSessionTickets(SSLSocket socket) {
      SSLSockets.setUseSessionTickets(socket, true);
   }
}
