/*
 * Builds the subject-picking screen: a ViewPager of fourteen subject cards with a shadow and
 * scaling page transformer, two banner ads, and a one-column list of five course entries. It
 * writes 1 to the shared Constants.SCREEN_CODE when its view is created. The fragment passes
 * itself as the OnPositionListener to the card adapter, both transformers and the list adapter.
 * onPositionGet forwards a position to Constants.mainActivity.ChapterFragment, so card order has
 * to match the index mapping in ChapterSelectionFragment.
 */
package com.norrivik.math.alltopic.Fragments;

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
import com.norrivik.math.alltopic.R;
import com.norrivik.math.alltopic.Utils.Constants;

import java.util.ArrayList;

public class SubjectSelectionFragment extends Fragment implements OnPositionListener {

    private ViewPager mViewPager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private AdView mAdView;
    private AdView mAdView1;

    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    int courseId=0;
    String courseName="";
    String login_response="";
    private ArrayList<CourseModel> courseDetailsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Constants.SCREEN_CODE= 1;
        View rootView = inflater.inflate(
                R.layout.select_subject_activity, container, false);

        MobileAds.initialize(getActivity(),"ca-app-pub-0000000000000000~0000000000");
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);


        mViewPager = rootView.findViewById(R.id.viewPager);

        // Card order sets the positions, Algebra at 0 through Z-Transform at 13;
        // ChapterSelectionFragment maps the same numbers to its topic arrays, so Trigonometry at 5
        // opens the Trigonometry topics.
        mCardAdapter = new CardPagerAdapter();
        mCardAdapter.addCardItem(new CardItem("Algebra",""),this);
        mCardAdapter.addCardItem(new CardItem("Geometry",""),this);
        mCardAdapter.addCardItem(new CardItem("Analytical Geometry",""),this);
        mCardAdapter.addCardItem(new CardItem("Derivative",""),this);
        mCardAdapter.addCardItem(new CardItem("Integration",""),this);
        mCardAdapter.addCardItem(new CardItem("Trigonometry",""),this);
        mCardAdapter.addCardItem(new CardItem("Laplace",""),this);
        mCardAdapter.addCardItem(new CardItem("Fourier",""),this);
        mCardAdapter.addCardItem(new CardItem("Series",""),this);
        mCardAdapter.addCardItem(new CardItem("Numerical Methods",""),this);
        mCardAdapter.addCardItem(new CardItem("Vector Calculus",""),this);
        mCardAdapter.addCardItem(new CardItem("Probability",""),this);
        mCardAdapter.addCardItem(new CardItem("Beta Gamma",""),this);
        mCardAdapter.addCardItem(new CardItem("Z-Transform",""),this);
        mFragmentCardAdapter = new CardFragmentPagerAdapter(getActivity().getSupportFragmentManager(),
                dpToPixels(2, getActivity()));

        // Each transformer gets the ViewPager, an adapter and this fragment as its listener.
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter,this);
        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter,this);

        // Only mCardAdapter is attached to the pager, so mCardShadowTransformer is the transformer
        // that runs on page scrolls.
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to three pages on each side of the current one alive, so nearby cards already
        // exist when they scroll into view.
        mViewPager.setOffscreenPageLimit(3);

        mCardShadowTransformer.enableScaling(true);
        mFragmentCardShadowTransformer.enableScaling(true);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // A one-column grid replaces the linear manager set just above, and it is the layout that
        // stays in effect.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),1));

        // specify an adapter
        courseDetailsData = new ArrayList<>();
        CourseModel cm = new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Biology");
        cm.setSelectStatus(0);
        // Entries are shown in the order they are added, five in all.
        courseDetailsData.add(cm);

        CourseModel cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Phyasics");
        courseDetailsData.add(cm1);
        // The list holds a reference to cm1, so setting the status after the add still changes the
        // stored entry.
        cm1.setSelectStatus(0);

        // cm1 is pointed at a new object, so the entry added before it keeps its values.
        cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Chemistry");
        cm1.setSelectStatus(0);
        courseDetailsData.add(cm1);

        cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Biology");
        cm1.setSelectStatus(0);
        courseDetailsData.add(cm1);

        cm1 = new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Information Pratice");
        cm1.setSelectStatus(0);
        courseDetailsData.add(cm1);

        mAdapter = new AllSubjectAdapter(courseDetailsData, getActivity(),this);
        mRecyclerView.setAdapter(mAdapter);

        return rootView;
    }

    /**
     * Multiplies dp by the screen density; 2 dp on a density of 3.0 gives 6.0 pixels, and on 1.0
     * gives 2.0.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPositionGet(int pos) {
        Log.e("APP_LOG",":::::Postion:::::::"+pos);
        // Needs Constants.mainActivity to be set before any tap arrives, and passes on the card
        // position, from 0 to 13.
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
