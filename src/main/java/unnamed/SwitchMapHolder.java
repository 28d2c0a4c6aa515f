package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$p92;

    // maps enum ordinals to switch case labels
    static {
        int[] mapping = new int[p92.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$p92 = mapping;
    }
}
