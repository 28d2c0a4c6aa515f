package unnamed;

/**
 * An event queue's destination for the Firebase data transport (Firebase's TransportContext): the
 * backend, the priority and the backend's extra data; built by ContextBuilder.
 */
public class TransportEvent {
    public String backendName;
    public Priorities priority;
    public byte[] extras;
}
