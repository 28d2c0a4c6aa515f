package unnamed;

/** Identifies one registered client in ClientManager.clients (by identity). */
public final class ClientKey {
}
