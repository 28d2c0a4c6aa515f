package unnamed;

/** A node that reads composition locals (Compose's CompositionLocalConsumerModifierNode): told when its node's locals change. */
public interface ca0 {
    void onLocalsChanged();
}
