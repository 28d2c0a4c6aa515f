package unnamed;

/**
 * Node updates of compiled layouts, as some screens name them: set and setValue set a property of
 * the current node through the composer (applied when inserting or changed), setKeyHash sets its
 * compound key hash, and the composer-only calls after the key hash are the composer's node check.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void setValue(Object setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void setKeyHash(Composer composer, int hash) {
        composer.set(hash, NodeSetter.SET_KEY_HASH);
    }

    public static void commit(Composer composer) {
        composer.reconcileNode();
    }

    public static void endNode(Composer composer) {
        composer.reconcileNode();
    }

    public static void finishKeyHash(Composer composer) {
        composer.reconcileNode();
    }

    public static void initialize(Composer composer) {
        composer.reconcileNode();
    }

    public static void reuse(Composer composer) {
        composer.reconcileNode();
    }

    public static void syncKeyHash(Composer composer) {
        composer.reconcileNode();
    }

    /**
     * The app's icon: the icon outline at sizeDp square in the tint colour.
     */
    public static void icon(android.graphics.Path icon, String contentDescription, float sizeDp, long tint, Composer composer, int changed, int defaults) {
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, Modifiers.size(EmptyModifier.INSTANCE, sizeDp).then(new IconElement(icon, tint)));
    }

    /** The channel row's badge: the badge icon at sizeDp square in the tint colour (see ComposeCalls.icon). */
    public static void showBadge(TextStyle3 icon, String contentDescription, float sizeDp, long tint, Composer composer, int changed, int defaults) {
        ComposeCalls.icon(icon, contentDescription, sizeDp, tint, composer, changed, defaults);
    }
}
