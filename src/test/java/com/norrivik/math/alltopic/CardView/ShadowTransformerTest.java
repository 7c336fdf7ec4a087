/*
 * Starts the maths app and jumps the subject pager to card 1 without animation. It checks the
 * ShadowTransformer result on cards 0 and 1, and that paging left the subject screen in place.
 */
package com.norrivik.math.alltopic.CardView;

import static com.norrivik.Screens.idle;
import static com.norrivik.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;

import com.norrivik.math.alltopic.Fragments.SubjectSelectionFragment;
import com.norrivik.math.alltopic.MainActivity;
import com.norrivik.math.alltopic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Paging the subject cards: the centred card is raised and scaled, and paging opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShadowTransformerTest {

    @Test
    public void pagingRaisesTheCentredCardAndReportsNoPosition() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        CardAdapter cards = (CardAdapter) pager.getAdapter();
        // A jump without smooth scrolling settles at position 1 with offset 0, giving card 1
        // nearness 1 and card 0 nearness 0.
        pager.setCurrentItem(1, false);
        idle();

        CardView centred = cards.getCardViewAt(1);
        CardView beside = cards.getCardViewAt(0);
        assertTrue(centred.getScaleX() > 1);
        // Exactly 1 with no tolerance: nearness 0 gives scale 1 whether or not scaling is on.
        assertEquals(1, beside.getScaleX(), 0);
        // Card 1 must be at the full raise; the 0.01 tolerance allows for float rounding.
        assertEquals(cards.getBaseElevation() * CardAdapter.MAX_ELEVATION_FACTOR, centred.getCardElevation(), 0.01);
        assertEquals(cards.getBaseElevation(), beside.getCardElevation(), 0.01);
        assertTrue(shown(activity) instanceof SubjectSelectionFragment);
    }
}
