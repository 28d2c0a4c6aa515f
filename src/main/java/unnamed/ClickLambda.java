package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The premium screen's link opener: opens the URL it is handed in the browser (nothing when no browser answers). */
public final class ClickLambda extends ValueCallback {
    public final Context context;

    public ClickLambda(Context context, byte kind) {
        super(null, kind);
        this.context = context;
    }

    @Override
    public Object invoke(Object url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A TV without a browser: the link text on screen names the site.
        }
        return kotlin.Unit.INSTANCE;
    }
}
