package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda (ComposableLambdaImpl): calling it with (params…, composer, changed) runs
 * factory, its block, in a restart group of its own key, so the block recomposes on its own. When
 * tracked (cached), the scopes that called it are recorded (pendingBuffer, then bufferList), so
 * that a caller replacing factory can invalidate them (ComposeHelpers2.rememberPainter does).
 * ComposableContent is its other name; remember keeps one per call site.
 */
public class ComposeConfig implements Function2, Function3, Function4, ComposableContent2, ComposableSlot, FloatCallbackFunction, ContentBuilder, i80, ComposeLambda2 {
    public final int key;
    public final boolean cached;
    public Object factory;
    public ScopeUpdater pendingBuffer;
    public ArrayList bufferList;

    public ComposeConfig(int key, boolean cached, Object factory) {
        this.key = key;
        this.cached = cached;
        this.factory = factory;
    }

    /** rememberComposableLambda: the call site's lambda, given the newest block (its readers recompose when it changes). */
    public static ComposableContent remember(int key, Object block, Composer composer) {
        Object cached = composer.rememberedValue();
        if (cached == CompositionEmpty.EMPTY) {
            cached = new ComposableContent(key, true, block);
            composer.updateRememberedValue(cached);
        }
        ComposableContent lambda = (ComposableContent) cached;
        if (!lambda.factory.equals(block)) {
            lambda.factory = block;
            lambda.invalidateReaders();
        }
        return lambda;
    }

    void invalidateReaders() {
        if (pendingBuffer != null && pendingBuffer.owner != null) {
            pendingBuffer.owner.detach(pendingBuffer, null);
        }
        pendingBuffer = null;
        if (bufferList != null) {
            for (Object scope : bufferList) {
                CompositionOwner owner = ((ScopeUpdater) scope).owner;
                if (owner != null) {
                    owner.detach((ScopeUpdater) scope, null);
                }
            }
            bufferList.clear();
        }
    }

    public final Object render(Composer composer, int changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(new Object[0], (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(new Object[] {p1}, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(new Object[] {p1, p2}, (Composer) composer, (Integer) changed);
    }

    /** Calls a block that takes four parameters before the composer (the player's overlay panel). */
    public final Object invoke4(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return call(new Object[] {p1, p2, p3, p4}, (Composer) composer, (Integer) changed);
    }

    private Object call(Object[] params, Composer composer, int changed) {
        composer.startRestartGroup(key);
        trackRead(composer);
        // bits of the lambda itself, after the params' bits: 0b10 different, 0b01 same
        int shift = params.length * 3 + 1;
        int dirty = changed | (composer.changed(this) ? 2 << shift : 1 << shift);
        Object result;
        switch (params.length) {
            case 0:
                result = ((Function2) factory).invoke(composer, dirty);
                break;
            case 1:
                result = ((Function3) factory).invoke(params[0], composer, dirty);
                break;
            case 4:
                result = ((kotlin.jvm.functions.Function6) factory).invoke(params[0], params[1], params[2], params[3], composer, dirty);
                break;
            default:
                result = ((Function4) factory).invoke(params[0], params[1], composer, dirty);
        }
        SourceBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (c, f) -> call(params, (Composer) c, Composer.updateChangedFlags(changed) | 1);
        }
        return result;
    }

    /** Records the calling scope (when tracked), replacing one that has left or is the same. */
    private void trackRead(Composer composer) {
        if (!cached) {
            return;
        }
        SourceBuffer scope = composer.currentRecomposeScope();
        if (scope == null) {
            return;
        }
        if (replaceable(pendingBuffer, scope)) {
            pendingBuffer = scope;
            return;
        }
        if (bufferList == null) {
            bufferList = new ArrayList();
        }
        for (int i = 0; i < bufferList.size(); i++) {
            if (replaceable((ScopeUpdater) bufferList.get(i), scope)) {
                bufferList.set(i, scope);
                return;
            }
        }
        bufferList.add(scope);
    }

    private static boolean replaceable(ScopeUpdater last, SourceBuffer scope) {
        return last == null || last == scope || !(last instanceof SourceBuffer) || !((SourceBuffer) last).isActive();
    }

    /** The stability marker compiled code reads from the class (no flags). */
    public static final int flags = 0;
}
