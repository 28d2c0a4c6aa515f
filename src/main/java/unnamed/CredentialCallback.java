package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

/** The caller's callback of a credential request, under the name the sign-in flow gives it. */
public interface CredentialCallback extends CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
}
