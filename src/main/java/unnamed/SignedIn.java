/*
 * Screen status for a signed-in user: a required email plus optional plan access, with value
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class SignedIn implements ScreenStatus {
    public final String email;
    public final PlanInfo access;

    public SignedIn(String str, PlanInfo planInfo) {
        // A null email throws NullPointerException here, which lets hashCode call email.hashCode()
        // without a check.
        str.getClass();
        this.email = str;
        this.access = planInfo;
    }

    /**
     * Keeps the email of signedIn and replaces only the access. Passing null access gives a status
     * with no plan info.
     */
    public static SignedIn copy(SignedIn signedIn, PlanInfo planInfo) {
        String email = signedIn.email;
        signedIn.getClass();
        email.getClass();
        return new SignedIn(email, planInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedIn)) {
            return false;
        }
        SignedIn signedIn = (SignedIn) obj;
        if (!EqualityHelpers.safeEquals(this.email, signedIn.email)) {
            return false;
        }
        return EqualityHelpers.safeEquals(this.access, signedIn.access);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.email.hashCode() * 31;
        PlanInfo planInfo = this.access;
        return hashCode + (planInfo == null ? 0 : planInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "SignedIn(email=" + this.email + ", access=" + this.access + ")";
    }
}
