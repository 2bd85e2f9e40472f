/*
 * Robolectric tests for the Mainactivityanimal sound board. Every MediaPlayer the board creates is
 * recorded in order, so a tap's player is the newest one in the list. The tests check which clip
 * each button plays, how earlier players are stopped or released, and where the back key leads.
 * openBoard must install the media hooks before the activity is built, so that no player escapes
 * the list.
 */
package com.melviza.kidsbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainactivityanimalTest {
    /**
     * Filled in creation order by the create listener. tap assumes that one click makes exactly
     * one new player.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<Mainactivityanimal> controller;
    private Mainactivityanimal board;

    @Before
    public void openBoard() {
        // The device's decoder: every clip is one second long and ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Registered before setup, so a player made while the activity is created is also
        // recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(Mainactivityanimal.class).setup();
        board = controller.get();
    }

    @Test
    public void eachButtonPlaysItsOwnAnimalAndStopsWhicheverClipPlayedBefore() {
        // Each row is a button id and the raw clip that button must play, fifteen rows in all.
        int[][] buttons = {
                {R.id.imageButton1, R.raw.cow}, {R.id.imageButton2, R.raw.cat}, {R.id.imageButton3, R.raw.dog},
                {R.id.imageButton4, R.raw.frog}, {R.id.imageButton5, R.raw.monkey},
                {R.id.imageButton6, R.raw.elephant}, {R.id.imageButton7, R.raw.lion},
                {R.id.imageButton8, R.raw.donkey}, {R.id.imageButton9, R.raw.wolf},
                {R.id.imageButton10, R.raw.horse}, {R.id.imageButton11, R.raw.rooster},
                {R.id.imageButton12, R.raw.whale}, {R.id.imageButton13, R.raw.owl},
                {R.id.imageButton14, R.raw.turkey}, {R.id.imageButton15, R.raw.duck}};
        // The very first tap comes when no clip has played yet: stopping players never made must not fail.
        for (int[] button : buttons) {
            // Every ordered pair of different buttons: 15 × 14 = 210 pairs, each tapped twice, so
            // 420 players are made in one run.
            for (int[] before : buttons) {
                if (before == button) continue;
                MediaPlayer earlier = tap(before[0]);
                MediaPlayer playing = tap(button[0]);
                // The message reads like "imageButton3 after imageButton1", which names the pair
                // that failed.
                String name = board.getResources().getResourceEntryName(button[0]) + " after "
                        + board.getResources().getResourceEntryName(before[0]);
                assertEquals(name, button[1], shadowOf(playing).getSourceResId());
                assertEquals(name, State.STARTED, shadowOf(playing).getState());
                // With two different buttons, the earlier player is expected to be STOPPED; the
                // third test expects END when the same button is tapped twice.
                assertEquals(name, State.STOPPED, shadowOf(earlier).getState());
            }
        }
    }

    /** Taps the button and returns the player that the tap made. */
    private MediaPlayer tap(int button) {
        board.findViewById(button).performClick();
        // This works only if the click creates its player synchronously; otherwise it would return
        // an older player.
        return players.get(players.size() - 1);
    }

    @Test
    public void backOpensMainpageAndFinishesTheBoard() {
        // Unlike the letter pages, back here shows no dialog: it must start Mainpage at once and
        // finish the board.
        board.onBackPressed();
        assertEquals(Mainpage.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
        assertTrue(board.isFinishing());
    }

    @Test
    public void aSecondTapReleasesTheEarlierPlayerAndClosingTheBoardReleasesTheLast() {
        MediaPlayer first = tap(R.id.imageButton1);
        MediaPlayer second = tap(R.id.imageButton1);
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.STARTED, shadowOf(second).getState());
        board.onBackPressed();
        // The board is already finishing after back, and driving it through destroy must release
        // the last player too.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(second).getState());
    }
}
