package unnamed;

/** Hands a pending notification on. */
public interface Notifier {
    void dispatch();
}
