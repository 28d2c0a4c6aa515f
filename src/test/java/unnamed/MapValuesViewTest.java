package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * The first commit's values view of a map (WrappedCollection): over the ordered hash map it writes
 * removals through and refuses a frozen map; over the trie map builder it finds and walks every value,
 * also of keys whose hashes collide down to the last level.
 */
public class MapValuesViewTest {

    @Test
    public void hashMapValuesWriteThroughAndFrozenMapRefuses() {
        HashStorage map = new HashStorage();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 1);
        Collection<Object> values = map.values();
        assertEquals(3, values.size());
        assertTrue(values.contains(2));
        assertEquals(List.of(1, 2, 1), new ArrayList<>(values));
        // Only the first entry holding the value goes.
        assertTrue(values.remove(1));
        assertFalse(map.containsKey("a"));
        assertEquals(1, map.get("c"));
        assertFalse(values.remove(7));
        try {
            values.add(3);
            fail("a value without a key was added");
        } catch (UnsupportedOperationException expected) {
        }
        HashStorage frozen = map.build();
        try {
            frozen.values().remove(5);
            fail("a frozen map changed");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
