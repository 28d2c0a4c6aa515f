package unnamed;

/** A text style role of the typography (Material's TypographyKeyTokens), as the tooltip names its text. */
public enum TypographyRole {
    BodySmall
}
