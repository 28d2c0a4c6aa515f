package unnamed;

/** The JSON reader (kotlinx's Json.Default) as the token parser names it: decode reads JSON text into a tree. */
public final class TokenCodec extends Json {
    public static final TokenCodec DEFAULT = new TokenCodec();

    private TokenCodec() {
    }

    public JsonElement decode(String text) {
        return parseToJsonElement(text);
    }
}
