package unnamed;

/** The composition local of the type scale (see TypographyLocals), as the channel row types it. */
public interface TextStyleKey {
}
