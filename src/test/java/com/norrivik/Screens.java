/*
 * Static helpers the Robolectric tests share. idle drains the main looper so queued fragment
 * transactions and layout take effect. The other helpers find views in whichever fragment
 * currently fills MainActivity's container.
 */
package com.norrivik;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norrivik.math.alltopic.R;

/**
 * What the tests do as a user does: let the main thread run, and find the rows on the screen.
 */
public final class Screens {

    /** Runs what the main thread has queued: fragment transactions, layout, posted work. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment that MainActivity shows in its container. */
    public static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The row at pos, scrolled into sight. */
    public static View row(RecyclerView list, int pos) {
        // Scrolled and laid out first because findViewHolderForAdapterPosition gives null for a
        // row with no view on screen.
        list.scrollToPosition(pos);
        idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static String rowText(RecyclerView list, int pos) {
        return ((TextView) row(list, pos).findViewById(R.id.courseName)).getText().toString();
    }

    /** The list of the screen that MainActivity shows. */
    public static RecyclerView list(FragmentActivity activity) {
        // getView is null until the fragment's view exists, so call this only after idle has run
        // the fragment's transaction.
        return shown(activity).getView().findViewById(R.id.recyclerview);
    }
}
