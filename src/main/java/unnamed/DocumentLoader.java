package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Loads a legal document for the document screen (kind 0) and dialog (kind 1): the account's
 * host fetches it by its key (PremiumViewModel.legalDocument); the document goes into content, and a
 * failure to load it sets unavailable.
 */
public final class DocumentLoader extends SuspendBlock implements ComposeLambda2 {
    public final PremiumViewModel host;
    public final String document;
    public final StateCell content;
    public final StateCell unavailable;
    public final byte kind;
    private int label;

    public DocumentLoader(PremiumViewModel host, String document, StateCell content, StateCell unavailable, Continuation completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.document = document;
        this.content = content;
        this.unavailable = unavailable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DocumentLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DocumentLoader(host, document, content, unavailable, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object loaded;
        try {
            switch (label) {
                case 0:
                    ResultChecks.throwOnFailure(result);
                    label = 1;
                    loaded = host.legalDocument(document, this);
                    if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return loaded;
                    }
                    break;
                case 1:
                    ResultChecks.throwOnFailure(result);
                    loaded = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException cancelled) {
            throw cancelled;
        } catch (Exception failure) {
            unavailable.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        content.setValue(loaded);
        return Unit.INSTANCE;
    }
}
