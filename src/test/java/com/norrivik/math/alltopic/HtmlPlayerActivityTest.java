/*
 * Opens HtmlPlayerActivity for subject 14, chapter 0, and drives the dialog it shows on start. The
 * positive button plays the rewarded video, after which the info page loads and shows and
 * lastPlayTime is stamped. The negative button finishes the activity.
 */
package com.norrivik.math.alltopic;

import static com.norrivik.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.norrivik.math.alltopic.Utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The info page (subject 14), shown only after the rewarded video.
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlPlayerActivityTest {

    private HtmlPlayerActivity infoPage() {
        // The same extras a chapter tap sends; subjectClick 14 selects the info page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlPlayerActivity.class)
                .putExtra("subjectClick", 14)
                .putExtra("chapterClick", 0);
        return Robolectric.buildActivity(HtmlPlayerActivity.class, intent).setup().get();
    }

    private AlertDialog dialog() {
        // The most recent dialog Robolectric recorded; the cast and the isShowing check fail
        // unless the start-up dialog is an AlertDialog on screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void okPlaysTheVideoThenShowsTheInfoPage() {
        // Reset so that the nonzero check at the end passes only if this video stamped the time.
        Constants.lastPlayTime = 0;
        HtmlPlayerActivity activity = infoPage();
        WebView page = activity.findViewById(R.id.webviewId);
        // Hidden until the video has been watched.
        assertEquals(View.GONE, page.getVisibility());

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click and the video's callbacks posted to the main thread.
        idle();

        assertEquals("file:///android_asset/classdata_PCB/info_01.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
        assertFalse(activity.isFinishing());
        assertNotEquals(0, Constants.lastPlayTime);
    }

    @Test
    public void cancelClosesTheScreen() {
        HtmlPlayerActivity activity = infoPage();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
