package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A context menu item's click. Kind 19 opens a text classification's intent (a link, a phone
 * number, an address) from the given context; kind 21 launches a menu action in the field's
 * scope, undispatched so it starts at once.
 */
public final class ContextLambda implements Function0<Unit> {
    private final Object first;
    private final Object second;
    private final byte kind;

    public ContextLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke() {
        if (kind == 19) {
            Intent intent = ((TextClassification) second).getIntent();
            if (intent != null) {
                try {
                    ((Context) first).startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // Nothing on the device handles it: the item does nothing.
                }
            }
        } else {
            BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (Function2) second);
        }
        return Unit.INSTANCE;
    }
}
