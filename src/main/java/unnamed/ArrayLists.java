package unnamed;

import java.util.List;

/** listOfNotNull as the player names it (see ArrayHelper). */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static <T> List<T> listOfNotNull(T[] values) {
        return ArrayHelper.filterNotNull(values);
    }
}
