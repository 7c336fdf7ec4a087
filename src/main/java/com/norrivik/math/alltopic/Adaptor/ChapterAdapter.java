/*
 * Adds selection display to AllSubjectAdapter's rows: after the normal bind, a row is marked
 * selected exactly when its course's selectStatus equals 1.
 */
package com.norrivik.math.alltopic.Adaptor;

import android.content.Context;

import com.norrivik.ninth.book.Listner.OnPositionListener;
import com.norrivik.ninth.book.Model.CourseModel;

import java.util.ArrayList;

/**
 * The subject rows, with the row whose selectStatus is 1 shown selected.
 */
public class ChapterAdapter extends AllSubjectAdapter {

    public ChapterAdapter(ArrayList<CourseModel> courseDetailsData, Context context,
                          OnPositionListener onPositionListener) {
        super(courseDetailsData, context, onPositionListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set on every bind, to true or false, because holders are recycled and a reused row would
        // otherwise keep another course's selected state.
        holder.itemView.setSelected(courseDetailsData.get(position).getSelectStatus() == 1);
    }
}
