package unnamed;

import java.util.List;

/**
 * One pointer event as a gesture loop receives it (Compose's PointerEvent): the change of every
 * pointer, and its type as PointerEventClassifier codes it (1 press, 2 release, 3 move, 4 hover
 * enter, 5 hover exit, 6 scroll).
 */
public final class PointerEventData {
    public final List<PointerChange> changes;
    public final int type;

    public PointerEventData(List<PointerChange> changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
