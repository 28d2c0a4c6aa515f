package unnamed;

/** The two presets that AnimationSpecs shares: a primary and a secondary one. */
public enum PresetValue {
    PRIMARY,
    SECONDARY
}
