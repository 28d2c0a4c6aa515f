package unnamed

import android.content.ComponentName
import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

/**
 * Asks the credential manager for a Google ID token credential (the Google ID library's option):
 * a custom option of the Google ID token type over androidx.credentials.
 */
class GoogleIdOption(requestData: Bundle, candidateQueryData: Bundle, allowedProviders: Set<ComponentName>) :
    GetCustomCredentialOption(TYPE, requestData, candidateQueryData, false, false, allowedProviders) {
    companion object {
        const val TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
    }
}
