/*
 * Reuses the maths app's start screen and chapter navigation. It builds this package's subject
 * screen and records itself in this package's Constants, not in the maths app's.
 */
package com.norrivik.higher.secondary;

import android.support.v4.app.Fragment;

import com.norrivik.higher.secondary.Fragments.SubjectSelectionFragment;
import com.norrivik.higher.secondary.Utils.Constants;

/**
 * Start screen of this app: its own subject screen, and the chapter screens of the maths app.
 */
public class MainActivity extends com.norrivik.math.alltopic.MainActivity {

    @Override
    protected Fragment subjectScreen() {
        Constants.mainActivity = this;
        return new SubjectSelectionFragment();
    }
}
