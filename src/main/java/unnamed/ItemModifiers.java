package unnamed;

/** Modifier.weight(1f) as the profile rows name it (see WeightModifier). */
public final class ItemModifiers {
    private ItemModifiers() {
    }

    public static WeightModifier fill() {
        return new WeightModifier(1f, true);
    }
}
