/*
 * Groups certificates by subject name, then finds which of them signed a given certificate.
 * findIssuer looks up the set filed under that certificate's issuer name and returns the first
 * member whose public key verifies its signature. Candidates are tried in the order the
 * constructor received them.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements CertificateSelector {
    // Certificates grouped by their subject, so that an issuer name finds its candidates.
    public final LinkedHashMap certificatesByIssuer;

    /**
     * A certificate equal to one already filed under the same subject is dropped by the set. An
     * empty argument list gives an empty map, so findIssuer then returns null for every
     * certificate.
     */
    public CertificateIssuerIndex(final X509Certificate... certificates) {
        final LinkedHashMap index = new LinkedHashMap();
        for (final X509Certificate certificate : certificates) {
            final X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Set set = (Set)index.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                index.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
        this.certificatesByIssuer = index;
    }

    @Override
    public final X509Certificate findIssuer(final X509Certificate certificate) {
        X509Certificate issuer = null;
        final Set set = (Set)this.certificatesByIssuer.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (final Object candidate : set) {
            final X509Certificate issuerCandidate = (X509Certificate) candidate;
            try {
                // verify throws when the signature does not match this key, so any exception moves
                // on to the next candidate; null comes back if none verifies.
                certificate.verify(issuerCandidate.getPublicKey());
                issuer = issuerCandidate;
                break;
            } catch (Exception e) {
                // Not signed by this candidate; try the next one.
            }
        }
        return issuer;
    }

    @Override
    public boolean equals(final Object o) {
        return o == this || o instanceof CertificateIssuerIndex && ((CertificateIssuerIndex)o).certificatesByIssuer.equals(this.certificatesByIssuer);
    }

    @Override
    public int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
