package unnamed;

/** An instance a provider makes through the class's no-argument constructor. */
public interface ReflectedInstance {
}
