package unnamed;

/** Something held back until its lifecycle first starts (a window's recomposer), then started. */
public interface AutoRecomposer {
    void start();
}
