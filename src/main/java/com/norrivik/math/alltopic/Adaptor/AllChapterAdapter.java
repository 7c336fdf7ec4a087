/*
 * Behaves like AllSubjectAdapter, binding course names and reporting taps, but inflates each row
 * from chapter_row.
 */
package com.norrivik.math.alltopic.Adaptor;

import android.content.Context;

import com.norrivik.math.alltopic.R;
import com.norrivik.ninth.book.Listner.OnPositionListener;
import com.norrivik.ninth.book.Model.CourseModel;

import java.util.ArrayList;

/**
 * The subject rows, laid out as tiles for the horizontal chapter list.
 */
public class AllChapterAdapter extends AllSubjectAdapter {

    public AllChapterAdapter(ArrayList<CourseModel> courseDetailsData, Context context,
                             OnPositionListener onPositionListener) {
        super(courseDetailsData, context, onPositionListener);
        // Set after the base constructor has run, which is still in time because rowLayout is read
        // only when a row is inflated.
        rowLayout = R.layout.chapter_row;
    }
}
