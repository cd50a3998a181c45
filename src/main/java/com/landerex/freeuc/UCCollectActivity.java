/*
 * Runs a screen that asks for an id and a player name. When the collect button is pressed with
 * both filled in, it opens a dialog of animated instructions whose buttons are handled by listener
 * classes from the ads package. While the screen opens, it reads its ad settings from the default
 * shared preferences: two comma-separated priority lists, the length of each, and the ids for
 * every network. loadInterstitialAd and loadBannerAd each walk their list using a shared index; a
 * failure callback raises the index and calls the method again, so networks are tried in order
 * until one loads or the list ends. A non-cancellable progress dialog covers the wait and is
 * closed by a loaded ad, by the end of the list, or by a 10-second timer.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.colony.sdk.AdColonyAd;
import ads.colony.sdk.AdColonyError;
import ads.colony.sdk.AdColonyListener;
import ads.colony.sdk.AdColonyManager;
import ads.mediation.api.core.bridge.manager.AdManager;
import ads.mediation.sdk.AdFormat;
import ads.mediation.sdk.BannerSize;
import ads.mediation.sdk.BannerView;
import ads.mediation.sdk.errors.AdError2;
import ads.mediation.sdk.listeners.BannerCallback;
import ads.mediation.sdk.listeners.InterstitialCallback;
import ads.mediation.sdk.listeners.OfferwallCallback;

import app.ads.UCCollectShareClickListener;
import app.ads.listeners.DialogNegativeListener;
import app.ads.listeners.NativeAdLoadListener;
import app.ads.UCCollectAdLoader;
import app.ads.CollectAdListener;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.landerex.freeuc.textanimation.FadeTextView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.StringTokenizer;

/**
 * Activity for the collect screen, acting as click listener for its own back and collect buttons.
 * All of its state is held in public fields that the load callbacks and the listener objects built
 * with this activity can read and write.
 */
public class UCCollectActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout relativeLayout;
    public LinearLayout linearLayout;
    /**
     * Seven animated menu lines. Each gets its own ClickListener and AnimationListener instance
     * and has its text set in onCreate.
     */
    public FadeTextView optionOne, optionTwo, optionThree, optionFour, optionFive, optionSix, optionSeven;
    public Button collectButton;
    public ImageView backButton, animatedImage;
    public EditText idInput, nameInput;
    /**
     * Set to this in onCreate and passed to the animation listeners and to Appnext.init; it is
     * null until onCreate runs.
     */
    public Activity activity;
    public Animation buttonAnimation;
    public NativeAd fbNativeAd;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public Interstitial appNextInterstitial;
    public AdColonyAd adColonyAd;
    public InterstitialAd adMobInterstitial;
    public UnifiedNativeAd unifiedNativeAd;
    /**
     * These ids and keys are filled once in onCreate from the default shared preferences. A
     * missing key gives an empty string.
     */
    public String appKey, adMobNativeId, fbNativeId, adNetworkOrderString, bannerPriorityString;
    public String adColonyInterstitialId, unityGameId, unityPlacementId, adColonyZoneId;
    public String appNextInterstitialId, adMobInterstitialId, fbInterstitialId;
    /**
     * Replaced on every valid collect press, and the four dialog widget fields below always point
     * into the latest dialog.
     */
    public Dialog dialog;
    public Button dialogPositiveBtn, dialogNegativeBtn;
    public FadeTextView dialogOptionOne, dialogOptionTwo;
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;
    /**
     * Lengths of the two priority lists, read from their own preference keys rather than counted
     * from the strings. They bound both how many tokens are parsed and how far each walk goes.
     */
    public int adNetworkCount=0, bannerCount=0;
    /**
     * Interstitial network codes in try order: 0 AdMob, 1 Facebook, 2 AdManager interstitial, 3
     * AdManager offerwall, 4 Unity, 5 Appnext, 6 AdColony. Any other code matches no branch, so
     * nothing is requested and only the timer closes the dialog.
     */
    public int[] adNetworkOrderIds = new int[10];
    /**
     * Banner codes in try order: 0 AdMob native, 1 Facebook native, 2 AdManager banner.
     */
    public int[] bannerOrderIds = new int[10];
    /**
     * adNetworkIndex and bannerIndex are positions in the two lists and are only ever increased.
     * loadedAdType holds the code of the interstitial network that loaded; its start value 7
     * matches no network code.
     */
    public int adNetworkIndex=0, loadedAdType=7, bannerIndex=0;

    /**
     * Returns to UCActivity with a slide-in-from-left transition and finishes this screen so it
     * does not stay on the back stack. The layout's back button is routed here as well.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), UCActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the collect and back buttons have this activity as listener; any other id passes
        // through the switch with no effect.
        switch (v.getId()) {
            case R.id.button_collect:
                // The checks run in order, so an empty id is flagged first and the name is checked
                // only once an id is present. Only a length of zero fails, so a single space
                // counts as filled.
                if (idInput.getText().toString().length()==0){
                    idInput.setError("Enter Valid Id!");
                }else if (nameInput.getText().toString().length()==0){
                    nameInput.setError("Enter Player Name!");
                }else {
                    // A fresh dialog is built on every valid press. It can be dismissed with back
                    // or an outside tap.
                    dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.collect_dialog);
                    dialog.setCancelable(true);
                    // getWindow may return null, so the transparent background is set inside a try
                    // block. If it fails, the exception is printed and the dialog is still shown
                    // without that background.
                    try {
                        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                        dialog.getWindow().setBackgroundDrawable(back);
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }
                    dialogPositiveBtn = dialog.findViewById(R.id.button_dialog_positive);
                    dialogNegativeBtn = dialog.findViewById(R.id.button_dialog_negative);
                    dialogOptionOne = dialog.findViewById(R.id.txt_dialog_option_one);
                    dialogOptionTwo = dialog.findViewById(R.id.txt_dialog_option_two);
                    dialogOptionOne.setOnClickListener(new BaseActivity.ClickListener());
                    dialogOptionTwo.setOnClickListener(new BaseActivity.ClickListener());
                    dialogOptionOne.setAnimationListener(new BaseActivity.AnimationListener(activity));
                    dialogOptionTwo.setAnimationListener(new BaseActivity.AnimationListener(activity));
                    dialogOptionOne.animateText(getString(R.string.instruction_one));
                    dialogOptionTwo.animateText(getString(R.string.instruction_two));
                    // The two dialog buttons are given listener objects built with this activity,
                    // so those objects can reach its public fields.
                    dialogNegativeBtn.setOnClickListener(new DialogNegativeListener(UCCollectActivity.this));
                    dialogPositiveBtn.setOnClickListener(new UCCollectShareClickListener(UCCollectActivity.this));
                    dialog.show();
                }
                break;
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc_collect);
        activity = this;
        // The progress dialog is shown before any ad request and cannot be cancelled by the user,
        // so the screen stays covered until something closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Handler handler = new Handler();
        // After 10000 ms the dialog is closed if it is still showing. This caps the wait when no
        // network answers or when a code matches no branch.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);
        preferences = PreferenceManager.getDefaultSharedPreferences(UCCollectActivity.this);
        adNetworkOrderString = preferences.getString("str_adnetwork_uc_collect", "");
        bannerPriorityString = preferences.getString("str_banner_priority", "");
        // Example: str_adnetwork_uc_collect "1,0,4" with length 3 fills adNetworkOrderIds with
        // {1,0,4,0,…}, so Facebook is tried first, then AdMob, then Unity. With the default length
        // 0, nothing is parsed.
        adNetworkCount = preferences.getInt("len_adnetwork_uc_collect", 0);
        bannerCount = preferences.getInt("len_banner_priority", 0);

        StringTokenizer adNetworkToken =  new StringTokenizer(adNetworkOrderString,",");
        // Each loop reads exactly count tokens. If the string has fewer, nextToken throws
        // NoSuchElementException; a non-numeric token makes parseInt throw NumberFormatException.
        // Extra tokens are ignored, and a count above ten overruns the array.
        for(int i=0;i<adNetworkCount;i++) {
            adNetworkOrderIds[i] = Integer.parseInt(adNetworkToken.nextToken());
        }
        StringTokenizer bannerOrderToken =  new StringTokenizer(bannerPriorityString,",");
        for(int i=0;i<bannerCount;i++) {
            bannerOrderIds[i] = Integer.parseInt(bannerOrderToken.nextToken());
        }

        adColonyInterstitialId = preferences.getString("interadcolony", "");
        adColonyZoneId = preferences.getString("zoneidadcolony", "");
        appNextInterstitialId = preferences.getString("interappnext", "");
        adMobInterstitialId = preferences.getString("interAdmob", "");
        fbInterstitialId = preferences.getString("interFbads", "");
        appKey = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");
        adMobNativeId = preferences.getString("native_admob", "");
        fbNativeId = preferences.getString("native_fbads", "");
        preferences.getString("datavalue", "");
        unityGameId = preferences.getString("unityid", "");
        unityPlacementId = preferences.getString("placementunityid", "");


        // Appnext.init runs before the interstitial walk starts, so it has been called before any
        // Appnext branch creates an Interstitial.
        Appnext.init(activity);
        // Both walks start before the views below are looked up. Their callbacks use only fields
        // and the progress dialog, and banner branch 2 finds its own container.
        loadInterstitialAd();

        loadBannerAd();
        optionOne = findViewById(R.id.txt_option_one);
        optionTwo = findViewById(R.id.txt_option_two);
        optionThree = findViewById(R.id.txt_option_three);
        optionFour = findViewById(R.id.txt_option_four);
        optionFive = findViewById(R.id.txt_option_five);
        optionSix = findViewById(R.id.txt_option_six);
        optionSeven = findViewById(R.id.txt_option_seven);
        idInput = findViewById(R.id.edittext_id);
        nameInput = findViewById(R.id.edittext_name);
        //---set hint colors---
        idInput.setHintTextColor(getResources().getColor(R.color.colorSilver));
        nameInput.setHintTextColor(getResources().getColor(R.color.colorSilver));
        backButton = findViewById(R.id.back_button);
        animatedImage = findViewById(R.id.image_view);
        collectButton = findViewById(R.id.button_collect);
        //----set click listener----
        backButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        optionOne.setOnClickListener(new BaseActivity.ClickListener());
        optionTwo.setOnClickListener(new BaseActivity.ClickListener());
        optionThree.setOnClickListener(new BaseActivity.ClickListener());
        optionFour.setOnClickListener(new BaseActivity.ClickListener());
        optionFive.setOnClickListener(new BaseActivity.ClickListener());
        optionSix.setOnClickListener(new BaseActivity.ClickListener());
        optionSeven.setOnClickListener(new BaseActivity.ClickListener());
        //-----set animation listener----
        optionOne.setAnimationListener(new BaseActivity.AnimationListener(activity));
        optionTwo.setAnimationListener(new BaseActivity.AnimationListener(activity));
        optionThree.setAnimationListener(new BaseActivity.AnimationListener(activity));
        optionFour.setAnimationListener(new BaseActivity.AnimationListener(activity));
        optionFive.setAnimationListener(new BaseActivity.AnimationListener(activity));
        optionSix.setAnimationListener(new BaseActivity.AnimationListener(activity));
        optionSeven.setAnimationListener(new BaseActivity.AnimationListener(activity));
        optionOne.animateText(getString(R.string.menu1));
        optionTwo.animateText(getString(R.string.menu5));
        optionThree.animateText(getString(R.string.menu2));
        optionFour.animateText(getString(R.string.menu8));
        optionFive.animateText(getString(R.string.menu10));
        optionSix.animateText(getString(R.string.menu8));
        optionSeven.animateText(getString(R.string.menu9));
        //-----create animation resource----
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_in);
        animatedImage.startAnimation(buttonAnimation);
        collectButton.startAnimation(buttonAnimation);
    }

    //----method for load interstitial ads----
    public final void loadInterstitialAd(){
        // Tries the network at adNetworkIndex. Example: order {2,5} with count 2. The AdManager
        // interstitial fails, the index becomes 1 and Appnext is tried. If Appnext fails too, the
        // index becomes 2 and the else branch closes the progress dialog.
        if (adNetworkIndex<adNetworkCount) {
            Log.e("savedlist",String.valueOf(adNetworkOrderIds[adNetworkIndex]));
            if (adNetworkOrderIds[adNetworkIndex]==0) {
                // A new AdMob interstitial is created on each attempt. On load it sets
                // loadedAdType to 0 and closes the wait dialog; this method does not show the ad.
                adMobInterstitial = new InterstitialAd(UCCollectActivity.this);
                adMobInterstitial.setAdUnitId(adMobInterstitialId);
                AdRequest adMobRequest = new AdRequest.Builder().build();
                adMobInterstitial.loadAd(adMobRequest);
                adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        loadedAdType=0;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        // After the increment, the recursive call either tries the next entry or,
                        // once the index equals the count, closes the dialog.
                        if (adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                    @Override
                    public void onAdOpened() {}
                    @Override
                    public void onAdClicked() {}
                    @Override
                    public void onAdLeftApplication() {}
                    @Override
                    public void onAdClosed() {}
                });
            }else if (adNetworkOrderIds[adNetworkIndex]==1){
                // A Facebook interstitial is created with the stored id. Success stores 1, and any
                // error moves on to the next entry.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, fbInterstitialId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedAdType=1;
                        Log.e("onCreate: fbsize"+adNetworkIndex+
                                "size adnetworkfirst "+adNetworkCount, "=========>case 1");
                    }
                    @Override
                    public void onError(Ad ad, AdError error) {
                        if (adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {}
                    @Override
                    public void onInterstitialDismissed(Ad ad) {}
                    @Override
                    public void onAdClicked(Ad ad) {}
                    @Override
                    public void onLoggingImpression(Ad ad) {}
                });
            }else if (adNetworkOrderIds[adNetworkIndex]==2){
//---first reset previous ironsrc callback---
                AdManager.setInterstitialListener(null);
                // init and loadInterstitial are called before the new listener is set, and only
                // after the earlier listener has been cleared.
                AdManager.init(UCCollectActivity.this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onReady(){
                        progressDialog.dismiss();
                        loadedAdType=2;
                        Log.e("onCreate: ironintersize"+adNetworkIndex+
                                " size adnetworkfirst "+adNetworkCount, "=========>case 2");
                    }
                    @Override
                    public void onClosed(){}
                    // Both a load failure and a show failure advance the walk.
                    @Override
                    public void onLoadFailed(AdError2 error){
                        if (adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                    @Override
                    public void onOpened(){}
                    @Override
                    public void onShowFailed(AdError2 error){
                        if (adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                    @Override
                    public void onShown(){}
                    @Override
                    public void onClicked(){}
                });
            }else if (adNetworkOrderIds[adNetworkIndex]==3){
//---first reset previous ironsrc callback---
                AdManager.setOfferwallListener(null);
                AdManager.init(UCCollectActivity.this, appKey, AdFormat.OFFERWALL);
                // Only the callback that receives a boolean stores the loaded state: type 3 when
                // the flag holds, else the next network is tried.
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public void onAvailabilityChanged(boolean adAvailable){
                        if (!adAvailable) {
                            if (adNetworkIndex<adNetworkCount){
                                adNetworkIndex++;
                                loadInterstitialAd();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType=3;
                        Log.e("onCreate: ironoffersize"+adNetworkIndex+
                                " size adnetworkfirst "+adNetworkCount, "=========>case 3");
                    }
                    @Override
                    public void onOpened(){}
                    @Override
                    public boolean onCredited(int credits, int totalCredits, boolean totalCreditsFlag){
                        return true;
                    }
                    @Override
                    public void onCreditsFailed(AdError2 error){
                        if (adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                    @Override
                    public void onClosed(){}
                    @Override
                    public void onShowFailed(AdError2 error){
                        if (adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });

            }else if (adNetworkOrderIds[adNetworkIndex]==4){
                // Unity reports through UnityAdsListener below. The listener is kept in a field so
                // onDestroy can remove it. The final false is the test-mode argument of
                // UnityAds.initialize.
                unityListener = new UnityAdsListener();
                UnityAds.initialize(UCCollectActivity.this, unityGameId, unityListener, false);
            }else if (adNetworkOrderIds[adNetworkIndex]==5){
                //---appnext interstitial ads---
                appNextInterstitial = new Interstitial(UCCollectActivity.this, appNextInterstitialId);
                appNextInterstitial.loadAd();
                appNextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String bannerId) {
                        progressDialog.dismiss();
                        loadedAdType=5;
                    }
                });
                appNextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {}
                });
                appNextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {}
                });
                appNextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {}
                });
                appNextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        //---try to load next ad network---
                        if (adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            }else if (adNetworkOrderIds[adNetworkIndex]==6){

                // AdColonyManager is configured with both the interstitial id and the zone id
                // before the zone is requested. A filled request keeps the ad in adColonyAd and
                // stores 6.
                AdColonyManager.configure(UCCollectActivity.this, adColonyInterstitialId, adColonyZoneId);
                //---set adcolony interstitial listener---
                AdColonyListener listener = new AdColonyListener() {
                    @Override
                    public void onRequestFilled(AdColonyAd ad) {
                        adColonyAd = ad;
                        progressDialog.dismiss();
                        loadedAdType=6;
                    }
                    @Override
                    public void onClosed(AdColonyAd ad) {}
                    @Override
                    public void onRequestNotFilled(AdColonyError zone) {
                        if (adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                };
                AdColonyManager.requestInterstitial(adColonyZoneId, listener);
            }
        }else {
            // Reached once adNetworkIndex equals adNetworkCount, including when the count is 0.
            // The wait then ends without waiting for the timer.
            progressDialog.dismiss();
        }
    }

    /**
     * Set only when the Unity branch of the interstitial walk runs.
     */
    public IUnityAdsListener unityListener;

    /**
     * Unregisters the Unity listener, so no later show reaches this finished screen, and closes
     * the loading dialog if the screen goes before its 10 seconds are up.
     */
    @Override
    public void onDestroy() {
        UnityAds.removeListener(unityListener);
        progressDialog.dismiss();
        super.onDestroy();
    }

    //------unity ads listener------
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            progressDialog.dismiss();
            loadedAdType=4;
        }
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            progressDialog.dismiss();
            Log.e("UCSkinActivity", "inter Unity load Fail");
            if (adNetworkIndex<adNetworkCount){
                adNetworkIndex++;
                loadInterstitialAd();
            }
        }
        @Override
        public void onUnityAdsStart(String placementId) {}
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) { }
    }

    /**
     * Walks bannerOrderIds in the same way as the interstitial walk. This method advances only
     * from branch 2's failure callback. Branches 0 and 1 pass their results to listener objects
     * built with this activity. Once bannerIndex reaches bannerCount, or for any code other than
     * 0, 1 or 2, no banner request is made.
     */
    public final void loadBannerAd(){
        if (bannerIndex<bannerCount) {
            Log.e("banner list",String.valueOf(bannerOrderIds[bannerIndex]));
            if (bannerOrderIds[bannerIndex]==0) {
                //---set admob native ads---
                AdLoader.Builder adBuilder = new AdLoader.Builder(UCCollectActivity.this, adMobNativeId);
                // AdMob native ads are delivered to a UCCollectAdLoader built with this activity,
                // and load events go to a NativeAdLoadListener built the same way.
                adBuilder.forUnifiedNativeAd(new UCCollectAdLoader(UCCollectActivity.this));
                // for ads mute
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adNewOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                adBuilder.withNativeAdOptions(adNewOptions);
                //------set native ad listener------
                com.google.android.gms.ads.AdLoader adLoader = adBuilder
                        .withAdListener(new NativeAdLoadListener(UCCollectActivity.this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }else if (bannerOrderIds[bannerIndex]==1){
                fbNativeAd = new NativeAd(UCCollectActivity.this, fbNativeId);
                // The Facebook native ad's events go to a CollectAdListener built with this
                // activity.
                fbNativeAd.setAdListener(new CollectAdListener(UCCollectActivity.this));
                fbNativeAd.loadAd();
            }else if (bannerOrderIds[bannerIndex]==2){
                AdManager.init(UCCollectActivity.this, appKey, AdFormat.BANNER);
                final FrameLayout frameLayout = findViewById(R.id.ironbanner);
                // The banner is created at standard size and inserted at position 0 of the
                // ironbanner container. It takes the full width, with its height set by its
                // content.
                final BannerView bannerView = AdManager.createBanner(UCCollectActivity.this, BannerSize.STANDARD);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                frameLayout.addView(bannerView, 0, layoutParams);
                //---set banner ads listener---
                bannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoaded(){}
                    @Override
                    public void onClicked(){}
                    @Override
                    public void onLoadFailed(AdError2 error) {
                        //---remove banner ads from layout---
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                frameLayout.removeAllViews();
                                if (bannerIndex<bannerCount){
                                    bannerIndex++;
                                    loadBannerAd();
                                }
                            }
                        });
                    }
                });
                //---show banner ad---
                AdManager.loadBanner(bannerView);
            }else {
                int bannerType = bannerOrderIds[bannerIndex];
            }
        }
    }
}
