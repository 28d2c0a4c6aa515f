package unnamed;

/** Builds a TransportEvent (a transport destination); the backend name is required. */
public final class ContextBuilder {
    public String backendName;
    public Priorities priority = Priorities.DEFAULT;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public TransportEvent build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties:" + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
        }
        TransportEvent event = new TransportEvent();
        event.backendName = backendName;
        event.priority = priority;
        event.extras = extras;
        return event;
    }
}
