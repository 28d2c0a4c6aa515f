/*
 * Drives MainViewModel against the Robolectric SQLite database. Reminders are written first
 * through ChannelRepository, then the view model is created and its reminder id set is checked.
 * One test toggles a programme's reminder by running ReminderAction twice with the same arguments.
 * The other shows that refreshReminders drops a reminder whose end has passed, both from the view
 * model's set and from the reminders table. Reminder keys come from MainViewModel.keyWithTime,
 * built from a start time and a channel id, and await idles the main looper between polls so work
 * posted there can run.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A guide programme's reminder, set and cancelled the way the programme lists' click does it (ReminderAction). */
@RunWith(RobolectricTestRunner.class)
public class ProgrammeReminderTest {

    @Test
    public void clickOnComingProgrammeSetsThenCancelsItsReminder() throws Exception {
        // A reminder set before the start: the view model lists it once its start's load is done (a later load would list
        // what it read before the click).
        ChannelDatabaseHelper database = new ChannelDatabaseHelper(RuntimeEnvironment.getApplication(), "oryva.db", null, 4);
        ChannelRepository before = new ChannelRepository(new ChannelDao(database), new ProgressRepository(database));
        // Two hours ahead, so this reminder is still to come when the view model loads it; its end
        // is one hour after its start.
        long later = System.currentTimeMillis() + 7_200_000L;
        Reminder earlier = new Reminder(MainViewModel.keyWithTime(later, "ch2"), "ch2", "Sport", "Match", later, later + 3_600_000L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> before.addReminder(earlier, c));
        database.close();
        MainViewModel viewModel = new MainViewModel((Application) RuntimeEnvironment.getApplication());
        assertTrue(await(viewModel, earlier.id, true));
        Channel channel = new Channel("ch1", "src1", "News 24", "http://127.0.0.1/ch1.ts", null, null, null, null, null, null, null, null,
                Collections.<String, String>emptyMap());
        // The programme starts in one hour and lasts 30 minutes. Its key is built the same way
        // ReminderAction is expected to store it.
        long start = System.currentTimeMillis() + 3_600_000L;
        Programme programme = new Programme("news24", start, start + 1_800_000L, "Evening news", null, null, null, null);
        ProgramItem item = new ProgramItem(new PlaybackSnapshot(channel, programme).detail(), programme);
        String key = MainViewModel.keyWithTime(start, "ch1");

        // The first run finds the key absent and sets it. The identical second run below finds it
        // present and cancels it, so ReminderAction chooses its action from the current set.
        new ReminderAction(false, viewModel, item, programme).get();
        assertTrue(await(viewModel, key, true));

        new ReminderAction(false, viewModel, item, programme).get();
        assertTrue(await(viewModel, key, false));
        // This reads the set directly once await has returned, confirming the key really is gone
        // rather than only reported as gone.
        assertFalse(viewModel.getReminderIds().getValue().contains(key));
    }

    @Test
    public void aReminderWhoseProgrammeEndedIsDropped() throws Exception {
        ChannelDatabaseHelper database = new ChannelDatabaseHelper(RuntimeEnvironment.getApplication(), "oryva.db", null, 4);
        ChannelRepository repository = new ChannelRepository(new ChannelDao(database), new ProgressRepository(database));
        // The start is two hours ago and the end one hour ago, so the whole programme lies in the
        // past.
        long ended = System.currentTimeMillis() - 7_200_000L;
        Reminder past = new Reminder(MainViewModel.keyWithTime(ended, "ch2"), "ch2", "Sport", "Match", ended, ended + 3_600_000L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.addReminder(past, c));
        MainViewModel viewModel = new MainViewModel((Application) RuntimeEnvironment.getApplication());
        // runBlocking waits for refreshReminders itself, so no looper polling is needed before the
        // checks.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.refreshReminders(c));
        assertFalse(viewModel.getReminderIds().getValue().contains(past.id));
        // moveToFirst returns false on an empty result, which shows the refresh deleted the row
        // from storage as well as from the view model.
        android.database.Cursor left = database.getReadableDatabase().rawQuery("SELECT id FROM reminders", null);
        assertFalse(left.moveToFirst());
        left.close();
    }

    /** Runs the main looper until the reminder key is set (or gone), for at most twenty seconds. */
    private static boolean await(MainViewModel viewModel, String key, boolean present) throws InterruptedException {
        // At most 400 rounds with a 50 ms sleep each, about 20 seconds. A timeout returns false,
        // so the caller's assertTrue fails instead of the test hanging.
        for (int i = 0; i < 400; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (viewModel.getReminderIds().getValue().contains(key) == present) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
