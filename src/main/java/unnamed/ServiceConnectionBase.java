/*
 * Abstract base that joins the Listener type with Android's ServiceConnection and declares nothing
 * itself.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements Listener, ServiceConnection {
}
