package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler on a given looper; the variant byte tells its subclasses apart. */
public class LooperHandler extends Handler {
    public final byte variant;

    public LooperHandler(Looper looper, byte variant) {
        super(looper);
        this.variant = variant;
    }
}
