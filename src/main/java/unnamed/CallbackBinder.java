package unnamed;

import android.os.Binder;

/** The binder Play services calls back on once a requested service is ready. */
public class CallbackBinder extends Binder {
}
