package unnamed;

/** Identifies one Play services API client in ApiHost.clients (by identity). */
public final class ApiKey {
}
