package unnamed;

/** An instance handed to a provider ready-made. */
public interface ProvidedInstance {
}
