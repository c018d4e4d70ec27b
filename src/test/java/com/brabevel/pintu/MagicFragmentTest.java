/*
 * Exercises the Magic tab of MainActivity, where seven yes/no answers lead to a guessed age or
 * surname. setUp records every MediaPlayer created, so the test can find the one playing the word
 * sound, and switches to the Magic tab through MainActivityTest.select. The helpers answer the
 * cards by the bits of a number, let the paused main looper run for five seconds so the result can
 * finish appearing, and restart through the again dialog, whose button picks the mode. The last
 * test checks the seeded Surname table directly: card k holds exactly the numbers 1..127 with bit
 * k-1 set, and each number maps to one name, distinct from all others.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.brabevel.pintu.Activity.ExplainActivity;
import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.Activity.SettingActivity;
import com.brabevel.pintu.MyBean.Sql.Surname;
import com.brabevel.pintu.MyBean.Sql.SurnameSqlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Magic tab guesses an age or a surname over seven cards; explanation; settings. */
@RunWith(RobolectricTestRunner.class)
public class MagicFragmentTest {

    private MainActivity main;
    private ViewGroup bar;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        Host.start();
        // The listener has to be set before the activity is built, or the players it creates would
        // be missing from the list that word() searches by data source.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.select(main, R.id.id_magic);
        bar = (ViewGroup) main.findViewById(R.id.id_title_bar);
    }

    @Test
    public void guessAgeTypedWithSoundThenAgainBySurname() {
        tap(R.id.id_age);
        // Part 2 of the bar shows progress such as 1/7 while cards are answered and 原理 once the
        // result is out.
        assertEquals("1/7", part(2));
        assertEquals("1", cell(0));
        answer(37);
        MediaPlayer word = word();
        assertTrue(word.isPlaying() && word.isLooping());
        // Right after the answers the result is still shorter than the full sentence; only after
        // typed() waits another five seconds is it complete and the looping sound stopped.
        assertTrue(result().length() < "我猜您的年龄是：37岁".length());
        typed();
        assertEquals("我猜您的年龄是：37岁", result());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(word).getState());
        assertEquals("原理", part(2));

        // The positive button switches to surname mode, so the first cell then shows a surname in
        // place of the number 1.
        again(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1/7", part(2));
        assertEquals("赵", cell(0));
        // 65 is 64 + 1, so only the first and seventh cards get yes, and the name seeded under 65
        // is expected.
        answer(65);
        typed();
        assertEquals("我猜您的姓氏是：黄", result());
    }

    @Test
    public void menuOpensExplanationAndBackOpensSettings() {
        tap(R.id.id_age);
        Intent explain = menu();
        assertEquals(ExplainActivity.class.getName(), explain.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ExplainActivity.class, explain).setup().get();
        assertEquals("猜姓氏年龄", ((TextView) ((ViewGroup) page.findViewById(R.id.id_title_bar)).getChildAt(1)).getText().toString());

        // With no active network the confirmed menu starts nothing and a network toast shows
        // instead.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(menu());
        assertEquals("请检查网络是否连接！", ShadowToast.getTextOfLatestToast());

        bar.getChildAt(0).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The yes-cards' first numbers add up to the number; the seeded cards hold each number's bits. */
    @Test
    public void cardSumsAndSeedTable() {
        tap(R.id.id_age);
        // 127 answers yes on every card, 0 no on every card, and 1 and 64 yes on one card each;
        // the negative button restarts in age mode.
        for (int n : new int[]{127, 1, 64, 0}) {
            answer(n);
            typed();
            assertEquals("我猜您的年龄是：" + n + "岁", result());
            again(DialogInterface.BUTTON_NEGATIVE);
        }

        Map<Integer, String> names = new HashMap<>();
        for (int card = 1; card <= 7; card++) {
            List<Integer> nums = new ArrayList<>();
            for (Surname s : SurnameSqlUtil.getInstance().searchListType("第" + card + "张")) {
                nums.add(s.getNum());
                // Map.put returns the name already stored, so a number found on several cards must
                // carry the same name on each.
                String name = names.put(s.getNum(), s.getName());
                assertTrue(name == null || name.equals(s.getName()));
            }
            List<Integer> bits = new ArrayList<>();
            for (int n = 1; n <= 127; n++) {
                // For card 3 the bit tested is bit 2, giving 4, 5, 6, 7, 12, 13 and so on.
                if ((n >> (card - 1) & 1) == 1) bits.add(n);
            }
            // Comparing lists also checks that searchListType returns the numbers in ascending
            // order.
            assertEquals(bits, nums);
        }
        // 127 numbers and 127 distinct names together mean every number 1..127 has its own name.
        assertEquals(127, names.size());
        assertEquals(127, new HashSet<>(names.values()).size());
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the seven cards for the number n (yes where n has the card's bit), then waits. */
    private void answer(int n) {
        for (int card = 0; card < 7; card++) {
            // Card indexes run from 0 here; for n = 37 (binary 0100101) the clicks are yes, no,
            // yes, no, no, yes, no.
            main.findViewById((n >> card & 1) == 1 ? R.id.id_yes : R.id.id_no).performClick();
        }
        // idleFor moves the looper's clock five seconds ahead so work posted with a delay runs
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private void typed() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Again, then the dialog's mode: positive is surname, negative is age. */
    private void again(int mode) {
        tap(R.id.id_again);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the title bar menu and confirms; returns the screen started, if any. */
    private Intent menu() {
        bar.getChildAt(2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private String part(int i) {
        return ((TextView) bar.getChildAt(i)).getText().toString();
    }

    private String cell(int i) {
        GridView grid = (GridView) main.findViewById(R.id.id_gridview);
        // The view is built straight from the adapter with no convertView, so the check does not
        // depend on which cells are laid out on screen.
        assertEquals(64, grid.getAdapter().getCount());
        return ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.id_text)).getText().toString();
    }

    private String result() {
        return ((TextView) main.findViewById(R.id.id_result)).getText().toString();
    }

    private MediaPlayer word() {
        DataSource word = DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + R.raw.word);
        for (MediaPlayer p : players) {
            if (word.equals(shadowOf(p).getDataSource())) return p;
        }
        // Reached when no created player was given the R.raw.word source.
        throw new AssertionError("no word sound");
    }
}
