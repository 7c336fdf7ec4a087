/*
 * Opens a subject's chapter screen through MainActivity.ChapterFragment and checks what chapter
 * taps do. In subject 3 a tap starts HtmlPlayerActivity with the subject and chapter indexes as
 * extras, and its page loads the matching asset. A tap within two minutes of a video shows a wait
 * toast instead. The last subjects must list their own first chapters.
 */
package com.norrivik.math.alltopic;

import static com.norrivik.Screens.idle;
import static com.norrivik.Screens.list;
import static com.norrivik.Screens.row;
import static com.norrivik.Screens.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.norrivik.math.alltopic.Utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The chapter screen of a subject, and the formula page that a chapter tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterScreenTest {

    /**
     * Builds a fresh activity and idles so the chapter fragment's transaction has run and its list
     * can be read.
     */
    private MainActivity chapterScreen(int subject) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.ChapterFragment(subject);
        idle();
        return activity;
    }

    @Test
    public void derivativeChapterOpensItsFormulaPage() throws Exception {
        // lastPlayTime is static, so it is set here rather than left to whatever an earlier test
        // stored; 0 puts the last video far in the past.
        Constants.lastPlayTime = 0;
        MainActivity activity = chapterScreen(3);
        String chapter = rowText(list(activity), 4);
        row(list(activity), 4).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("subjectClick", -1));
        assertEquals(4, started.getIntExtra("chapterClick", -1));

        HtmlPlayerActivity player = Robolectric.buildActivity(HtmlPlayerActivity.class, started).setup().get();
        WebView page = player.findViewById(R.id.webviewId);
        assertEquals("file:///android_asset/MAth_formula/Deriv/5.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
        try (InputStream in = player.getAssets().open("MAth_formula/Deriv/5.html")) {
            // Reads the whole asset as one token and checks that its title equals the tapped row's
            // text, tying the list entry to its file.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<title>" + chapter + "</title>"));
        }
    }

    @Test
    public void derivativeWaitsTwoMinutesAfterAVideo() {
        // The current time means a video has just played, so the two-minute wait applies.
        Constants.lastPlayTime = System.currentTimeMillis();
        MainActivity activity = chapterScreen(3);
        row(list(activity), 0).performClick();

        assertEquals("Please Wait 2 minuts.", ShadowToast.getTextOfLatestToast());
        // The toast takes the place of navigation: no activity may be started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lastCardsListTheirOwnChapters() {
        assertEquals("Probability of an Event", rowText(list(chapterScreen(11)), 0));
        assertEquals("Beta Function", rowText(list(chapterScreen(12)), 0));
        assertEquals("Properties of Z-Transform", rowText(list(chapterScreen(13)), 0));
    }
}
