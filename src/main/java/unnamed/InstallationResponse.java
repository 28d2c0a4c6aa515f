/*
 * Immutable value holding a uri, fid, refresh token, auth token and response code, with
 * value-based equals, hashCode and toString. Every reference field may be null and is compared
 * null-safely. A response code of 0 is treated as absent throughout.
 */
package unnamed;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the fields are compared in order, and
        // the first mismatch falls through to the shared false.
        if (obj != this) {
            if (obj instanceof InstallationResponse) {
                InstallationResponse installationResponse = (InstallationResponse) obj;
                String str = installationResponse.uri;
                String str2 = this.uri;
                if (str2 == null ? str == null : str2.equals(str)) {
                    String str3 = installationResponse.fid;
                    String str4 = this.fid;
                    if (str4 == null ? str3 == null : str4.equals(str3)) {
                        String str5 = installationResponse.refreshToken;
                        String str6 = this.refreshToken;
                        if (str6 == null ? str5 == null : str6.equals(str5)) {
                            AuthToken otherToken = installationResponse.authToken;
                            AuthToken ownToken = this.authToken;
                            if (ownToken == null ? otherToken == null : ownToken.equals(otherToken)) {
                                int otherCode = installationResponse.responseCode;
                                int ownCode = this.responseCode;
                                // A code of 0 matches only another 0, while nonzero codes are
                                // compared through HashUtil.valuesEqual.
                                if (ownCode == 0) {
                                    if (otherCode == 0) {
                                        return true;
                                    }
                                } else if (HashUtil.valuesEqual(ownCode, otherCode)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.uri;
        // Fields are folded in order with XOR and the multiplier 1000003, and each null field
        // contributes 0. With every field null and code 0, the result is 1000003 raised to the
        // fifth power, wrapped to int.
        int hashCode = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ (this.fid == null ? 0 : this.fid.hashCode());
        int hashCode2 = ((hashCode * 1000003) ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 1000003;
        AuthToken token = this.authToken;
        int hashCode3 = token == null ? 0 : token.hashCode();
        int code = this.responseCode;
        // Only a nonzero code contributes HashUtil.ordinal(code), which matches equals treating 0
        // as absent.
        return ((hashCode2 ^ hashCode3) * 1000003) ^ (code != 0 ? HashUtil.ordinal(code) : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationResponse{uri=");
        sb.append(this.uri);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", responseCode=");
        int code = this.responseCode;
        // Code 1 prints "OK", code 2 prints "BAD_CONFIG", and any other value, 0 included, prints
        // "null".
        sb.append(code != 1 ? code != 2 ? "null" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
