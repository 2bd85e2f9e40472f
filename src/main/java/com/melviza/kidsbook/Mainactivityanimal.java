/*
 * Turns a screen of fifteen image buttons into an animal sound board on which at most one clip is
 * heard at a time. Each button's click listener releases the player it used last time, builds a
 * new MediaPlayer from its own raw clip, stops whatever the fourteen other player fields hold and
 * then starts the new clip. The fifteen MediaPlayer fields are the state all listeners share: each
 * stays null until its button is first tapped and afterwards holds the newest player made for that
 * clip. Leaving the screen releases every player still held, and pressing back goes to Mainpage.
 */
package com.melviza.kidsbook;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/**
 * An Activity rather than an AppCompat one, so the title bar is hidden through the Window feature
 * request in onCreate instead of through an action bar.
 */
public class Mainactivityanimal extends Activity {

    RelativeLayout relativeLayout;
    /**
     * Button fields are set once in onCreate from the sounds layout and are only used there to
     * attach listeners; the matching between animal and view id follows no simple order, so check
     * each findViewById call before changing the layout.
     */
    ImageButton frogButton, dogButton, cowButton, catButton, monkeyButton, elephantButton,
            lionButton, donkeyButton, wolfButton, horseButton, whaleButton, roosterButton,
            owlButton, turkeyButton, duckButton;

    /**
     * One player slot per clip. A slot is null until its button's first tap, then always holds the
     * most recent player for that clip, which may be playing, finished or stopped. Another
     * button's tap can stop it, but only its own button's next tap or onDestroy releases it. So at
     * most fifteen players exist at once. Example: tap cow, then dog, then cow again; after the
     * second tap the cow slot holds a stopped player, and the third tap releases it before making
     * a new one.
     */
    MediaPlayer frog, dog, cow, cat, monkey, elephant, lion, donkey, wolf, horse, whale, rooster, owl, turkey, duck;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call has to stay
        // ahead of setContentView; moving it after would make the framework throw when the feature
        // is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The sounds layout has to provide all fifteen ImageButton ids looked up below; a missing
        // id would make findViewById return null and the following setOnClickListener call fail.
        setContentView(R.layout.sounds);

        // The frog sound is wired to imageButton4, not imageButton1; the id numbers do not follow
        // the order in which the animals are handled here.
        frogButton = (ImageButton) findViewById(R.id.imageButton4);
        // Click listeners run on the main thread, as does onDestroy, so the shared player fields
        // are never touched by two handlers at once and need no locking.
        frogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any of these fields may still be null because its button was never tapped; the
                // resulting NullPointerException is swallowed by the empty catch so the handler
                // goes on to the next stop. Example: on the very first tap of the session all
                // fourteen stops throw and are ignored, and only the frog clip is created and
                // started.
                try {
                    dog.stop();
                } catch (Exception e) {
                }


                // The stop calls are independent of one another, so their order does not matter;
                // each one only has to reach its own field, and a failure in one never skips the
                // others.
                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    // Calling stop on a player whose clip already finished, or that was stopped
                    // earlier, is allowed by MediaPlayer and simply leaves it stopped, so repeated
                    // stops across many taps do not throw.
                    duck.stop();
                } catch (Exception e) {
                }




                // The frog's previous player is released before its field is replaced, which also
                // stops its clip, so a second tap neither leaks it nor plays over it.
                if (frog != null) frog.release();

                // MediaPlayer.create both loads the raw clip and prepares it synchronously, so the
                // returned player can be started straight away without waiting for a prepared
                // callback.
                frog = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.frog);
                // start returns at once and playback continues in the background, so the handler
                // ends while the clip is still sounding; the next tap on any button is what stops
                // it.
                frog.start();
            }
        });

        // The dog sound is wired to imageButton3.
        dogButton = (ImageButton) findViewById(R.id.imageButton3);
        dogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the frog handler, this one releases and recreates its own player before
                // stopping the others, so the old clips keep sounding until the new player has
                // finished loading; either order ends with only the new clip playing.
                if (dog != null) dog.release();
                // The new player is created before the stop loop, and its own field is not in that
                // loop, so the freshly prepared player is never stopped before it starts.
                dog = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.dog);

                // Every handler stops exactly the other fourteen fields and releases its own before
                // replacing it. Adding a sound means adding a stop block to all fifteen handlers
                // plus one new handler, or the new clip will overlap with the rest.
                try {
                    // A stopped MediaPlayer cannot be started again without a new prepare; that is
                    // why no handler ever restarts another's player and each one builds a fresh
                    // player on its own tap instead.
                    frog.stop();
                } catch (Exception e) {
                }


                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }


                // Starting last guarantees that all other held players were asked to stop first,
                // so the dog clip is the only one left running.
                dog.start();
            }
        });

        // The cow sound is wired to imageButton1.
        cowButton = (ImageButton) findViewById(R.id.imageButton1);
        cowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the first tap the field is null and nothing is released; on later taps the
                // previous cow player, playing or stopped, is freed here before the field is
                // overwritten.
                if (cow != null) cow.release();
                cow = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.cow);

                try {
                    dog.stop();
                } catch (Exception e) {
                }


                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }


                // The earlier cow player was released above, so tapping this button twice in a row
                // plays only the new one.
                cow.start();
            }
        });

        // The cat sound is wired to imageButton2. Its stop list runs in a different order from the
        // other handlers, with rooster near the end, but it covers the same fourteen fields, which
        // is all that matters.
        catButton = (ImageButton) findViewById(R.id.imageButton2);
        catButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing stops the old cat clip as well, so a quick second tap restarts the
                // sound from the beginning rather than layering two copies.
                if (cat != null) cat.release();
                cat = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.cat);

                try {
                    cow.stop();
                } catch (Exception e) {
                }


                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // After this call the cat field is the only one of the fifteen that can be
                // playing; every other non-null field was stopped above.
                cat.start();
            }
        });

        // The monkey sound is wired to imageButton5.
        monkeyButton = (ImageButton) findViewById(R.id.imageButton5);
        monkeyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monkey != null) monkey.release();
                monkey = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.monkey);


                // The broad Exception catch also absorbs IllegalStateException, which MediaPlayer
                // throws when stop is called on a player in a state that does not allow it.
                try {
                    cow.stop();
                } catch (Exception e) {
                }
                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // Starting a prepared player moves it into the started state; once the clip ends
                // it stays in the monkey field as a completed player until the next monkey tap or
                // onDestroy releases it.
                monkey.start();
            }
        });

        // The elephant sound is wired to imageButton6.
        elephantButton = (ImageButton) findViewById(R.id.imageButton6);
        elephantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (elephant != null) elephant.release();
                elephant = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.elephant);

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // Same sequence as every other handler: release own, create own, stop the other
                // fourteen, start own.
                elephant.start();
            }
        });

        // The lion sound is wired to imageButton7.
        lionButton = (ImageButton) findViewById(R.id.imageButton7);
        lionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lion != null) lion.release();
                lion = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.lion);

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // Each tap allocates a new native player, and only the release at the top of the
                // handler keeps the count to one lion player at a time.
                lion.start();
            }
        });

        // The donkey sound is wired to imageButton8.
        donkeyButton = (ImageButton) findViewById(R.id.imageButton8);
        donkeyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (donkey != null) donkey.release();
                donkey = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.donkey);

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }


                // If the donkey clip is tapped while another clip plays, that clip is cut off by
                // its stop call above, so the sounds never overlap.
                donkey.start();
            }
        });

        // The wolf sound is wired to imageButton9.
        wolfButton = (ImageButton) findViewById(R.id.imageButton9);
        wolfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wolf != null) wolf.release();
                wolf = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.wolf);

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // The wolf player stays referenced after its clip ends, so a stop from another
                // button can still reach it without a null check.
                wolf.start();
            }
        });

        // The horse sound is wired to imageButton10.
        horseButton = (ImageButton) findViewById(R.id.imageButton10);
        horseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (horse != null) horse.release();
                horse = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.horse);

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // Only the horse field is started here; the stopped fields keep their players
                // until their own buttons or onDestroy release them.
                horse.start();
            }
        });

        // The whale sound is wired to imageButton12, while the rooster, handled next, uses
        // imageButton11; the two ids are crossed relative to the handling order.
        whaleButton = (ImageButton) findViewById(R.id.imageButton12);
        whaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (whale != null) whale.release();
                whale = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.whale);

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // Once this start returns, the whale field holds the single player that is
                // playing.
                whale.start();
            }
        });

        // The rooster sound is wired to imageButton11.
        roosterButton = (ImageButton) findViewById(R.id.imageButton11);
        roosterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rooster != null) rooster.release();
                rooster = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.rooster);

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // The rooster field is stopped from every other handler, including the frog
                // handler, where it is the second stop.
                rooster.start();
            }
        });

        // The owl sound is wired to imageButton13.
        owlButton = (ImageButton) findViewById(R.id.imageButton13);
        owlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (owl != null) owl.release();
                owl = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.owl);

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // As elsewhere, the owl field itself is missing from the stop list above so the
                // just-created player is left untouched until it starts.
                owl.start();
            }
        });

        // The turkey sound is wired to imageButton14.
        turkeyButton = (ImageButton) findViewById(R.id.imageButton14);
        turkeyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (turkey != null) turkey.release();
                turkey = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.turkey);

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                try {
                    duck.stop();
                } catch (Exception e) {
                }

                // Turkey, owl and duck fields take part in every stop list, so a tap on any of the
                // fifteen buttons silences this clip.
                turkey.start();
            }
        });

        // The duck sound is wired to imageButton15, the highest id in use.
        duckButton = (ImageButton) findViewById(R.id.imageButton15);
        duckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (duck != null) duck.release();
                duck = MediaPlayer.create(Mainactivityanimal.this,
                        R.raw.duck);

                try {
                    dog.stop();
                } catch (Exception e) {
                }

                try {
                    rooster.stop();
                } catch (Exception e) {
                }

                try {
                    cow.stop();
                } catch (Exception e) {
                }

                try {
                    cat.stop();
                } catch (Exception e) {
                }

                try {
                    monkey.stop();
                } catch (Exception e) {
                }

                try {
                    elephant.stop();
                } catch (Exception e) {
                }

                try {
                    lion.stop();
                } catch (Exception e) {
                }

                try {
                    donkey.stop();
                } catch (Exception e) {
                }

                try {
                    wolf.stop();
                } catch (Exception e) {
                }

                try {
                    horse.stop();
                } catch (Exception e) {
                }

                try {
                    whale.stop();
                } catch (Exception e) {
                }

                try {
                    owl.stop();
                } catch (Exception e) {
                }

                try {
                    turkey.stop();
                } catch (Exception e) {
                }

                try {
                    frog.stop();
                } catch (Exception e) {
                }

                // Last of the fifteen handlers to be registered; after onCreate returns, all
                // fifteen buttons are live and the player fields are still all null.
                duck.start();
            }
        });

    }

    /** Releases the players still held, which also stops a clip that plays as the board closes. */
    @Override
    protected void onDestroy() {
        // The array is built from the current field values when the activity is destroyed, so it
        // holds the newest player for each clip; every earlier player was already released by its
        // own handler, so nothing is released twice.
        for (MediaPlayer player : new MediaPlayer[] {frog, dog, cow, cat, monkey, elephant, lion, donkey,
                wolf, horse, whale, rooster, owl, turkey, duck}) {
            // Fields whose buttons were never tapped are still null and are skipped. Example: if
            // only cow and dog were tapped, exactly two players are released here and the other
            // thirteen entries are passed over.
            if (player != null) player.release();
        }
        // Players are released before the superclass teardown runs, so no native audio resources
        // outlive the activity.
        super.onDestroy();
    }

    /**
     * Back is redirected to Mainpage, and the default handling is not invoked, so the system never
     * simply pops this screen off the back stack.
     */
    @Override
    public void onBackPressed() {
        // The Intent names Mainpage explicitly and carries no extras, so Mainpage opens with
        // whatever defaults it sets for itself.
        Intent intent = new Intent(this, Mainpage.class);
        startActivity(intent);
        // Finishing this activity leads to onDestroy, which releases the held players, so a clip
        // still playing stops once the board is closed.
        finish();
    }
}
