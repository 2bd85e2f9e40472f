/*
 * Drives the app through a scripted session, pretending to be the device's activity manager. The
 * screens deque is the back stack with the top screen at its head. open pauses and stops the old
 * top, pushes the new controller and fires speech init. settle drains started intents, removes
 * finishing screens, resumes whatever they uncover and prints a status line. It then waits on the
 * launcher until it moves on by itself. Once the home flag is set, no screen is opened and the
 * remaining steps are skipped.
 */
package com.melviza.kidsbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The start: Robolectric stands in for the phone, and this does the phone's part and no more. It
 * launches the manifest's MAIN/LAUNCHER activity, lets the splash's wait run out, brings up each
 * activity that the app starts (a finished one gives way to the one below it; the home-screen
 * intent ends the run), and takes the steps in -Dsteps: an id name taps that view on the screen
 * shown, "back" presses back, "yes" or "no" answers the dialog shown. After each step it prints
 * the screen shown, the raw clip playing and the phrase last spoken. Not named *Test, so that the
 * test run leaves it out: mvn -q test -Dtest=Phone -Dsteps="imageButton4 back imageButton1"
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * push and peek both use the head, so peek is always the screen on top.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Class name of the launch activity; settle waits only while this screen is on top, since only
     * it moves on without a tap.
     */
    private String launcher;
    /**
     * Holds the last phrase across screens, "-" until one is spoken; show replaces it only when
     * the newest engine has spoken.
     */
    private String spoken = "-";
    /**
     * Set by a home-screen intent or by an empty back stack; after that, steps are ignored.
     */
    private boolean home;

    @Test
    public void run() throws Exception {
        // The device's decoder: every clip is one second long and ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launcher = start.getComponent().getClassName();
        open(start);
        settle("start");
        // Splitting on runs of whitespace; a missing property yields one empty string, which the
        // isEmpty check skips.
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (step.isEmpty() || home) continue;
            Activity top = screens.peek().get();
            // The latest dialog may belong to a screen no longer in front, so a dialog counts only
            // while it is still showing.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            boolean asked = dialog != null && dialog.isShowing();
            // The dialogs are not cancelable, so back while one shows leaves it open, as on a
            // phone.
            if (step.equals("back") && asked) dialog.onBackPressed();
            else if (step.equals("back")) top.onBackPressed();
            else if (step.equals("yes") && asked) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            else if (step.equals("no") && asked) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            else {
                // The step is looked up as an id name in the app's resources; a name with no view
                // on the top screen prints a notice and the run goes on.
                View view = top.findViewById(app.getResources().getIdentifier(step, "id", app.getPackageName()));
                if (view == null) System.out.println(step + ": nothing to tap on this screen");
                else view.performClick();
            }
            settle(step);
        }
    }

    private void open(Intent intent) throws Exception {
        // Compared after setup, so init is fired only for an engine the new activity made;
        // MainActivity, for one, makes none.
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The old top is stopped before the new one is created, as the real lifecycle orders them.
        if (!screens.isEmpty()) screens.peek().pause().stop();
        screens.push(Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The phone's speech engine is ready at once.
        if (tts != before) shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    /**
     * Runs what the main thread has queued, brings up what the app started or finished and shows
     * the screen; the launcher's screen then moves on by itself once its wait has run out.
     */
    private void settle(String step) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Intents are drained in start order, each opening on top of the last. A home intent stops
        // the loop, and later ones are left unread.
        for (Intent next; !home && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.hasCategory(Intent.CATEGORY_HOME)) home = true;
            else open(next);
        }
        // Saved so that a finish which uncovers a lower screen can be detected below.
        ActivityController<? extends Activity> top = screens.peek();
        // Iterates over a copy, because removing from the deque while iterating it directly would
        // throw ConcurrentModificationException.
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                screens.remove(screen);
                screen.pause().stop().destroy();
            }
        }
        home |= screens.isEmpty();
        // The uncovered screen was stopped when something opened over it, so it is restarted and
        // resumed.
        if (!home && screens.peek() != top) screens.peek().restart().resume();
        show(step);
        // Polls every 50 ms for up to 10 seconds, only while the launcher is on top and has
        // started nothing yet.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!home && screens.peek().get().getClass().getName().equals(launcher)
                && shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // Recursing handles the launcher's own start as if it were a step named "wait".
        if (!home && shadowOf(app).peekNextStartedActivity() != null) settle("wait");
    }

    private void show(String step) {
        String screen = home ? "home screen" : screens.peek().get().getClass().getSimpleName();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (!home && dialog != null && dialog.isShowing()) {
            screen += " + dialog " + shadowOf(dialog).getTitle() + " (" + shadowOf(dialog).getMessage() + ")";
        }
        String clip = "-";
        // Later players overwrite earlier ones, so the newest started clip is the one printed.
        for (MediaPlayer player : players) {
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                clip = app.getResources().getResourceEntryName(shadowOf(player).getSourceResId());
            }
        }
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && shadowOf(tts).getLastSpokenText() != null) spoken = shadowOf(tts).getLastSpokenText();
        System.out.println(step + " -> screen: " + screen + " | clip: " + clip + " | spoken: " + spoken);
    }
}
