package unnamed;

/** How far a fling started at a velocity (pixels per second) travels before it comes to rest. */
public interface FlingCalculator {
    float getValueAt(float velocity);
}
