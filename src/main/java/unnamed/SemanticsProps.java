package unnamed;

/** The delegated semantics properties of the progress actions (Kotlin's $$delegatedProperties of SemanticsProperties). */
public final class SemanticsProps {
    public static final PropertyRef[] properties = {new PropertyRef("SemanticsPropertiesKt", "progressBarRangeInfo")};

    private SemanticsProps() {
    }
}
