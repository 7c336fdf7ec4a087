/*
 * Builds a subject picker screen with two banner ads, a swipeable pager of two subject cards, and
 * a one-column list of five more subject rows below it. Taps on cards and on rows both end in
 * onPositionGet, which logs the position and asks the shared main activity to open chapters for
 * it. Row positions are shifted by the card count before that call, so both sources share one
 * range of positions. Each time the view is built, the static screen code in Constants is set as
 * well.
 */
package com.norrivik.higher.secondary.Fragments;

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
import com.norrivik.higher.secondary.R;
import com.norrivik.higher.secondary.Utils.Constants;

import java.util.ArrayList;

public class SubjectSelectionFragment extends Fragment implements OnPositionListener {
    private ViewPager mViewPager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;

    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mFragmentCardShadowTransformer;

    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;

    private ArrayList<CourseModel>courseDetailsData;
    int courseId=0;
    String courseName="";
    String login_response="";
    private AdView mAdView,mAdView1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Constants.SCREEN_CODE=1;
        // Inflate the layout for this fragment
        View rootView= inflater.inflate(R.layout.select_subject_activity,container,false);
        // The SDK is started before either banner asks for an ad, and each banner gets its own
        // default AdRequest.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        mAdView=rootView.findViewById(R.id.adView);
        mAdView1=rootView.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest1= new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);


        mViewPager= rootView.findViewById(R.id.viewPager);

        mCardAdapter = new CardPagerAdapter();
        // Cards show in the pager in the order they are added, so reordering these lines changes
        // which subject each pager position opens.
        mCardAdapter.addCardItem(new CardItem("Math", "NCERT Solutions of Class X Maths books is given here."),this);
        mCardAdapter.addCardItem(new CardItem("Phyasics", "Physics Revision Notes, Short Key Notes for CBSE (NCERT)."),this);


        mFragmentCardAdapter = new CardFragmentPagerAdapter(getActivity().getSupportFragmentManager(),dpToPixels(2, getActivity()));
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter,this);
        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter,this);

        // Only the simple card adapter and its transformer are attached to the pager. With
        // reverseDrawingOrder false, pages are drawn in normal order while the transformer
        // receives each page's scroll offset.
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to three pages on each side of the current one alive, so with only two cards
        // both stay built during swipes.
        mViewPager.setOffscreenPageLimit(3);

        mCardShadowTransformer.enableScaling(true);
        mFragmentCardShadowTransformer.enableScaling(true);

        mRecyclerView= rootView.findViewById(R.id.recyclerview);
        // The GridLayoutManager set two lines below replaces the linear one, and one span gives a
        // single column.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),1));


        courseDetailsData= new ArrayList<CourseModel>();

        // Ids repeat (11 once, then 12 four times) and Biology appears twice, so neither id nor
        // name tells rows apart; the listener receives only an int position.
        CourseModel cm= new CourseModel();
        cm.setCourseId(11);
        cm.setCourseName("Biology");
        cm.setSelectStatus(0);
        courseDetailsData.add(cm);

        CourseModel cm1= new CourseModel();
        cm1.setCourseId(12);
        cm1.setCourseName("Phyasics");
        courseDetailsData.add(cm1);
        cm1.setSelectStatus(0);

        CourseModel cm2= new CourseModel();
        cm2.setCourseId(12);
        cm2.setCourseName("Chemistry");
        cm2.setSelectStatus(0);
        courseDetailsData.add(cm2);

        CourseModel cm4= new CourseModel();
        cm4.setCourseId(12);
        cm4.setCourseName("Biology");
        cm4.setSelectStatus(0);
        courseDetailsData.add(cm4);

        CourseModel cm3= new CourseModel();
        cm3.setCourseId(12);
        cm3.setCourseName("Information Pratice");
        cm3.setSelectStatus(0);
        courseDetailsData.add(cm3);

        // Rows report the positions after the cards, so a row never opens a card's subject.
        mAdapter= new AllSubjectAdapter(courseDetailsData,getActivity(),new OnPositionListener() {
            @Override
            public void onPositionGet(int pos) {
                // The call must be qualified with SubjectSelectionFragment.this, since an
                // unqualified onPositionGet would call this inner method again and recurse until
                // StackOverflowError. getCount is read at tap time.
                SubjectSelectionFragment.this.onPositionGet(mCardAdapter.getCount()+pos);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        return rootView;
    }

    public static float dpToPixels(int dp, Context context) {
        // Multiplies by the screen density without rounding; for example, 2 dp at density 3.0
        // gives 6.0 px, and at density 1.5 gives 3.0 px.
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPositionGet(int pos) {
        // Cards report their own positions (Math 0, Phyasics 1); list rows report theirs after
        // the cards (Biology 2, Phyasics 3, ...).
        Log.e("DEVLOG",":::::Postion:::::::"+pos);
        // mainActivity is a static field and must be set before any tap arrives, or this call
        // throws NullPointerException. pos is passed on unchanged.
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
