package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The fragments a host activity holds (the sign-in hub's fragment manager); it starts empty. */
public final class StateRegistry {
    public final List<Object> fragments = new ArrayList<>();
}
