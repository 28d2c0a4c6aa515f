package unnamed;

/** One dimension of an image size to load: a number of pixels (Pixels), or left to the source. */
public interface SizeSpec {
}
