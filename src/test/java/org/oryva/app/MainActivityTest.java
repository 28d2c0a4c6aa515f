package org.oryva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The app starts against the stand-in backend and IPTV servers, as the README's start command does. */
    @Before public void startStandIns() throws Exception {
        StubServers.startAll();
    }

    @Test public void startsAndHostsItsComposeView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.host, content.getChildAt(0));
        assertFalse(activity.isFinishing());
    }

    /** The sign-in form draws a refused sign-in's message as an error (the status line is the muted one). */
    @Test public void aRefusedSignInShowsItsMessageAsAnError() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new unnamed.AuthRequest(activity.getPremiumViewModel(), new unnamed.MutableState("demo@example.com"), new unnamed.MutableState("wrong-password"), (byte) 2).get();
        AppJourneyTest.await(() -> colourOf(activity.host.root, "Wrong email or password.") != null);
        assertEquals(Long.valueOf(unnamed.TextColor.ERROR), colourOf(activity.host.root, "Wrong email or password."));
    }

    private static Long colourOf(unnamed.UiNode node, String text) {
        Long[] found = {null};
        node.modifier.apply((unnamed.ComposeLambda2) (acc, element) -> {
            if (element instanceof unnamed.TextElement && text.equals(((unnamed.TextElement) element).text.toString())) {
                found[0] = ((unnamed.TextElement) element).color;
            }
            return acc;
        }, null);
        for (int i = 0; found[0] == null && i < node.children.size(); i++) {
            found[0] = colourOf(node.children.get(i), text);
        }
        return found[0];
    }
}
