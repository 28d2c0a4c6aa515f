package unnamed;

/** Gives a size when asked (an image request's size resolver; a drawn bar's size holder). */
public interface SizeSource {
    Object get();
}
