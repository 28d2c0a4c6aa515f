/*
 * Base client that passes null or zero for all superclass constructor arguments.
 */
package unnamed;

public abstract class GmsClientBase extends com.google.android.gms.common.internal.a {
    protected GmsClientBase() {
        super(null, null, 0, null, null, null);
    }
}
