package unnamed;

/** A JSON scalar (string, number, boolean or null) as some callers type it: its content as written (see JsonPrimitive). */
public interface JsonScalar {
    String content();

    String getContent();

    String asString();
}
