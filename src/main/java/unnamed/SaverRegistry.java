package unnamed;

/** The companion of the sources carousel's state, which holds its saver (CarouselState.SAVER). */
public final class SaverRegistry {
}
