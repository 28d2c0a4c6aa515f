package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A Back callback of a sheet dialog (added to its back dispatcher, RunnableHolder): Back runs
 * onBack, the dismissal. scope and progress are where a predictive Back gesture would animate the
 * sheet; Back here comes as one key press.
 */
public final class BackCallback {
    public final CoroutineScope scope;
    public final DismissHandler progress;
    public final Function0 onBack;
    public boolean enabled = true;

    public BackCallback(CoroutineScope scope, DismissHandler progress, Function0 onBack) {
        this.scope = scope;
        this.progress = progress;
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        onBack.invoke();
    }
}
