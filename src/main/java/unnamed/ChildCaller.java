package unnamed;

/** The caller a composite source registers with one child (ObserverBinding under this name). */
public final class ChildCaller extends ObserverBinding {
    public ChildCaller(MultiChildComponent component, Integer childId) {
        super(component, childId);
    }
}
