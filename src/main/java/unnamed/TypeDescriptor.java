package unnamed;

/** Describes a serializable type (kotlinx.serialization's SerialDescriptor): its serial name. */
public interface TypeDescriptor {
    String getSerialName();
}
