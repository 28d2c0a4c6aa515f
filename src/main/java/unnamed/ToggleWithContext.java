package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block that the blocking consent call runs (kind 0, the only one built): it posts the
 * consent subjects with their context and optional detail through {@link PostConsentsAction}'s
 * direct mode, in the coroutine it is started in.
 */
public final class ToggleWithContext implements Function2 {
    public final DeviceSessionRepository session;
    public final String context;
    public final String detail;
    public final java.util.List subjects;
    public final byte kind;

    public ToggleWithContext(DeviceSessionRepository session, String context, String detail, java.util.List subjects, byte kind) {
        this.session = session;
        this.context = context;
        this.detail = detail;
        this.subjects = subjects;
        this.kind = kind;
    }

    /** Runs with the coroutine scope and the continuation, as a suspend lambda is started. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new PostConsentsAction(this.session, this.subjects, this.context, this.detail, (Continuation) continuation)
                .invokeSuspend(Unit.INSTANCE);
    }
}
