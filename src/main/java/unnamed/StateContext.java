package unnamed;

import java.util.ArrayList;

/** The hit-test result of one pointer (HitTestResult): kind holds the nodes hit, outermost first. */
public final class StateContext {
    public final ArrayList<Object> kind = new ArrayList<>();

    public void clear() {
        kind.clear();
    }
}
