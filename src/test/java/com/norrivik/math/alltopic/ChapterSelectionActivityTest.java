/*
 * Checks ChapterSelectionActivity on its own. Two taps in turn must leave only the second row
 * selected. Back must finish it with RESULT_OK and an empty actionStr extra.
 */
package com.norrivik.math.alltopic;

import static com.norrivik.Screens.idle;
import static com.norrivik.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The course picker: one row selected at a time, and Back's result.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterSelectionActivityTest {

    @Test
    public void tappedRowAloneIsSelected() {
        ChapterSelectionActivity activity = Robolectric.setupActivity(ChapterSelectionActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        row(list, 0).performClick();
        // idle runs whatever the first tap queued on the main thread before the second tap.
        idle();
        row(list, 1).performClick();
        idle();

        // Rows are fetched again because the holders may have been rebound since they were
        // clicked.
        assertTrue(row(list, 1).isSelected());
        assertFalse(row(list, 0).isSelected());
    }

    @Test
    public void backReturnsOkWithEmptyAction() {
        ChapterSelectionActivity activity = Robolectric.setupActivity(ChapterSelectionActivity.class);
        activity.onBackPressed();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The extra must be the empty string, not missing, because a missing extra would read as
        // null.
        assertEquals("", shadow.getResultIntent().getStringExtra("actionStr"));
        assertTrue(activity.isFinishing());
    }
}
