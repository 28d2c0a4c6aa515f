package unnamed;

/** Any value of a JSON tree, as the Stalker and Xtream readers and the legal/pairing calls name it. */
public interface JsonNode {
}
