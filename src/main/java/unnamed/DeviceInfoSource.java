package unnamed;

/** Supplies this device's {@link DeviceInfo} (install id, name, platform) each time it is asked. */
public interface DeviceInfoSource extends ValueSupplier {
}
