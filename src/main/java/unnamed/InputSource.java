package unnamed;

/** A source of input: a StreamWrapper pairs it with the codec it is read with. */
public interface InputSource {
}
