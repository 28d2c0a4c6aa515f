package unnamed;

/** Compares a renderer's format support (low three bits of its capabilities) with a required level. */
public final class CapabilityChecks {
    private CapabilityChecks() {
    }

    public static boolean isSupported(int capabilities, int requiredSupport) {
        return (capabilities & 7) >= requiredSupport;
    }
}
