package unnamed;

/** A format an audio processor may refuse; AudioFormat is the one there is. */
public interface InputFormat {
}
