package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Content a screen part shows: the items of a context menu (none for a new holder), and on the
 * premium screens the account's plan.
 */
public class ContentState {
    public final List<Object> items;
    public final PlanInfo plan;

    public ContentState() {
        this(Collections.emptyList(), null);
    }

    public ContentState(List<Object> items, PlanInfo plan) {
        this.items = items;
        this.plan = plan;
    }
}
