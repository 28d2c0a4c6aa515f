package unnamed;

/** Where events go (Firebase's TransportContext): the backend's name, its extras and the priority. */
public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    EventContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds an EventContext; the backend name is required, the priority defaults to DEFAULT. */
    public static final class Builder {
        private String backendName;
        public byte[] extras;
        public EventPriority priority = EventPriority.DEFAULT;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public EventContext build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new EventContext(backendName, extras, priority);
        }
    }
}
