/*
 * Checks the app's start-up: the launch intent must target Splashscreen. After about four seconds
 * of real time, Splashscreen must start Mainactivityanimal and finish itself. Pressing back during
 * the wait must lead to nothing being started once the activity's thread has ended. The start
 * comes from that thread rather than the main looper, so both tests wait on the wall clock.
 */
package com.melviza.kidsbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void launcherWaitsFourSecondsThenOpensTheAnimalBoardAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splashscreen.class.getName(), launch.getComponent().getClassName());

        long shown = System.currentTimeMillis();
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
        // Nothing may start while setup is still running; the splash must wait.
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Polls every 20 ms and gives up after 10 seconds, so a splash that never moves on fails
        // the assertions below.
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() - shown < 10_000) {
            Thread.sleep(20);
        }
        // The 3,900 ms floor leaves 100 ms of timer slack below four seconds.
        assertTrue(System.currentTimeMillis() - shown >= 3_900);
        assertEquals(Mainactivityanimal.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNothing() throws Exception {
        ActivityController<Splashscreen> controller = Robolectric.buildActivity(Splashscreen.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Joining for up to six seconds, longer than the four-second wait, means the check below
        // runs after the thread would have started anything.
        controller.get().mythread.join(6_000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
