/*
 * Holds a portal and a MAC string, with equality and hashing over both. toString passes the MAC
 * through StringUtils.truncate with 8 and then appends a fixed masked suffix.
 */
package unnamed;

public final class StalkerCredentials implements Credentials {
    public final String portal;
    public final String mac;

    public StalkerCredentials(String portal, String mac) {
        // getClass() rejects a null portal with NullPointerException; mac is stored without a
        // check.
        portal.getClass();
        this.portal = portal;
        this.mac = mac;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StalkerCredentials) {
                StalkerCredentials other = (StalkerCredentials) o;
                return Collections2.safeEquals(this.portal, other.portal) && this.mac.equals(other.mac);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.mac.hashCode() + (this.portal.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Stalker(portal=" + portal + ", mac=" + StringUtils.truncate(mac, 8) + ":**:**:**)";
    }
}
