package unnamed;

/** Thrown for AV1 header options the parser does not handle (media3 NotYetImplementedException). */
public final class UnsupportedObuException extends Exception {
}
