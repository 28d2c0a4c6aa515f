package unnamed;

/** The JSON null among scalars, as callers test for it (see JsonNull). */
public interface JsonNullValue extends JsonScalar {
}
