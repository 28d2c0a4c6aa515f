// Stand-in for androidx.credentials.playservices (depends on Play services; not served): only the
// members the app calls.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
