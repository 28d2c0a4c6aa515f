package unnamed;

import android.content.Context;
import android.os.ResultReceiver;

/** A Google sign-in request: the context that opens the sign-in activity and the receiver of its result. */
public final class SignInController {
    public final Context context;
    public final ResultReceiver resultReceiver;

    public SignInController(Context context, ResultReceiver resultReceiver) {
        this.context = context;
        this.resultReceiver = resultReceiver;
    }
}
