/*
 * Value type for a user account, held in final fields: id, email, email verification, password and
 * Google sign-in flags, and a list of pending consents. equals, hashCode and toString cover all
 * six fields.
 */
package unnamed;

import java.util.List;

public final class User {
    public final String id;

    public final String email;

    public final boolean emailVerified;

    public final boolean hasPassword;

    public final boolean google;

    public final List pendingConsents;

    public User(String id, String email, boolean emailVerified, boolean hasPassword, boolean google, List pendingConsents) {
        this.id = id;
        this.email = email;
        this.emailVerified = emailVerified;
        this.hasPassword = hasPassword;
        this.google = google;
        this.pendingConsents = pendingConsents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof User)) return false;
        User userView = (User) obj;
        // id, email and pendingConsents are dereferenced on this object, so a null in any of them
        // throws NullPointerException on comparison. Booleans compare by value and the list by its
        // own equals.
        return this.id.equals(userView.id) && this.email.equals(userView.email) && this.emailVerified == userView.emailVerified && this.hasPassword == userView.hasPassword && this.google == userView.google && this.pendingConsents.equals(userView.pendingConsents);
    }

    @Override
    public final int hashCode() {
        // Folds id, email, emailVerified, hasPassword and google in that order with factor 31
        // through the JsonBodyBuilder helpers, then adds the list's hash last. Equal users
        // therefore hash alike.
        int hash = JsonBodyBuilder.mixBoolean(JsonBodyBuilder.mixBoolean(JsonBodyBuilder.mixBoolean(JsonBodyBuilder.mixString(this.id.hashCode() * 31, 31, this.email), 31, this.emailVerified), 31, this.hasPassword), 31, this.google);
        return this.pendingConsents.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output starts with UserView( and lists the fields in declaration order.
        StringBuilder sb = HashUtil.startBuilder("UserView(id=", this.id, ", email=", this.email, ", emailVerified=");
        sb.append(this.emailVerified);
        sb.append(", hasPassword=");
        sb.append(this.hasPassword);
        sb.append(", google=");
        sb.append(this.google);
        sb.append(", pendingConsents=");
        sb.append(this.pendingConsents);
        sb.append(")");
        return sb.toString();
    }
}
