package unnamed;

/** An event queued for the Firebase data transport. */
public class TransportEvent {
}
