/*
 * Shows one bundled HTML page, chosen from two intent extras, along with a banner ad and a
 * rewarded video. subjectClick picks a folder (0 to 13) or the flat info_ name (14), and
 * chapterClick becomes the page number counting from 1. Pages without info in their name load at
 * once from the MAth_formula assets. Info pages stay hidden behind a dialog: OK requests a video,
 * which plays once it loads, and completing it reveals the page from classdata_PCB; Cancel, or
 * closing the ad before the page is shown, ends the screen. The rewarded ad instance is resumed,
 * paused and destroyed along with the activity.
 */
package com.norrivik.math.alltopic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.norrivik.math.alltopic.Utils.Constants;

public class HtmlPlayerActivity extends AppCompatActivity implements  RewardedVideoAdListener {

    private WebView webviewId;
    private int subjectClick = -1;
    private int chapterClick = -1;
    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd;
    String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html_player_activity);

        // The SDK is started before the banner loads. The rewarded instance gets this activity as
        // its listener here, but no video is requested until the dialog's OK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);


        // getExtras returns null when the intent carries no extras, and getInt then throws
        // NullPointerException. A key missing from a present bundle reads as 0, which for
        // subjectClick selects Alge.
        Bundle bn = getIntent().getExtras();
        subjectClick = bn.getInt("subjectClick");
        chapterClick = bn.getInt("chapterClick");
        // For subjects 0 to 13, the subject picks a folder and chapterClick plus one names the
        // page; for example, subject 3 with chapter 9 gives Deriv/10.html. Both arms of the
        // chapterClick > 8 test build the same name for these subjects.
        if (subjectClick == 0) {
            if (chapterClick > 8) {
                fileName = "Alge/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Alge/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 1) {
            if (chapterClick > 8) {
                fileName = "geo/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "geo/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 2) {
            if (chapterClick > 8) {
                fileName = "Anageo/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Anageo/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 3) {
            if (chapterClick > 8) {
                fileName = "Deriv/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Deriv/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 4) {
            if (chapterClick > 8) {
                fileName = "Integ/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Integ/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 5) {
            if (chapterClick > 8) {
                fileName = "Trign/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Trign/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 6) {
            if (chapterClick > 8) {
                fileName = "Lapla/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Lapla/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 7) {
            if (chapterClick > 8) {
                fileName = "Four/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Four/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 8) {
            if (chapterClick > 8) {
                fileName = "Series/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Series/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 9) {
            if (chapterClick > 8) {
                fileName = "numeri/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "numeri/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 10) {
            if (chapterClick > 8) {
                fileName = "VectCal/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "VectCal/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 11) {
            if (chapterClick > 8) {
                fileName = "Prob/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "Prob/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 12) {
            if (chapterClick > 8) {
                fileName = "beta/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "beta/" + (chapterClick + 1) + ".html";
            }
        } else if (subjectClick == 13) {
            if (chapterClick > 8) {
                fileName = "zTrans/" + (chapterClick + 1) + ".html";
            } else {
                fileName = "zTrans/" + (chapterClick + 1) + ".html";
            }
        }
        else if (subjectClick == 14) {
            // Subject 14 uses a flat name and adds a zero below 10: chapter 0 gives info_01.html,
            // chapter 8 gives info_09.html, and chapter 9 gives info_10.html.
            if (chapterClick > 8) {
                fileName = "info_"+(chapterClick + 1) + ".html";
            } else {
                fileName = "info_0"+(chapterClick + 1) + ".html";
            }
        }
        webviewId = findViewById(R.id.webviewId);
        webviewId.setVisibility(View.VISIBLE);
        // JavaScript and file access are switched on before any page is loaded.
        webviewId.getSettings().setJavaScriptEnabled(true);
        webviewId.getSettings().setAllowFileAccess(true);
        webviewId.getSettings().setPluginState(WebSettings.PluginState.ON);
        // The view is hidden again right after setup, so an info page starts out hidden; only the
        // non-info branch shows it at once.
        webviewId.setVisibility(View.GONE);

        // "info" pages are only shown after a rewarded video has been watched
        if (fileName!=null && fileName.contains("info"))
        {
            AlertDialogCreate();
        }
        else {
            webviewId.setVisibility(View.VISIBLE);
            // Non-info pages come from the MAth_formula asset folder, while info pages load from
            // classdata_PCB in onRewardedVideoCompleted.
            if (fileName!=null && fileName.contains("html"))
                webviewId.loadUrl("file:///android_asset/MAth_formula/" + fileName);

        }

        // Consume long clicks so page text cannot be selected
        webviewId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }

    @Override
    public void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    private void loadRewardedVideoAd() {
        // Called only from the dialog's OK button; the video is shown from onRewardedVideoAdLoaded
        // once loading finishes.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }
    /**
     * Nothing is granted here; the page is revealed in onRewardedVideoCompleted instead.
     */
    @Override
    public void onRewarded(RewardItem reward) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing the ad ends this screen only while the page is still hidden, that is when the
        // video was not completed. The timestamp below is stored either way.
        if (webviewId.getVisibility() != View.VISIBLE)
            finish();
        Constants.lastPlayTime=System.currentTimeMillis();

    }

    /**
     * A failed load has no handling, so with the dialog already dismissed the page stays hidden.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // isLoaded is checked first, so show is called only for a video that has finished loading.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }

    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
        // lastPlayTime is stamped here at start and again on close, so after both callbacks it
        // holds the close time.
        Constants.lastPlayTime=System.currentTimeMillis();
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Making the view visible here, before the ad's close callback runs, is what keeps
        // onRewardedVideoAdClosed from finishing the screen.
        webviewId.setVisibility(View.VISIBLE);
        if (fileName!=null && fileName.contains("html"))
            webviewId.loadUrl("file:///android_asset/classdata_PCB/" + fileName);
    }

    public void AlertDialogCreate() {
        // The dialog cannot be cancelled, so Back or a tap outside cannot dismiss it and leave a
        // hidden page. The later setPositiveButton and setNegativeButton calls replace the earlier
        // ones with null listeners: OK requests the video and Cancel finishes the activity.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.open_book)
                .setCancelable(false)
                .setTitle("Hey! I hope you happy with us.")
                .setMessage("Watch Full Video ::: Study next level")
                .setPositiveButton("OK" , null)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadRewardedVideoAd();
                        }
                    })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();

    }
}
