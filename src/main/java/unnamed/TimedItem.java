/*
 * Named item with an owner and a last time that starts at -1. Subclasses supply the duration, and
 * toString returns the name.
 */
package unnamed;

public abstract class TimedItem {
    public NodeOwner owner;
    public final String name;
    public long lastTime;
    public final boolean enabled;

    public TimedItem(String name, boolean enabled) {
        // getClass() throws NullPointerException when the name is null.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.lastTime = -1L;
    }

    public abstract long getDuration();

    @Override
    public final String toString() {
        return this.name;
    }
}
