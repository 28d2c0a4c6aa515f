/*
 * Holds shared default objects created once: an EmptyState, two SpringParams built with different
 * kind bytes, and a FixedScale.
 */
package unnamed;

public final class Defaults2 {

    public static final EmptyState defaultSpring = new EmptyState((byte) 29);

    public static final SpringParams lowSpring = new SpringParams((byte) 0);

    public static final SpringParams highSpring = new SpringParams((byte) 1);

    public static final FixedScale noOpCallback = new FixedScale();
}
