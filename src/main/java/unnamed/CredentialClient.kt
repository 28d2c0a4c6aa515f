package unnamed

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialResponse

/** The credential manager as the sign-in code calls it; hands on to androidx.credentials' CredentialManager. */
class CredentialClient(@JvmField val kind: Byte) {
    companion object {
        /** Gets a credential for the request; throws the androidx.credentials exceptions on failure. */
        @JvmStatic
        suspend fun getCredential(client: CredentialClient, context: Context, request: CredentialRequest): GetCredentialResponse =
            CredentialManager.create(context).getCredential(context, request)
    }
}
