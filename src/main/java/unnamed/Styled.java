package unnamed;

/** The type ComposeHelpers2 carries as a row's or column's cross-axis alignment (RowColumnParentData). */
public interface Styled {
}
