package unnamed;

/**
 * Modifier.padding(horizontal, vertical) under the build's short name; Y takes the next node off a
 * node walk's stack.
 */
public final class zq1 {
    private zq1() {
    }

    public static Modifier R(mo2 modifier, float horizontal, float vertical) {
        return Modifiers.padding((Modifier) modifier, horizontal, vertical, horizontal, vertical);
    }

    /** The last node pushed on the stack, taken off; null when there is no stack or it is empty. */
    public static lo2 Y(ds2 stack) {
        return stack == null ? null : stack.pop();
    }
}
