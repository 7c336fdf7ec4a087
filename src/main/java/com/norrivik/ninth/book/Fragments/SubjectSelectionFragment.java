/*
 * Builds the subject-choice screen, with a pager of two subject cards on top, a one-column list of
 * more subjects below, and two banner ads. Each card and each list row reports a chosen position
 * through onPositionGet. That method logs the position and asks the shared main activity to open
 * chapters for it. List rows are shifted past the card adapter's count, so cards and rows share
 * one run of positions. Every time the view is built, the fragment also writes its screen code to
 * shared state.
 */
package com.norrivik.ninth.book.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.math.alltopic.Adaptor.AllSubjectAdapter;
import com.norrivik.math.alltopic.CardView.CardFragmentPagerAdapter;
import com.norrivik.math.alltopic.CardView.CardItem;
import com.norrivik.math.alltopic.CardView.CardPagerAdapter;
import com.norrivik.math.alltopic.CardView.ShadowTransformer;
import com.norrivik.ninth.book.Listner.OnPositionListener;
import com.norrivik.ninth.book.Model.CourseModel;
import com.norrivik.ninth.book.R;
import com.norrivik.ninth.book.Utils.Constants;

import java.util.ArrayList;

public class SubjectSelectionFragment extends Fragment implements OnPositionListener{

    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    int courseId=0;
    String courseName="";
    String login_response="";
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private ViewPager mViewPager;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    /**
     * Rows the list shows, rebuilt from scratch each time the view is created.
     */
    private ArrayList<CourseModel> courseDetailsData;
    private AdView mAdView,mAdView1;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Marks screen 1 as current in app-wide state, and does so on each view rebuild, not just
        // the first.
        Constants.SCREEN_CODE=1;
        View rootView = inflater.inflate(R.layout.select_subject_activity, container, false);

        // Initialises the ads SDK before either banner sends a request.
        MobileAds.initialize(getActivity(),
                "ca-app-pub-0000000000000000~0000000000");
        mAdView = rootView. findViewById(R.id.adView);
        mAdView1 = rootView. findViewById(R.id.adView1);


        // Each banner gets its own request with default settings, loaded at once.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);


        mViewPager = rootView.findViewById(R.id.viewPager);
        mCardAdapter = new CardPagerAdapter();
        // The fragment itself goes in as the listener for each card. The order of adding, Math
        // then Science, sets each card's place in the pager.
        mCardAdapter.addCardItem(new CardItem("Math","NCERT Solutions of Class X Maths books is given here."),this);
        mCardAdapter.addCardItem(new CardItem("Science", "Physics Revision Notes, Short Key Notes for CBSE (NCERT)."),this);

        // The margin value is 2 dp converted by dpToPixels, so on a density 3.0 screen it becomes
        // 6.0 px.
        mFragmentCardAdapter = new CardFragmentPagerAdapter(getActivity().getSupportFragmentManager(),dpToPixels(2,getActivity()));

        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter,this);
        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter,this);

        // The pager shows the card adapter with its shadow transformer. An offscreen limit of 3
        // keeps up to three pages on either side alive, more than the two cards need.
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        mViewPager.setOffscreenPageLimit(3);

        mCardShadowTransformer.enableScaling(true);
        mFragmentCardShadowTransformer.enableScaling(true);
        mRecyclerView= rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Subjects are hard-coded; list order, after the two cards, decides the position each row
        // stands for.
        courseDetailsData = new ArrayList<>();
        CourseModel cm=new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Biology");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);
        cm=new CourseModel();
        cm.setCourseId(12);
        cm.setCourseName("Phyasics");
        courseDetailsData.add(cm);
        cm.setSelectStatus(0);
        cm=new CourseModel();
        cm.setCourseId(12);
        cm.setCourseName("Chemistry");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);
        cm=new CourseModel();
        cm.setCourseId(12);
        cm.setCourseName("Biology");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);
        cm=new CourseModel();
        cm.setCourseId(12);
        cm.setCourseName("Information Pratice");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);
        // Rows report the positions after the cards, so a row never opens a card's subject.
        mAdapter = new AllSubjectAdapter(courseDetailsData,getActivity(),new OnPositionListener() {
            @Override
            public void onPositionGet(int pos) {
                // With two cards, the first row (Biology, pos 0) arrives as position 2, and the
                // last row (pos 4) arrives as position 6.
                SubjectSelectionFragment.this.onPositionGet(mCardAdapter.getCount()+pos);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        return rootView;
    }

    /**
     * Multiplies dp by the screen's display density with no rounding, so 2 dp at density 1.5 gives
     * 3.0 px.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }
    /**
     * Shared handler for cards and offset rows. It needs Constants.mainActivity to be set already,
     * since calling through null throws NullPointerException.
     */
    @Override
    public void onPositionGet(int pos) {
        // Logged at error level, so the position shows even in filtered log output.
        Log.e("SubjectSelection",":::::Postion:::::::"+pos);
        Constants.mainActivity.ChapterFragment(pos);

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

}
