package unnamed;

/** A colour space as animations name it (ColorSpaceDescriptor is one). */
public interface ColorSpaceRef {
}
