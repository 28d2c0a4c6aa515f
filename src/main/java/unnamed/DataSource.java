package unnamed;

/** A remembered interaction source (Compose's MutableInteractionSource) as some screens name it (see InteractionSource). */
public class DataSource extends InteractionSource {
}
