package unnamed;

/** A pathway of a steering manifest made from the base pathway by a URI replacement. */
public final class PathwayClone {
    public final String baseId;
    public final String id;
    public final UriReplacement uriReplacement;

    public PathwayClone(String baseId, String id, UriReplacement uriReplacement) {
        this.baseId = baseId;
        this.id = id;
        this.uriReplacement = uriReplacement;
    }
}
