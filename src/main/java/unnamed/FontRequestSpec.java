package unnamed;

import java.util.List;

/**
 * A downloadable-font request (androidx.core FontRequest): the provider's authority and package, the
 * query, the certificate sets the provider must be signed with, or a certificates array resource (0 or
 * null when the sets are given); the identifier joins authority, package and query.
 */
public final class FontRequestSpec {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List<List<byte[]>> certificates;
    public final Integer certificatesArray;
    public final String identifier;

    @SuppressWarnings("unchecked")
    public FontRequestSpec(String authority, String packageName, String query, List<? extends List<byte[]>> certificates,
            Integer certificatesArray, String identifier) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = (List<List<byte[]>>) certificates;
        this.certificatesArray = certificatesArray;
        this.identifier = identifier != null ? identifier : authority + "-" + packageName + "-" + query;
    }
}
