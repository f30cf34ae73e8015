/*
 * Checks that SplashAtv starts nothing as soon as it is set up, then starts HomeAtv and finishes
 * itself within the 5 s that Ui.awaitStarted polls while idling the main looper.
 */
package com.brametra.bibledictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brametra.bibledictionary.screen.home.presenter.atv.HomeAtv;
import com.brametra.bibledictionary.screen.splash.SplashAtv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashAtvTest {

    @Test
    public void opensHomeAfterItsDelay() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashAtv.class).setup().get();
        // Nothing is started at once, so the hand-off to HomeAtv is delayed.
        assertNull(shadowOf(splash).getNextStartedActivity());

        assertEquals(HomeAtv.class.getName(), Ui.awaitStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
