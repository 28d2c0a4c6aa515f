package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.oryva.app.AppJourneyTest.await;
import static org.oryva.app.AppJourneyTest.hideControls;
import static org.oryva.app.AppJourneyTest.homeWith;
import static org.oryva.app.AppJourneyTest.press;
import static org.oryva.app.AppJourneyTest.signOut;
import static org.oryva.app.PhoneTest.drag;
import static org.oryva.app.PhoneTest.has;
import static org.oryva.app.PhoneTest.tap;
import static org.oryva.app.PhoneTest.touch;

import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.StubServers;
import unnamed.AllChannels;
import unnamed.ChannelClickAction;
import unnamed.M3uUrlSource;
import unnamed.MainViewModel;

/** The live player driven as each device drives it: the remote on a TV, the finger on a phone. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerInputTest {
    /** On a TV (the leanback feature), the channel list opened with D-pad right takes the focus: up walks its rows, OK plays one, Back closes it alone. */
    @Config(qualifiers = "w960dp-h540dp-land-television")
    @Test public void onATvTheChannelListsRowsAreWalkedWithTheDpadAndPlayedWithOk() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Demo", new M3uUrlSource(urls[1] + "playlist.m3u"), "demo");
        // The list's last channel: its row is read last of the list's window, so the focus lands on it once the window is read.
        new ChannelClickAction(main, AllChannels.INSTANCE, 29, (byte) 2).get();
        await(() -> has(activity, "30 \u00b7 Travel Guide"));
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        await(() -> has(activity, "CHANNELS"));
        await(() -> activity.host.getFocusOwner().focused != null && AppJourneyTest.focusedTexts(activity).contains("Travel Guide")
                && !AppJourneyTest.focusedTexts(activity).contains("CHANNELS"));
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> has(activity, "28 \u00b7 History Channel"));
        assertFalse(has(activity, "CHANNELS"));
        hideControls();
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        await(() -> has(activity, "CHANNELS"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertFalse(has(activity, "CHANNELS"));
        assertTrue(main.getPlayerQueue().getValue() != null);
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        signOut(activity);
        controller.destroy();
    }

    /**
     * On an upright phone, a drag up the picture's right half raises the music volume, one up its left half the window's
     * brightness; neither toggles the controls. A tap shows them, and they hide again by themselves.
     */
    @Config(qualifiers = "w360dp-h640dp-port-xhdpi")
    @Test public void onAPhoneDragsOnThePictureSetTheVolumeAndTheBrightnessAndControlsShownByATapHideAgain() throws Exception {
        String[] urls = StubServers.startAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel main = activity.getMainViewModel();
        homeWith(activity, "Home", new M3uUrlSource(urls[1] + "playlist.m3u"), "home");
        tap(activity, "See all");
        await(() -> has(activity, "World Report"));
        tap(activity, "World Report");
        await(() -> main.getPlayerQueue().getValue() != null && has(activity, "Live"));
        hideControls();
        assertFalse(has(activity, "Live"));
        AudioManager audio = activity.getSystemService(AudioManager.class);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        int w = activity.host.getWidth();
        int h = activity.host.getHeight();
        drag(activity, w * 0.75f, h * 0.6f, w * 0.75f, h * 0.3f);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
        assertTrue(has(activity, "Volume"));
        assertFalse(has(activity, "Live"));
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        drag(activity, w * 0.25f, h * 0.6f, w * 0.25f, h * 0.3f);
        assertTrue(activity.getWindow().getAttributes().screenBrightness > 0.5f);
        assertTrue(has(activity, "Brightness"));
        assertFalse(has(activity, "Live"));
        // A tap shows the controls, which hide again by themselves a while later; a tap while they show hides them at once.
        touch(activity, 360, 300, 50);
        assertTrue(has(activity, "Live"));
        hideControls();
        assertFalse(has(activity, "Live"));
        touch(activity, 360, 300, 50);
        assertTrue(has(activity, "Live"));
        touch(activity, 360, 300, 50);
        assertFalse(has(activity, "Live"));
        press(activity, KeyEvent.KEYCODE_BACK);
        await(() -> main.getPlayerQueue().getValue() == null);
        signOut(activity);
        controller.destroy();
    }
}
