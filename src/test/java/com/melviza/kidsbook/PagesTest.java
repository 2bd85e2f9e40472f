/*
 * Robolectric tests for navigation between Mainpage, MainActivity and the four letter pages. Each
 * test opens an activity fully, clicks a button, then reads the intent that the click started. The
 * letter pages also check speech: the test runs the engine's init callback by hand, taps the slide
 * button and checks the spoken phrase and queue mode. It then destroys the page to confirm the
 * engine shuts down. The exit-dialog test repeats the NO and YES paths on every page that has the
 * dialog.
 */
package com.melviza.kidsbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Mainpage, MainActivity and the letter pages: where each button leads, speech and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private static Activity open(Class<? extends Activity> page) {
        // setup drives create, start and resume, so the listeners wired in onCreate are live.
        return Robolectric.buildActivity(page).setup().get();
    }

    /** Taps the button and names the activity that it started. */
    private static String tap(Activity page, int button) {
        page.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own. A
        // tap that starts nothing fails with a NullPointerException.
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainpagePlayOpensMainActivityAndHelpOpensSplashscreen() {
        Activity page = open(Mainpage.class);
        assertEquals(MainActivity.class.getName(), tap(page, R.id.imageButton1));
        assertEquals(Splashscreen.class.getName(), tap(page, R.id.imageButton3));
    }

    @Test
    public void mainActivityOpensTheFirstLetterPage() {
        assertEquals(Lettersandimage7.class.getName(), tap(open(MainActivity.class), R.id.imageButton1));
    }

    @Test
    public void letterPagesLeadToTheirNeighboursAndMainpageAndSpeakTheirPhraseInUsEnglish() {
        // Each row is the page, its left target, its right target and its phrase; a null means
        // that button is not tapped for the page.
        Object[][] pages = {
                {Lettersandimage7.class, null, Lettersandimage8.class, "g for GUN"},
                {Lettersandimage8.class, Lettersandimage7.class, Lettersandimage9.class, "h for hEN"},
                {Lettersandimage9.class, Lettersandimage8.class, Lettersandimage10.class, "i for ICECREAM"},
                {Lettersandimage10.class, Lettersandimage9.class, null, "j for JACKET"}};
        for (Object[] row : pages) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup();
            Activity page = controller.get();
            // Relies on the page's onCreate having made the most recent TextToSpeech instance.
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // The shadow does not run init itself; calling onInit with SUCCESS triggers the page's
            // setLanguage(Locale.US).
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
            if (row[1] != null) assertEquals(((Class<?>) row[1]).getName(), tap(page, R.id.imageButton1));
            if (row[2] != null) assertEquals(((Class<?>) row[2]).getName(), tap(page, R.id.imageButton2));
            // imageButton4 leads to Mainpage on every letter page.
            assertEquals(Mainpage.class.getName(), tap(page, R.id.imageButton4));
            // imageButton3 is the slide button, and one tap must speak the row's phrase with
            // QUEUE_FLUSH.
            page.findViewById(R.id.imageButton3).performClick();
            assertEquals(row[3], shadowOf(tts).getLastSpokenText());
            assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(tts).getQueueMode());
            // Driving the page to destroy must reach onDestroy and shut the engine down.
            controller.pause().stop().destroy();
            assertTrue(shadowOf(tts).isShutdown());
        }
    }

    @Test
    public void speechEngineErrorAtStartLeavesNoLanguageSet() {
        open(Lettersandimage8.class);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The ERROR path must skip setLanguage, so the shadow reports no language.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void backAsksBeforeExitingWhereNoKeepsThePageAndYesGoesHome() {
        // MainActivity is left out because it defines no back dialog.
        for (Class<? extends Activity> type : List.of(Mainpage.class, Lettersandimage7.class,
                Lettersandimage8.class, Lettersandimage9.class, Lettersandimage10.class)) {
            Activity page = open(type);
            page.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("EXIT", shadowOf(dialog).getTitle());
            assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling the main looper runs the queued dismissal before isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(page.isFinishing());
            // NO must neither finish the page nor start anything.
            assertNull(shadowOf(page).getNextStartedActivity());

            page.onBackPressed();
            // A second back press shows a fresh dialog, and the latest one is the one answered.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent home = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
            // Mainpage alone keeps the home screen out of the history.
            if (type == Mainpage.class) assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, home.getFlags());
            assertTrue(page.isFinishing());
        }
    }
}
