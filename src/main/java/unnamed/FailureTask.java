package unnamed;

import androidx.credentials.exceptions.GetCredentialUnknownException;

/** Tells a credential request's callback, on the caller's executor, that the sign-in screen could not be opened. */
public final class FailureTask implements Runnable {
    public final CredentialCallback callback;
    public final byte kind;

    public FailureTask(CredentialCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }
}
