package unnamed;

/** A composable content slot that is handed the action which closes its container (a sheet's content given its dismiss). */
public interface ContentSlot {
    void render(Action dismiss, Composer composer, int changed);
}
