package unnamed;

/** The identity sign-in API (Play services' SignInClient) whose calls EpgXmlParser sends; without Play services it never connects. */
public final class EpgBuilder {
}
