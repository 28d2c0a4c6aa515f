package unnamed;

import java.util.ArrayList;
import java.util.List;

/** kotlin's array helpers under the build's short name: q0 is filterNotNull. */
public final class rh {
    private rh() {
    }

    public static List<Object> q0(Object[] items) {
        List<Object> out = new ArrayList<>();
        for (Object item : items) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }
}
