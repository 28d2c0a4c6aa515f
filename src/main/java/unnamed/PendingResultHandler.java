/*
 * Handles pending-result messages on a looper. Code 2 completes the BasePendingResult in obj with
 * a fixed Status. Code 1 carries a Pair whose non-null first element hands the work to
 * ExecutionHelper.dispatchResult. Any other code is reported through Log.wtf, with a new Exception
 * supplying the stack trace.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends LooperHandler {
    public PendingResultHandler(Looper looper, byte variant) {
        super(looper, variant);
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                BasePendingResult basePendingResult = (BasePendingResult) message.obj;
                Status status = Status.r;
                basePendingResult.c(status);
                return;
            }
            // Unknown codes are logged rather than thrown, so handling returns normally.
            Log.wtf("BasePendingResult", StringUtil.concat("Don't know how to handle message: ", what), new Exception());
            return;
        }
        Pair pair = (Pair) message.obj;
        if (pair.first != null) {
            ExecutionHelper.dispatchResult();
            return;
        }
        PendingCallback callback = (PendingCallback) pair.second;
        try {
            throw null;
        } catch (RuntimeException e) {
            ResultFlag flag = BasePendingResult.j;
            throw e;
        }
    }
}
