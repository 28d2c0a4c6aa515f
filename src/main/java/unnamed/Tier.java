/*
 * Defines three fixed Tier instances, each a distinct object created once during class
 * initialization.
 */
package unnamed;

public final class Tier extends TierBase {
    public static final Tier FIRST;
    public static final Tier SECOND;
    public static final Tier THIRD;

    static {
        Tier tier = new Tier();
        FIRST = tier;
        Tier tier2 = new Tier();
        SECOND = tier2;
        Tier tier3 = new Tier();
        THIRD = tier3;
    }
}
