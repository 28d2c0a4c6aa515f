package unnamed;

import java.security.cert.X509Certificate;

/** Finds the trusted certificate that issued a certificate (OkHttp TrustRootIndex). */
public interface CertificateSelector {
    X509Certificate findIssuer(X509Certificate certificate);
}
