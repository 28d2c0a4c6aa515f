package unnamed;

/** The listener a renderer tells when its capabilities change, and the target it reports. */
public final class CapabilitiesListener {
    public final Object target;

    public CapabilitiesListener(Object target) {
        this.target = target;
    }
}
