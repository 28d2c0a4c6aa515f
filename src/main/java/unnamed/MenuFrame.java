package unnamed;

/** The frame a menu is drawn in; render composes it around the dispatcher's items. */
public interface MenuFrame {
    void render(Dispatcher dispatcher, Composer composer, int changed);
}
