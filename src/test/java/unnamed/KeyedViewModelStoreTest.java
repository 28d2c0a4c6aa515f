package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first commit's KeyedViewModelStore: clear empties the store before clearing each view model,
 * and toString names the class, its hash in base 16 and the keys.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyedViewModelStoreTest {

    @Test
    public void clearEmptiesStoreBeforeClearingEntries() {
        KeyedViewModelStore store = new KeyedViewModelStore();
        List<Integer> sizesSeen = new ArrayList<>();
        for (String key : new String[] {"a", "b"}) {
            store.viewModels.put(key, new ViewModelEntry() {
                @Override
                protected void onCleared() {
                    sizesSeen.add(store.viewModels.size());
                }
            });
        }
        assertEquals("KeyedViewModelStore@" + Integer.toHexString(store.hashCode()) + "(keys=[a, b])", store.toString());

        store.clear();

        assertEquals(List.of(0, 0), sizesSeen);
        assertTrue(store.viewModels.isEmpty());
    }
}
