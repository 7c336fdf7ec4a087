/*
 * Hosts one fragment container. onCreate puts the fragment from subjectScreen into it, and
 * ChapterFragment later replaces it with a ChapterSelectionFragment for a tapped position.
 * Subclasses override subjectScreen to use their own subject fragment and Constants while keeping
 * this navigation.
 */
package com.norrivik.math.alltopic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.norrivik.math.alltopic.Fragments.ChapterSelectionFragment;
import com.norrivik.math.alltopic.Fragments.SubjectSelectionFragment;
import com.norrivik.math.alltopic.Utils.Constants;

/**
 * Start screen: shows the subject screen, and on a tap the chapter screen for that position.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Called before the savedInstanceState check, so the Constants reference is refreshed on
        // every creation, including recreation.
        Fragment subjects = subjectScreen();
        // On recreation the fragment manager restores the old fragment into the container, so
        // adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, subjects).commit();
        }
    }

    /**
     * Sets this app's Constants.mainActivity, through which the subject screen's taps come back,
     * and gives its subject screen.
     */
    protected Fragment subjectScreen() {
        Constants.mainActivity = this;
        return new SubjectSelectionFragment();
    }

    /**
     * Shows the chapters of the subject at pos in place of the subjects; Back returns to them.
     */
    public void ChapterFragment(int pos) {
        ChapterSelectionFragment chapters = new ChapterSelectionFragment();
        // The chapter list is built with the fragment's view, so it is given the subject first.
        chapters.setClickPos(pos);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, chapters)
                .addToBackStack(null)
                .commit();
    }
}
