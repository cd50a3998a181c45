/*
 * Shows a list of winners read from a JSON array in the default shared preferences, and tries ads
 * in an order that also comes from preferences. onCreate shows a non-cancelable progress dialog,
 * fills the RecyclerView and then calls loadBanner. loadBanner picks a network by the code at
 * bannerIndex: 0 loads an AdMob native ad, 1 a Facebook native ad, and 2 a mediation banner. When
 * the mediation banner fails, its callback advances bannerIndex and calls loadBanner again, and
 * once the index reaches the count the dialog is dismissed. The native-ad listeners receive this
 * activity, whose public fields carry the waterfall state.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import ads.mediation.api.core.bridge.manager.AdManager;
import ads.mediation.sdk.AdFormat;
import ads.mediation.sdk.BannerSize;
import ads.mediation.sdk.BannerView;
import ads.mediation.sdk.errors.AdError2;
import ads.mediation.sdk.listeners.BannerCallback;
import app.ads.winner.ActionImageClickListener;
import app.ads.WinnerNativeAdListener;
import app.ads.winner.WinnerAdListener;
import app.ads.WinnerFbAdListener;
import app.ads.AvatarAdapter;
import app.ads.AvatarItem;

import com.appnext.base.Appnext;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.landerex.freeuc.textanimation.FadeTextView;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WinnerActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AvatarAdapter adapter;
    public ArrayList<AvatarItem> winners;
    public String winnerName, winnerImageUrl, winnerDescription;
    public String appKey;
    public ProgressDialog progressDialog;
    public ImageView actionImage;
    public FadeTextView fadeText;

    //banner waterfall.
    public int bannerPriorityCount;
    public String bannerPriorities;
    /**
     * Holds at most ten codes. onCreate writes len_banner_priority entries into it, so that count
     * must not exceed ten.
     */
    public int[] bannerPriorityOrder = new int[10];
    /**
     * Position in bannerPriorityOrder. It is public so that listeners handed this activity can
     * reach it.
     */
    public int bannerIndex = 0;
    public String admobNativeId, fbNativeId;
    public NativeAd fbNativeAd;
    public UnifiedNativeAd admobNativeAd;

    public RelativeLayout topLayout;
    public LinearLayout bottomLayout;

    public SharedPreferences preferences;
    public String winnerListJson;
    public Activity activity;


    @Override
    public void onBackPressed() {
        // Goes back to MainActivity with a slide animation, then finishes so this screen does not
        // stay on the back stack.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        finish();
    }

    /** Closes the loading dialog if the screen goes before its 10 seconds are up. */
    @Override
    public void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_activity_winner);
        activity = this;

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Fallback: if neither the waterfall nor onDestroy has closed the dialog, it is dismissed
        // after 10000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);

            recyclerView = findViewById(R.id.winnerList);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            winners = new ArrayList<>();

            //get banner priority list from preferences.
            bannerPriorities = preferences.getString("str_banner_priority", "");
            bannerPriorityCount = preferences.getInt("len_banner_priority", 0);
            // Splits the comma list, so "2,0,1" with a count of 3 gives the order [2, 0, 1], and
            // the mediation banner is tried first. If the count exceeds the number of tokens,
            // nextToken throws. A non-numeric token makes parseInt throw. With a count of 0 the
            // loop is skipped, and loadBanner dismisses the dialog at once.
            StringTokenizer st = new StringTokenizer(bannerPriorities, ",");
            for(int i=0; i< bannerPriorityCount; i++){
                String temp = st.nextToken();
                bannerPriorityOrder[i] = Integer.parseInt(temp);
            }

            preferences.getString("appkey","");
            preferences.getString("unityid","");
            preferences.getString("placementunityid","");
            // These ids are used by loadBanner for codes 0 and 1.
            admobNativeId = preferences.getString("native_admob","");
            fbNativeId = preferences.getString("native_fbads","");
            preferences.getString("banner_appnext","");


            // Passed to AdManager.init when code 2 is reached.
            appKey = preferences.getString("appkey", "");

            try {
                winnerListJson = preferences.getString("winnerlist", "");
                // Malformed JSON, or an entry missing name, imgurl or description, throws
                // JSONException. Because the adapter is only set after the loop, the list then
                // stays empty even if earlier entries parsed.
                JSONArray winnerListArray = new JSONArray(winnerListJson);
                for (int i = 0; i < winnerListArray.length(); i++) {
                    JSONObject curr = winnerListArray.getJSONObject(i);
                    winnerName = curr.getString("name");
                    winnerImageUrl = curr.getString("imgurl");
                    winnerDescription = curr.getString("description");
                    winners.add(new AvatarItem(winnerName, winnerImageUrl, winnerDescription));
                }
                adapter = new AvatarAdapter(this, winners);
                recyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        // Appnext is initialised here, yet codes 3 and 4 in loadBanner start no load.
        Appnext.init(activity);
        loadBanner();
        fadeText = findViewById(R.id.ft2);
        actionImage = findViewById(R.id.ivMain);
        fadeText.setOnClickListener(new BaseActivity.ClickListener());
        fadeText.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fadeText.animateText(getString(R.string.home_btn));
        actionImage.setOnClickListener(new ActionImageClickListener(this));

    }

    // Loads the banner at bannerIndex; failures move on to the next priority.
    public final void loadBanner(){
        // Past the last priority, the else branch closes the dialog.
        if(bannerIndex < bannerPriorityCount) {
            Log.e("banner list", String.valueOf(bannerPriorityOrder[bannerIndex]));
            if (bannerPriorityOrder[bannerIndex] == 0) {
                //admob
                AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);
                // The listener gets the activity so it can work on this screen's fields.
                builder.forUnifiedNativeAd(new WinnerNativeAdListener(this));

                // Video inside the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                AdLoader adLoader = builder.withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build())
                        .withAdListener(new WinnerAdListener(this)).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (bannerPriorityOrder[bannerIndex] == 1) {

                //facebook
                fbNativeAd = new NativeAd(this, fbNativeId);
                fbNativeAd.setAdListener(new WinnerFbAdListener(this));
                fbNativeAd.loadAd();

            } else if (bannerPriorityOrder[bannerIndex] == 2) {
                // Runs every time code 2 is reached in the waterfall.
                AdManager.init(WinnerActivity.this, appKey, AdFormat.BANNER);


                final FrameLayout bannerContainer = findViewById(R.id.winner_banner_container);



                final BannerView bannerView = AdManager.createBanner(this, BannerSize.STANDARD);
                // Inserted at index 0 of the container, full width and content height.
                bannerContainer.addView(bannerView, 0, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                bannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoadFailed(AdError2 ironSourceError) {
                        // Removing views and starting the next load are moved onto the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bannerContainer.removeAllViews();
                                // Example: with a count of 1 and order [2], a failure raises
                                // bannerIndex to 1, and loadBanner then takes its else branch and
                                // dismisses the dialog.
                                if (bannerIndex < bannerPriorityCount) {
                                    bannerIndex++;
                                    loadBanner();
                                }
                            }
                        });
                    }

                    // A successful load leaves the dialog to the 10-second timer.
                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onClicked() {

                    }
                });

                AdManager.loadBanner(bannerView);
            } else if (bannerPriorityOrder[bannerIndex] == 3) {
            } else if (bannerPriorityOrder[bannerIndex] == 4) {
            }
        }
        else{
            // Reached when the count is 0 or every listed network has been tried.
            progressDialog.dismiss();
        }
    }


}
