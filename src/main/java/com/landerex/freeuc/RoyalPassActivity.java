/*
 * Runs a screen that asks for a player ID and name, shows a confirmation dialog, and loads ads in
 * the background. At creation it reads two comma-separated priority lists of network codes from
 * the default SharedPreferences, then walks them as two separate waterfalls. loadInterstitial and
 * loadBanner each try the network at their current index, and each failure callback bumps the
 * index and calls the same method again. The interstitial waterfall and the 10-second timer share
 * one progress dialog, so whichever comes first closes it: the first ad that loads, the end of the
 * list, or the timer. loadedSource records which interstitial code succeeded.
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
import app.ads.listeners.RoyalPassAdmobAdListener;
import app.ads.listeners.RoyalPassCancelClickListener;
import app.ads.RoyalPassNativeAdListener;
import app.ads.RoyalPassShareClickListener;
import app.ads.RoyalPassUnifiedAdListener;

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
import com.google.android.gms.ads.AdListener;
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
 * Its click handler covers only the submit and back views; the menu texts and dialog texts get
 * their listeners from BaseActivity.
 */
public class RoyalPassActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shown at creation and closed by the first interstitial success, by the end of the waterfall,
     * by the Unity error path, by the 10-second timer, or by onDestroy.
     */
    public ProgressDialog progressDialog;
    public Activity activity;
    public SharedPreferences sharedPreferences;

    public String interAdmobId;
    public String interFbadsId;
    public String interAppnextId;

    public String appKey;
    public String nativeAdmobId;
    public String nativeFbadsId;

    public String unityGameId;
    public String placementUnityId;

    /**
     * Comma-separated network codes read from preferences; each token must parse as an int.
     */
    public String adNetworkOrder,bannerPriorityOrder;
    /**
     * Holds at most 10 codes, so a stored count above 10 would index past the end while parsing.
     */
    public int[] adNetworkOrderIds=new int[10];
    public int[] bannerPriorityIds=new int[10];
    /**
     * Number of tokens parsed from each list; they must not exceed the tokens present, or
     * nextToken throws NoSuchElementException.
     */
    public int adNetworkCount,bannerCount;
    /**
     * adNetworkIndex is the waterfall cursor, advanced only by failure callbacks. loadedSource
     * starts at 7, outside the codes 0–6 that the success callbacks write, so 7 means no
     * interstitial has reported ready.
     */
    public int adNetworkIndex=0,loadedSource=7;
    public int bannerIndex=0;


    public Interstitial appnextInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAd admobInterstitial;
    public String colonyInterstitialId;
    public String zoneColonyId;
    /**
     * Set only in the fill callback of the code 6 branch, so it stays null unless that network
     * fills.
     */
    public AdColonyAd adObject;

    public LinearLayout linearContainer;
    public RelativeLayout relativeContainer;
    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd fbNativeAd;

    public Dialog dialog;
    public FadeTextView menuItemOne,menuItemTwo,menuItemThree,menuItemFour,menuItemFive,menuItemSix;
    public FadeTextView menuItemSeven;

    public Button dialogConfirmButton,dialogCancelButton;
    public FadeTextView dialogTextFirst, dialogTextSecond;

    public EditText idInput,nameInput;
    public ImageView backButton,logoImage;
    public Button submitButton;

    public Animation buttonAnimation;

    @Override
    public void onBackPressed() {
        // Opens MainActivity and then finishes, so back leaves this screen instead of returning to
        // it.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.open_next, R.anim.close_next);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_submit:
                // An empty ID shows an error on that field and stops, so the name is checked only
                // once the ID is non-empty. A new dialog is built only when both fields have text.
                if (idInput.getText().toString().length() == 0) {
                    idInput.setError("Enter Valid Id!");
                    return;
                }
                if (nameInput.getText().toString().length() == 0) {
                    nameInput.setError("Enter Player Name!");
                    return;
                }
                // A new Dialog is built on every valid submit and replaces the field, so only the
                // latest dialog stays reachable from here.
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.alpha_dialog_layout);
                dialog.setCancelable(true);
                // getWindow can be null, so the transparent background is skipped rather than
                // crashing the click.
                try {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                dialogConfirmButton=dialog.findViewById(R.id.btn_confirm_alpha);
                dialogCancelButton=dialog.findViewById(R.id.btn_cancel_alpha);

                dialogTextFirst=dialog.findViewById(R.id.btn_text_one);
                dialogTextSecond=dialog.findViewById(R.id.btn_text_two);
                dialogTextFirst.setOnClickListener(new BaseActivity.ClickListener());
                dialogTextSecond.setOnClickListener(new BaseActivity.ClickListener());

                dialogTextFirst.setAnimationListener(new BaseActivity.AnimationListener(activity));
                dialogTextSecond.setAnimationListener(new BaseActivity.AnimationListener(activity));

                dialogTextFirst.animateText(getString(R.string.id_alert));
                dialogTextSecond.animateText(getString(R.string.confirm));
                // Both dialog buttons get listeners built from this activity, which can reach its
                // public fields such as dialog.
                dialogCancelButton.setOnClickListener(new RoyalPassCancelClickListener(this));
                dialogConfirmButton.setOnClickListener(new RoyalPassShareClickListener(this));
                dialog.show();

                break;
            case R.id.back_button:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_royal_pass);
        activity=this;
        // The dialog is shown before any ad request starts, so even an instant load callback finds
        // it on screen to dismiss.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Upper bound of 10000 ms on the loading dialog if no network reports success or failure;
        // the isShowing check keeps a later dismiss harmless.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        },10000);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Missing keys default to an empty string and a count of 0. With a count of 0 the loops
        // parse nothing, loadInterstitial dismisses the dialog at once, and loadBanner does
        // nothing.
        adNetworkOrder=sharedPreferences.getString("str_adnetwork_royalpass","");
        bannerPriorityOrder=sharedPreferences.getString("str_banner_priority","");
        adNetworkCount=sharedPreferences.getInt("len_adnetwork_royalpass",0);
        bannerCount=sharedPreferences.getInt("len_banner_priority",0);

        // Example: "2,0,4" with a count of 3 fills adNetworkOrderIds with 2, 0, 4 and leaves slots
        // 3 to 9 at 0.
        final StringTokenizer stringTokenizer=new StringTokenizer(adNetworkOrder,",");
        for (int i=0;i<adNetworkCount;i++)
        {
            adNetworkOrderIds[i]=Integer.parseInt(stringTokenizer.nextToken());
        }

        // Same parsing for the banner list, using its own tokenizer and count.
        final StringTokenizer stringTokenizer1=new StringTokenizer(bannerPriorityOrder,",");
        for (int i=0;i<bannerCount;i++)
        {
            bannerPriorityIds[i]=Integer.parseInt(stringTokenizer1.nextToken());
        }
        colonyInterstitialId=sharedPreferences.getString("interadcolony","");
        zoneColonyId=sharedPreferences.getString("zoneidadcolony","");

        interAppnextId=sharedPreferences.getString("interappnext","");

        interAdmobId=sharedPreferences.getString("interAdmob","");
        interFbadsId=sharedPreferences.getString("interFbads","");
        appKey=sharedPreferences.getString("appkey","");
        sharedPreferences.getString("adnetwork_first","");

        nativeAdmobId=sharedPreferences.getString("native_admob","");
        nativeFbadsId=sharedPreferences.getString("native_fbads","");
        sharedPreferences.getString("datavalue","");

        unityGameId=sharedPreferences.getString("unityid","");
        placementUnityId=sharedPreferences.getString("placementunityid","");

        // Appnext is initialised before the waterfall starts, because code 5 builds an Appnext
        // Interstitial.
        Appnext.init(activity);
        // Both waterfalls start only after every ID above has been read, since each branch reads
        // those fields.
        loadInterstitial();
        loadBanner();
        menuItemOne = findViewById(R.id.menu_item_one);
        menuItemTwo = findViewById(R.id.menu_item_two);
        menuItemThree = findViewById(R.id.menu_item_three);
        menuItemFour = findViewById(R.id.menu_item_four);
        menuItemFive=findViewById(R.id.menu_item_five);
        menuItemSix=findViewById(R.id.menu_item_six);
        menuItemSeven=findViewById(R.id.menu_item_seven);
        idInput=findViewById(R.id.et_input_one);
        nameInput=findViewById(R.id.et_input_two);
        idInput.setHintTextColor(getResources().getColor(R.color.white_overlay));
        nameInput.setHintTextColor(getResources().getColor(R.color.white_overlay));
        backButton = findViewById(R.id.back_button);
        logoImage = findViewById(R.id.iv_logo);
        submitButton = findViewById(R.id.btn_submit);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        menuItemOne.setOnClickListener(new BaseActivity.ClickListener());
        menuItemTwo.setOnClickListener(new BaseActivity.ClickListener());
        menuItemThree.setOnClickListener(new BaseActivity.ClickListener());
        menuItemFour.setOnClickListener(new BaseActivity.ClickListener());
        menuItemFive.setOnClickListener(new BaseActivity.ClickListener());
        menuItemSix.setOnClickListener(new BaseActivity.ClickListener());
        menuItemSeven.setOnClickListener(new BaseActivity.ClickListener());
        menuItemOne.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuItemTwo.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuItemThree.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuItemFour.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuItemFive.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuItemSix.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuItemSeven.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuItemOne.animateText(getString(R.string.menu_item_one));
        menuItemTwo.animateText(getString(R.string.menu_item_two));
        menuItemThree.animateText(getString(R.string.menu_item_three));
        menuItemFour.animateText(getString(R.string.menu_item_four));
        menuItemFive.animateText(getString(R.string.menu_item_five));
        menuItemSix.animateText(getString(R.string.menu_item_four));
        menuItemSeven.animateText(getString(R.string.menu_item_seven));
        // One Animation instance is started on both the logo and the submit button.
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.move);
        logoImage.startAnimation(buttonAnimation);
        submitButton.startAnimation(buttonAnimation);
    }
    /**
     * Requests an interstitial from the network coded at adNetworkIndex: 0 Google InterstitialAd,
     * 1 Facebook InterstitialAd, 2 AdManager interstitial, 3 AdManager offerwall, 4 UnityAds, 5
     * Appnext Interstitial, 6 AdColonyManager. Success stores the code in loadedSource and closes
     * the dialog. Failure moves to the next index and recurses. A code outside 0–6 matches no
     * branch, so the chain stops there with the dialog left to the timer. Example: for "2,0,4", an
     * AdManager failure tries the Google ad, then Unity, and a Unity error moves the index to 3,
     * so the else branch dismisses the dialog.
     */
    public final void loadInterstitial()
    {
        // Once the index reaches the count, the else branch just closes the dialog and nothing
        // more is requested.
        if (adNetworkIndex<adNetworkCount)
        {
            Log.e("savedlist",String.valueOf(adNetworkOrderIds[adNetworkIndex]));
            if (adNetworkOrderIds[adNetworkIndex]==0) {
                // Create the InterstitialAd and set the adUnitId.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(adRequest);
                // The listener is attached after loadAd has been called on the same object.
                admobInterstitial.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The guard is always true at this point because this branch ran only with
                        // index below count. Incrementing can therefore reach count, and the
                        // recursive call then takes the exhausted path.
                        if (adNetworkIndex<adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // No show call is made here; the ad object is only kept in
                        // admobInterstitial with loadedSource set to 0.
                        progressDialog.dismiss();
                        loadedSource=0;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            }
            else if (adNetworkOrderIds[adNetworkIndex]==1) {
                // The placement ID comes from the "interFbads" preference, an empty string if
                // unset.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbadsId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {


                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adNetworkIndex<adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedSource=1;
                        Log.e("=========>case 1","onCreate: fbsize"+adNetworkIndex+"size adnetworkfirst "+adNetworkCount);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
            else if (adNetworkOrderIds[adNetworkIndex]==2){
                // Any earlier interstitial listener is cleared before init and load, and the new
                // callback is attached only after loadInterstitial has been called.
                AdManager.setInterstitialListener(null);
                AdManager.init(this,appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        if (adNetworkIndex<adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    // A show failure advances the waterfall the same way a load failure does.
                    @Override
                    public void onShowFailed(AdError2 adError) {
                        if (adNetworkIndex<adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onClosed() {

                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onReady() {
                        // onReady marks code 2 as loaded.
                        progressDialog.dismiss();
                        loadedSource=2;
                        Log.e("=========>case 2","onCreate: ironintersize"+adNetworkIndex+" size adnetworkfirst "+adNetworkCount);

                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClicked() {

                    }
                });

            }
            else if (adNetworkOrderIds[adNetworkIndex]==3){
                // The offerwall listener is cleared first, as in the interstitial branch, and no
                // explicit load call is made; readiness arrives through onAvailabilityChanged.
                AdManager.setOfferwallListener(null);
                AdManager.init(this,appKey,AdFormat.OFFERWALL);
                // For this branch onShowFailed and onCreditsFailed advance the waterfall and
                // onAvailabilityChanged counts as loaded, whatever
                // its boolean argument.
                AdManager.setOfferwallListener(new OfferwallCallback() {

                    // Returning true from the credit callback does nothing else here; no credit
                    // amount is stored.
                    @Override
                    public boolean onCredited(int i, int i1, boolean b) {
                        return true;
                    }

                    @Override
                    public void onShowFailed(AdError2 adError) {
                        if (adNetworkIndex<adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        if (!b) {
                            if (adNetworkIndex<adNetworkCount)
                            {
                                adNetworkIndex++;
                                loadInterstitial();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        loadedSource=3;
                        Log.e("=========>case 3","onCreate: ironoffersize"+adNetworkIndex+" size adnetworkfirst "+adNetworkCount);

                    }

                    @Override
                    public void onCreditsFailed(AdError2 adError) {
                        if (adNetworkIndex<adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onClosed() {

                    }

                    @Override
                    public void onOpened() {

                    }
                });

            }
            else if (adNetworkOrderIds[adNetworkIndex]==4){
                // The listener is kept in a field so onDestroy can unregister it. Initialising
                // with this listener makes onUnityAdsReady or onUnityAdsError drive the waterfall.
                unityListener = new UnityAdsCallback();
                UnityAds.initialize(this, unityGameId, unityListener, false);
            }
            else if (adNetworkOrderIds[adNetworkIndex]==5){
                // Loading starts before the callbacks are registered; adLoaded sets code 5 and
                // adError advances the waterfall.
                appnextInterstitial = new Interstitial(this, interAppnextId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String bannerID) {
                        progressDialog.dismiss();
                        loadedSource=5;

                    }
                });
                appnextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {
                    }
                });

                appnextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {
                    }
                });

                appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {
                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        if (adNetworkIndex<adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });

            }
            else if (adNetworkOrderIds[adNetworkIndex]==6){
                // Both IDs come from preferences; the zone ID is passed again to the request
                // below.
                AdColonyManager.configure(this, colonyInterstitialId, zoneColonyId);
                AdColonyListener listener = new AdColonyListener() {
                    @Override
                    public void onClosed(AdColonyAd ad) {

                    }

                    @Override
                    public void onRequestFilled(AdColonyAd ad) {
                        // The filled ad is kept in adObject, and code 6 is recorded.
                        adObject=ad;
                        progressDialog.dismiss();
                        loadedSource=6;

                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError zone) {
                        if (adNetworkIndex<adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                };
                // The request is sent after configure, with the listener built above handling both
                // fill and no-fill.
                AdColonyManager.requestInterstitial(zoneColonyId , listener);

            }


        }
        else {
            progressDialog.dismiss();

        }

    }
    /**
     * Walks bannerPriorityIds with bannerIndex: 0 loads a Google native ad through AdLoader, 1
     * loads a Facebook NativeAd, and 2 puts an AdManager banner into the ironsource_container
     * view. Only the code 2 branch advances itself on failure here. Codes 0 and 1 hand their
     * callbacks to RoyalPass listener classes built with this activity. With an empty list, or a
     * code outside 0–2, nothing is requested.
     */
    public final void loadBanner()
    {

        if (bannerIndex<bannerCount)
        {
            Log.e("banner list",String.valueOf(bannerPriorityIds[bannerIndex]));
            if (bannerPriorityIds[bannerIndex]==0)
            {
                AdLoader.Builder builder=new AdLoader.Builder(this,nativeAdmobId);
                builder.forUnifiedNativeAd(new RoyalPassUnifiedAdListener(this));
                // Video inside the native ad starts muted through these options.
                VideoOptions videoOptions=new VideoOptions.Builder().setStartMuted(true).build();

                NativeAdOptions nativeAdOptions=new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(nativeAdOptions);
                // The ad listener is attached when the loader is built, before loadAd, so load
                // events for this request reach it.
                AdLoader adLoader = builder.withAdListener(new RoyalPassAdmobAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            else if (bannerPriorityIds[bannerIndex]==1)
            {
                // The native ad object is kept in fbNativeAd, and its listener is built from this
                // activity.
                fbNativeAd=new NativeAd(this,nativeFbadsId);
                fbNativeAd.setAdListener(new RoyalPassNativeAdListener(this));
                fbNativeAd.loadAd();
            }
            else if (bannerPriorityIds[bannerIndex]==2)
            {
                // AdManager is initialised again here for the banner format, apart from the
                // interstitial and offerwall init calls.
                AdManager.init(this,appKey, AdFormat.BANNER);
                FrameLayout adContainer = findViewById(R.id.ironsource_container);
                BannerView bannerView = AdManager.createBanner(this, BannerSize.STANDARD);
                // The banner is inserted at child index 0, stretched to the container width and
                // wrapped to its own height.
                adContainer.addView(bannerView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                bannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        // The failure callback posts its work to the UI thread, since it removes
                        // views from the container and may start another banner request.
                        RoyalPassActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adContainer.removeAllViews();

                                // The container is cleared before moving on, so the next network
                                // starts with an empty ironsource_container.
                                if (bannerIndex<bannerCount)
                                {
                                    bannerIndex++;
                                    loadBanner();

                                }
                            }
                        });
                    }

                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onClicked() {

                    }
                });
                AdManager.loadBanner(bannerView);
            }

        }
    }
    /**
     * Null unless the code 4 branch ran; it is the listener passed to UnityAds.initialize.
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

    /**
     * Inner class, so its callbacks reach the activity's progressDialog, loadedSource and
     * waterfall cursor directly.
     */
    public class UnityAdsCallback implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
            // Ready marks code 4 as loaded; the placement string is not checked against
            // placementUnityId.
            progressDialog.dismiss();
            loadedSource=4;
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // The dialog is closed before advancing, so any later networks in the list load with
            // no dialog showing.
            progressDialog.dismiss();
            if (adNetworkIndex<adNetworkCount)
            {
                adNetworkIndex++;
                loadInterstitial();
            }
        }
    }

}
