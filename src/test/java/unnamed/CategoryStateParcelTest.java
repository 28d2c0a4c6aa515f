/*
 * Writes a fully filled CategoryState into an Android Parcel, rewinds it and rebuilds a second
 * object through CREATOR, then compares the two field by field. The writer and the reader consume
 * the same parcel in sequence, so a field written or read out of step shows up here as a wrong or
 * shifted value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A CategoryState read back from its parcel holds what was written, field for field. */
@RunWith(RobolectricTestRunner.class)
public class CategoryStateParcelTest {
    @Test
    public void parcelRoundTripKeepsEveryField() {
        CategoryState state = new CategoryState();
        state.names = new ArrayList<>(Arrays.asList("a", "b"));
        state.labels = new ArrayList<>(Arrays.asList("b"));
        Bundle entry = new Bundle();
        entry.putString("name", "details");
        // The entry's Bundle holds one key, so the check below proves the bundle's contents
        // survive and not just the array length.
        state.entries = new EntryItem[]{new EntryItem(entry)};
        state.version = 3;
        state.title = "b";
        state.ids = new ArrayList<>(Arrays.asList("k1"));
        state.items = new ArrayList<>(Arrays.asList(new EntryItem(new Bundle())));
        // An empty list is included so the round trip is also checked for size zero.
        state.options = new ArrayList<>();

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Without rewinding, createFromParcel would start reading where writing stopped, past all
        // the data.
        parcel.setDataPosition(0);
        CategoryState read = CategoryState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(state.names, read.names);
        assertEquals(state.labels, read.labels);
        assertEquals("details", read.entries[0].state.getString("name"));
        assertEquals(3, read.version);
        assertEquals("b", read.title);
        assertEquals(state.ids, read.ids);
        assertEquals(1, read.items.size());
        assertEquals(0, read.options.size());
    }
}
