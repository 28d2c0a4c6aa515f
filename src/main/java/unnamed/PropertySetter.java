package unnamed;

/** A layout node's property setter as some screens name it (see NodeSetter). */
public final class PropertySetter extends NodeSetter {
    public static final PropertySetter MEASURE_POLICY_SETTER = new PropertySetter(MEASURE_POLICY);
    public static final PropertySetter LOCALS_SETTER = new PropertySetter(LOCALS);
    public static final PropertySetter MODIFIER_SETTER = new PropertySetter(MODIFIER);

    private PropertySetter(int kind) {
        super(kind);
    }
}
