/*
 * Reuses the maths app's start screen and chapter navigation. It builds this package's subject
 * screen and records itself in this package's Constants, leaving the maths app's untouched.
 */
package com.norrivik.ninth.book;

import android.support.v4.app.Fragment;

import com.norrivik.ninth.book.Fragments.SubjectSelectionFragment;
import com.norrivik.ninth.book.Utils.Constants;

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
