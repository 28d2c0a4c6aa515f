package unnamed;

/** Makes the connector between two colour spaces (see ColorConstants.convert). */
public final class ConnectorFactory {
    private ConnectorFactory() {
    }

    public static ColorConnector connect(ColorSpaceDescriptor source, ColorSpaceDescriptor target) {
        return new ColorConnector(source, target);
    }
}
