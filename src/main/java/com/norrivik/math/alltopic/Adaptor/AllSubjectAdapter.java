/*
 * Binds a list of CourseModel entries to a RecyclerView. onCreateViewHolder inflates whatever
 * rowLayout names, and onBindViewHolder writes the course name and attaches a click handler.
 * Subclasses change the row by reassigning rowLayout, or extend binding by overriding
 * onBindViewHolder and calling super first.
 */
package com.norrivik.math.alltopic.Adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrivik.math.alltopic.R;
import com.norrivik.ninth.book.Listner.OnPositionListener;
import com.norrivik.ninth.book.Model.CourseModel;

import java.util.ArrayList;

/**
 * One row per course, showing its name. A tap reports the row's position to the listener.
 */
public class AllSubjectAdapter extends RecyclerView.Adapter<AllSubjectAdapter.ViewHolder> {

    protected ArrayList<CourseModel> courseDetailsData;
    private Context context;
    private OnPositionListener onPositionListener;
    /**
     * Read on every onCreateViewHolder, so a subclass only has to reassign it in its constructor.
     */
    protected int rowLayout = R.layout.subject_row;

    public AllSubjectAdapter(ArrayList<CourseModel> courseDetailsData, Context context,
                             OnPositionListener onPositionListener) {
        this.courseDetailsData = courseDetailsData;
        this.context = context;
        this.onPositionListener = onPositionListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView courseName;

        public ViewHolder(View itemView) {
            super(itemView);
            courseName = itemView.findViewById(R.id.courseName);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the row's layout parameters resolve against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.courseName.setText(courseDetailsData.get(position).getCourseName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's position is read at tap time rather than captured at bind time,
                // because a captured position goes stale once rows move. While the holder is being
                // removed, this can be NO_POSITION, -1.
                onPositionListener.onPositionGet(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return courseDetailsData.size();
    }
}
