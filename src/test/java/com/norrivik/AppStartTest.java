/*
 * Boots each app's MainActivity under Robolectric and prints every card title and row text. It
 * then checks that a card tap opens a ChapterSelectionFragment, that Back returns to the subjects,
 * and that tapping the second row opens chapters for that row. start does the work; each test
 * passes its app's card count and expected first chapters.
 */
package com.norrivik;

import static com.norrivik.Screens.idle;
import static com.norrivik.Screens.list;
import static com.norrivik.Screens.row;
import static com.norrivik.Screens.rowText;
import static com.norrivik.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norrivik.math.alltopic.CardView.CardAdapter;
import com.norrivik.math.alltopic.Fragments.ChapterSelectionFragment;
import com.norrivik.math.alltopic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts each app's MainActivity as a launcher does, prints its subject screen, and taps a card
 * and a row. The README's start commands run one method each.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void mathAlltopic() {
        // 14 cards: card 3 opens chapters starting with Limits Formula, and row 1 opens chapters
        // starting with Isosceles Triangle.
        start(com.norrivik.math.alltopic.MainActivity.class, 14, 3, "Limits Formula", "Isosceles Triangle");
    }

    @Test
    public void ninthBook() {
        // Only two cards here, and the expected titles are the reverse of the maths app's.
        start(com.norrivik.ninth.book.MainActivity.class, 2, 1, "Isosceles Triangle", "Limits Formula");
    }

    @Test
    public void higherSecondary() {
        start(com.norrivik.higher.secondary.MainActivity.class, 2, 1, "Isosceles Triangle", "Limits Formula");
    }

    /**
     * Tapping the card at card must list that subject's chapters, from firstChapter on, and the
     * second row those of its own position, from rowChapter on.
     */
    private void start(Class<? extends FragmentActivity> app, int cards, int card, String firstChapter,
                       String rowChapter) {
        FragmentActivity activity = Robolectric.setupActivity(app);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // This cast fails unless the subject screen's pager adapter implements CardAdapter.
        CardAdapter cardAdapter = (CardAdapter) pager.getAdapter();
        RecyclerView rows = list(activity);
        System.out.println(app.getName() + " shows:");
        for (int i = 0; i < cardAdapter.getCount(); i++) {
            // Paging to each card makes the pager build it first, since getCardViewAt returns null
            // for a card that is not built.
            pager.setCurrentItem(i, false);
            idle();
            TextView title = cardAdapter.getCardViewAt(i).findViewById(R.id.titleTextView);
            System.out.println("  card " + i + ": " + title.getText());
        }
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            System.out.println("  row " + i + ": " + rowText(rows, i));
        }
        assertEquals(cards, cardAdapter.getCount());
        assertEquals(5, rows.getAdapter().getItemCount());

        // Centred first so the tapped card's view exists.
        pager.setCurrentItem(card, false);
        idle();
        cardAdapter.getCardViewAt(card).performClick();
        idle();
        assertTrue(shown(activity) instanceof ChapterSelectionFragment);
        // The list is looked up again because the container now holds the chapter fragment, which
        // has its own RecyclerView.
        assertEquals(firstChapter, rowText(list(activity), 0));

        // Back returns to the subjects. With 14 cards the second row is Geometry's position; with
        // two, rows come after the cards and the second is Derivative's.
        activity.onBackPressed();
        idle();
        assertFalse(shown(activity) instanceof ChapterSelectionFragment);
        row(list(activity), 1).performClick();
        idle();
        assertEquals(rowChapter, rowText(list(activity), 0));
    }
}
