/*
 * Shows the topics of one subject as a horizontal list between two banner ads, and opens
 * HtmlPlayerActivity when a topic is tapped. The subject index has to be stored through
 * setClickPos before onCreateView runs, because the topic array is chosen only there, and each
 * topic becomes a CourseModel whose id is its array index. The fragment gives itself to
 * AllChapterAdapter as the OnPositionListener, so a tapped position arrives in onPositionGet,
 * which launches the player with the subject and chapter as extras. For subject 3, after a
 * recorded play, it reads the shared Constants.lastPlayTime and requires more than 120 seconds and
 * a working DNS lookup before launching.
 */
package com.norrivik.math.alltopic.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.math.alltopic.Adaptor.AllChapterAdapter;
import com.norrivik.math.alltopic.HtmlPlayerActivity;
import com.norrivik.ninth.book.Listner.OnPositionListener;
import com.norrivik.ninth.book.Model.CourseModel;
import com.norrivik.math.alltopic.R;
import com.norrivik.math.alltopic.Utils.Constants;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ChapterSelectionFragment extends Fragment implements OnPositionListener {
    private AdView mAdView;
    private AdView mAdView1;
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * The subject index defaults to 0, the first topic array. Changing it after the view is built
     * alters only what onPositionGet sends, not the list on screen.
     */
    private int clickPos=0;
    /**
     * Rebuilt on each onCreateView, one entry per topic of the chosen subject.
     */
    private ArrayList<CourseModel> courseDetailsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Writes the shared screen code; SubjectSelectionFragment writes 1, so the value tells
        // which of the two screens last built its view.
        Constants.SCREEN_CODE= 2;
        View rootView = inflater.inflate(
                R.layout.all_chapter_fragment, container, false);
        // The Mobile Ads SDK is set up again on every view creation, before either banner starts
        // loading.
        MobileAds.initialize(getActivity(),"ca-app-pub-0000000000000000~0000000000");
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        courseDetailsData = new ArrayList<>();


        // Holds the topic array picked by clickPos; an index into it is the chapter position that
        // a tap later reports.
        String[] alltopic;
        String[] mathChapter={"Factoring Formula","Product Formula","Roots Formula","Powers Formula","logarithm Formula","Useful equations","COmplex Formula","Binomial Formula"};
        String[] Geometry={"Isosceles Triangle","Equilateral Triangle","Square","Rectangle","Rhombus","Parallelogram","Trapezoid","Cone","Sphere","Cylinder"};
        String[] Analytical_Geometry={"2-D Coordinate System","Circle","Hyerbola","Ellipse","Parabola"};
        String[] Derivative={"Limits Formula","Properties of derivative","General Derivative Formula","Trigonometric Formula","Inverse Trigonometric","Hyperbolic Functions","Inverse Hyperbolic Functions"};
        String[] Integration={"Properties of Integration","Integration of Rational functions","Integration of Trigonometric functions","Integration of Hyperbolic functions","Integration of Exponential and log functions"};
        String[] Trigonometry={"General","Table of angle","Addition-substraction","Half/Double/Multiple angle","Sum of functions","Product of functions","Powers of functions","Basics","Sine Rule Cosine","Euler's Formula","Allied Angle Table","Negative Angle Identites"};
        String[] Laplace_Transform={"Properties of Laplace Transform","Functions of Laplace Transform"};
        String[] Fourier={"Fourier Series","Fourier Transform Operation","Table of Fourier Transform"};
        String[] Series={"Arithmetic Series","Geometric Series","Finite Series","Binomial Series","Power Series Expansions"};
        String[] Numerical_methods={"Lagrange Interpolation", "Forward Difference", "Trapezoidal Rule", "Bisection Method"};
        String[] Vector_Calculus={"Additions and Multiplication"};
        String[] Probability={"Probability of an Event", "Expectation ", "Variance ", "Normal or Gaussian distribution", "Permutations", "Combinations"};
        String[] Beta_Gamma_Function={"Beta Function", "Gamma Function", "Beta-Gamma Function"};
        String[] Z_Transform={"Properties of Z-Transform", "Common Pairs"};
        // Indices 0 to 13 follow the order of the subject cards built in SubjectSelectionFragment;
        // 13 and 14 both pick Z_Transform, and any other value gives null, so no adapter is set
        // and the list stays empty. For example, clickPos 5 picks Trigonometry, giving 12 entries
        // with ids 0 to 11.
        if(clickPos==0){
            alltopic=mathChapter;
        }
        else if(clickPos==1){
            alltopic=Geometry;
        }
        else if(clickPos==2){
            alltopic=Analytical_Geometry;
        }
        else if(clickPos==3){
            alltopic=Derivative;
        }
        else if(clickPos==4){
            alltopic=Integration;
        }
        else if(clickPos==5){
            alltopic=Trigonometry;
        }
        else if(clickPos==6){
            alltopic=Laplace_Transform;
        }
        else if(clickPos==7){
            alltopic=Fourier;
        }
        else if(clickPos==8){
            alltopic=Series;
        }
        else if(clickPos==9){
            alltopic=Numerical_methods;
        }
        else if(clickPos==10){
            alltopic=Vector_Calculus;
        }
        else if(clickPos==11){
            alltopic=Probability;
        }
        else if(clickPos==12){
            alltopic=Beta_Gamma_Function;
        }
        else if(clickPos==13){
            alltopic=Z_Transform;
        }
        else if(clickPos==14){
            alltopic=Z_Transform;
        }
        else
        {
            alltopic=null;
        }

        // A null or empty array skips the whole block, leaving the RecyclerView with no adapter.
        if(alltopic!=null && alltopic.length>0) {
            for (int i = 0; i < alltopic.length; i++) {
                CourseModel cm = new CourseModel();
                // The id is the array index, so "Cone" in Geometry gets id 7.
                cm.setCourseId(i);
                cm.setCourseName(alltopic[i]);
                cm.setSelectStatus(0);
                courseDetailsData.add(cm);
            }

            // Passing this as the listener is what routes taps to onPositionGet.
            mAdapter = new AllChapterAdapter(courseDetailsData, getActivity(), this);
            mRecyclerView.setAdapter(mAdapter);
        }

        return rootView;
    }

    /**
     * Only stores the value; call it before the fragment creates its view so the right topics are
     * listed.
     */
    public void setClickPos(int clickPos1){
        clickPos=clickPos1;
    }

    @Override
    public void onPositionGet(int pos) {

        // subject 3 needs a connection and a 2-minute gap since the last play
        if(clickPos==3 && Constants.lastPlayTime!=0) {
            long diff = System.currentTimeMillis() - Constants.lastPlayTime;
            // toSeconds truncates, so a gap of 120999 ms counts as 120 seconds and is still
            // refused, while 121000 ms gives 121 and passes.
            long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            Log.e("APP_LOG", ":::::::::Total Time in Second:::::::" + diffSeconds);
            if (diffSeconds > 120) {
                if (isInternetAvailable()) {
                    // Clearing the time before launching means later taps on subject 3 open
                    // without a wait for as long as it stays 0.
                    Constants.lastPlayTime = 0;
                    Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
                    // The player receives the subject index under "subjectClick" and the tapped
                    // topic index under "chapterClick".
                    in.putExtra("subjectClick", clickPos);
                    in.putExtra("chapterClick", pos);
                    startActivity(in);
                }
                else
                {
                    Toast.makeText(getActivity(),"Need internet connectivity to data from server.",Toast.LENGTH_SHORT).show();
                }
            } else {
                // Shown when 120 seconds or fewer have passed since the recorded play.
                Toast.makeText(getActivity(),"Please Wait 2 minuts.",Toast.LENGTH_SHORT).show();
            }
        }else{
            Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
            in.putExtra("subjectClick", clickPos);
            in.putExtra("chapterClick", pos);
            startActivity(in);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Does a DNS lookup of a fixed host on its own thread, as Android refuses network calls on the
     * UI thread, and blocks until it resolves or fails. It returns false only when the lookup
     * throws UnknownHostException or the wait is interrupted.
     */
    public boolean isInternetAvailable() {
        // A one-element array lets the anonymous Runnable write the result, since a captured local
        // must be effectively final.
        final boolean[] available = {false};
        Thread lookup = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress ipAddr = InetAddress.getByName("www.google.com");
                    available[0] = !ipAddr.equals("");
                } catch (UnknownHostException ex) {
                    available[0] = false;
                }
            }
        });
        lookup.start();
        try {
            // The caller waits here until the lookup ends; from onPositionGet that caller is the
            // UI thread.
            lookup.join();
        } catch (InterruptedException ex) {
            return false;
        }
        return available[0];
    }
}
