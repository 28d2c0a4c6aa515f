package unnamed;

import java.util.ArrayList;

/**
 * BackHandler: while the calling group is composed, the Back key runs its latest {@code onBack}
 * (a ValueSupplier, a kotlin Function0 or a Runnable). When several are composed, the one composed
 * last wins. The boolean is the compiled call's placeholder for the enabled default (always on).
 * The host view hands Back here when no focused element took it (see BaseComposeView).
 */
public final class BackHandling {
    private static final ArrayList<Handler> handlers = new ArrayList<>();

    private BackHandling() {
    }

    public static void handleBack(boolean enabledPlaceholder, Object onBack, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        Handler handler;
        if (remembered instanceof Handler) {
            handler = (Handler) remembered;
        } else {
            handler = new Handler();
            composer.updateRememberedValue(handler);
        }
        handler.onBack = onBack;
        handler.activity = ActivityLocals.activityOf((android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
    }

    /** Runs the handler composed last in the activity's windows; false when none is composed. */
    public static boolean dispatchBack(android.app.Activity activity) {
        Object onBack = null;
        for (Handler handler : handlers) {
            onBack = handler.activity == activity ? handler.onBack : onBack;
        }
        if (onBack == null) {
            return false;
        }
        if (onBack instanceof ValueSupplier) {
            ((ValueSupplier) onBack).get();
        } else if (onBack instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) onBack).invoke();
        } else if (onBack instanceof Runnable) {
            ((Runnable) onBack).run();
        } else {
            throw new IllegalArgumentException("not a back action: " + onBack);
        }
        return true;
    }

    private static final class Handler implements RememberCallbacks {
        Object onBack;
        android.app.Activity activity;

        @Override
        public void onComplete() {
            handlers.add(this);
        }

        @Override
        public void onFailure() {
            handlers.remove(this);
        }

        @Override
        public void onCancellation() {
        }
    }
}
