package unnamed;

/**
 * Modifier.padding(horizontal, vertical) under the build's short names (R, S); Y takes the next node off a
 * node walk's stack.
 */
public final class zq1 {
    private zq1() {
    }

    public static Modifier R(mo2 modifier, float horizontal, float vertical) {
        return Modifiers.padding((Modifier) modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: bit 0 leaves horizontal at 0, bit 1 vertical. */
    public static Modifier S(mo2 modifier, float horizontal, float vertical, int defaults) {
        return R(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** The last node pushed on the stack, taken off; null when there is no stack or it is empty. */
    public static lo2 Y(ds2 stack) {
        return stack == null ? null : stack.pop();
    }
}
