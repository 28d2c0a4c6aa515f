package unnamed;

/** A size modifier (fillMaxSize and the like) as the channel menu types it. */
public interface SizeModifier extends Modifier {
}
