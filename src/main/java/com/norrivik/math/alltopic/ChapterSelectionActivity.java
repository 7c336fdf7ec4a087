/*
 * Shows a list of subjects where tapping a row marks it as the only selected one and records its
 * id and name. The list starts from two fixed rows plus whatever a background task appends after
 * parsing the JSON held in login_response. When that task finishes, the adapter is rebuilt on the
 * main thread with every row gathered so far. Pressing Back ends the screen with RESULT_OK and an
 * empty action string for the caller.
 */
package com.norrivik.math.alltopic;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.norrivik.math.alltopic.Adaptor.ChapterAdapter;
import com.norrivik.ninth.book.Listner.OnPositionListener;
import com.norrivik.ninth.book.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterSelectionActivity extends AppCompatActivity implements OnPositionListener {

    RecyclerView mRecyclerView;
    TextView btnYes, btnNo;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private ArrayList<CourseModel> courseDetailsData;
    int courseId = 0;
    private int clickPos = 0;
    String courseName = "";
    String login_response = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android throws an
        // exception if features are requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = (int) (dm.widthPixels * .5);

        setContentView(R.layout.select_subject_activity);
        // Stretches the window to fill the screen in both directions once the content is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        String[] mathChapter={"Relations and Functions","Inverse Trigonometry Functions",
                              "Matrix","Determinants","Continuity and Differentiability","Application of Derivatives",
                              "Integrals","Application of Integrals","Differential Equations","Vector Algebra",
                              "Three Dimentianal Geometry","Linear Programming","Probability"};

        String[] chemChapter={"The Solid State","Solutions","Electrochemistry","Chemical Kinetics","Surface Chemistry",
                              "General Principles and Processes of Isolation of Elements","The p-Block Elements",
                              "The d-and f-Block Elements","Coordination Compounds","Haloalkanes and Haloarenes",
                              "Alcohols, Phenols and Ethers","Aldehydes, Ketones and Carboxylic Acids","Amines","Biomolecules",
                               "Polymers","Chemistry in Everyday Life"
                              };

        String[] phy={"ELECTRIC CHARGES AND FIELDS",
                "ELECTROSTATIC POTENTIAL AND CAPACITANCE",
                "CURRENT ELECTRICITY",
                "MOVING CHARGES AND MAGNETISM",
                "MAGNETISM AND MATTER",
                "ELECTROMAGNETIC INDUCTION",
                "ALTERNATING CURRENT",
                "LECTROMAGNETIC WAVES Download PDF",
                "RAY OPTICS AND OPTICAL INSTRUMENTS",
                "WAVE OPTICS",
                "DUAL NATURE OF RADIATION AND MATTER",
                "ATOMS",
                "Nulei",
                "SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS",
                "COMMUNICATION SYSTEMS"};

        String[] info={"Computer Fundamentals and Networking-Introduction to Computer and Generation",
                       "Programming-Computer programming language methodology software",
                       "Introduction To C++ - Operators,C Characters It's Methods",
                       "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples",
                       "Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files",
                       "Programming in C++ - Types of Array, Ponter and Linear Search"};

        String[] chapterdata=null;

        if (clickPos==0)
        {
            chapterdata=new String[mathChapter.length];
        }
        else if (clickPos==1)
        {
            chapterdata=new String[phy.length];
        }
        else if (clickPos==1)
        {
            chapterdata=new String[chemChapter.length];
        }
        else if (clickPos==1)
        {
            chapterdata=new String[info.length];
        }

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The one-span GridLayoutManager replaces the linear manager set just before it, so rows
        // form a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        courseDetailsData = new ArrayList<CourseModel>();
        // The task starts before the two fixed rows are added, and any rows it parses go into this
        // same courseDetailsData list.
        new GetAllCourse().execute();
        CourseModel cm = new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Math");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Phyasics");
        courseDetailsData.add(cm1);
        cm1.setSelectStatus(0);

        // This activity fills both trailing arguments, serving as the Context and as the
        // OnPositionListener whose onPositionGet appears below.
        mAdapter = new ChapterAdapter(courseDetailsData, this, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before finish so the caller receives it: RESULT_OK with actionStr
        // set to an empty string.
        Intent output = new Intent();
        output.putExtra("actionStr", "");
        setResult(RESULT_OK, output);
        finish();
    }

    @Override
    public void onPositionGet(int pos) {
        // The check only guards a null or empty list. pos must still be below the list size, or
        // get(pos) throws IndexOutOfBoundsException.
        if (courseDetailsData != null && courseDetailsData.size() > 0) {
            courseId = courseDetailsData.get(pos).getCourseId();
            courseName = courseDetailsData.get(pos).getCourseName();
            // Marks exactly pos as selected and clears every other row; for example, with three
            // rows and pos 2 the statuses become 0, 0, 1. A new adapter over the same list is then
            // attached and scrolled to pos, so the list redraws with the new statuses.
            for (int i = 0; i < courseDetailsData.size(); i++) {
                if (pos == i)
                    courseDetailsData.get(i).setSelectStatus(1);
                else
                    courseDetailsData.get(i).setSelectStatus(0);
                mAdapter = new ChapterAdapter(courseDetailsData, this, this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }
        }
    }

    /**
     * doInBackground runs on a background thread and onPostExecute on the main thread. Because
     * doInBackground returns null, onPostExecute receives a null s.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                Log.e("TAG", ":::::::LOGIN:::::: " + login_response);
                // Expects an object whose quotes_api_status is 1 and whose quotes_details holds
                // JSON array text; any other status leaves the list unchanged. Each element must
                // supply an int exams_id and a string exams_name.
                JSONObject jsonobject = new JSONObject(login_response);
                int status = jsonobject.getInt("quotes_api_status");
                if (status == 1) {
                    String allDetails = jsonobject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(allDetails);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel cm = new CourseModel();
                        cm.setCourseId(jsonObject.getInt("exams_id"));
                        cm.setCourseName(jsonObject.getString("exams_name"));
                        cm.setSelectStatus(jsonObject.getInt("exams_id"));
                        // This call overrides the one above it, so parsed rows always start
                        // unselected.
                        cm.setSelectStatus(0);
                        courseDetailsData.add(cm);
                    }
                }

            } catch (Exception e) {
                // A JSON error stops the loop at that element, but rows added before it stay in
                // the list.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // This runs on the main thread, so the adapter can be replaced here; it shows the
                // fixed rows together with any rows the parse appended.
                mAdapter = new ChapterAdapter(courseDetailsData, ChapterSelectionActivity.this,ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
