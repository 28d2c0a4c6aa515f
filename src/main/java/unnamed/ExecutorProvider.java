package unnamed;

/** Makes a component from the container it looks its dependencies up in (a Firebase component factory). */
public interface ExecutorProvider {
    Object getContext(DependencyContainer container);
}
