package unnamed;

/** How a protobuf integer field is encoded (Firebase Protobuf.IntEncoding). */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
