/*
 * Runs a form screen that takes an id and a player name and, once both are filled in, opens a
 * dialog with animated text and two buttons wired to share and join listeners. While the screen
 * opens, it shows a progress dialog the user cannot cancel. It then starts two separate waterfalls
 * whose order is read from default shared preferences: loadInterstitial tries interstitial
 * networks in the stored order, and loadBanner does the same for native or banner ads. Each
 * waterfall keeps its position in an index field. A failure callback bumps that index and calls
 * the loader again, so the callbacks and the loaders share that state. An interstitial that loads
 * closes the progress dialog and records its network code in loadedAdType; otherwise the dialog is
 * closed by a 10 second timer, by an exhausted list or by onDestroy.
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
import android.view.ViewGroup;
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

import app.ads.ShareClickListener;
import app.ads.listeners.VehicalSkinAdListener;
import app.ads.listeners.VehicalSkinClickListener;
import app.ads.VehicalSkinFbAdListener;
import app.ads.VehicalSkinNativeAdListener;
import app.util.AdHelper;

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

public class VehicalSkinActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton, logoImage;
    public Button submitButton, dialogButtonFirst, dialogButtonSecond;
    public FadeTextView menuText1, menuText2, menuText3, menuText4, menuText5, menuText6, menuText7, dialogTextFirst, dialogTextSecond;
    public Dialog dialog;
    public Animation buttonAnimation;
    public EditText idField, playerNameField;
    public RelativeLayout relativeLayout;
    public LinearLayout linearLayout;
    public Activity hostActivity;
    public NativeAd fbNativeAd;
    public UnifiedNativeAd unifiedNativeAd;
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public Interstitial appnextInterstitial;
    public SharedPreferences preferences;
    /**
     * Ids and order strings come from shared preferences in onCreate, and each one is an empty
     * string when its key is missing.
     */
    public String interAdmobId, interFbAdsId, colonyZoneId, appKey, nativeAdmobId, nativeFbAdsId, interAppnextId, unityPlacementId, unityGameId, interAdColonyId, bannerOrder, adNetworkOrder;
    public AdColonyAd colonyAd;
    /**
     * Ten-slot arrays of network codes in the order they are tried. Codes 0 to 6 pick a branch in
     * the loaders, and slots past the stored length stay 0.
     */
    public int[] adNetworkTypes = new int[10], bannerTypes = new int[10];
    /**
     * adNetworkIndex and bannerIndex point at the slot being tried and only ever grow.
     * loadedAdType starts at 7, which no loader branch uses, and is overwritten with the code of
     * the interstitial network that reports a load.
     */
    public int adNetworkCount, adNetworkIndex = 0, loadedAdType = 7, bannerCount, bannerIndex = 0;
    public ProgressDialog progressDialog;


    /**
     * Back always starts VehicalActivity instead of popping the stack. finish() then removes this
     * screen, so it is not left underneath.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), VehicalActivity.class);
        startActivity(intent);
        // Called straight after startActivity so that the two slide animations replace the default
        // transition.
        overridePendingTransition(R.anim.transfromleft, R.anim.transferfromleftreverse);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the submit button are registered with this listener in
        // onCreate; the menu and dialog views use other listeners.
        switch (v.getId()) {
            case R.id.backButton:
                onBackPressed();
                break;

            case R.id.button_submit:

                // Checks run in order and stop at the first empty field, so with both fields empty
                // only idField shows its error. Length is tested without trimming, so text made
                // only of spaces counts as filled.
                if (idField.getText().toString().length() == 0) {
                    idField.setError("Enter Valid Id!");
                } else if (playerNameField.getText().toString().length() == 0) {
                    playerNameField.setError("Enter Player Name!");
                } else {
                    // A new Dialog is built on every valid submit, and it replaces whatever the
                    // dialog field held before.
                    dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.customalert);
                    dialog.setCancelable(true);
                    // getWindow() can return null, so the call is guarded. The transparent
                    // drawable takes the place of the window's default background, leaving the
                    // customalert layout's own background visible.
                    try {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                    }
                    // These views are looked up on the dialog rather than the activity, because
                    // they live in the customalert layout.
                    dialogButtonFirst = (Button) dialog.findViewById(R.id.btnDialogFirst);
                    dialogButtonSecond = (Button) dialog.findViewById(R.id.btnDialogSecond);
                    dialogTextFirst = (FadeTextView) dialog.findViewById(R.id.dialogTxtFirst);
                    dialogTextSecond = (FadeTextView) dialog.findViewById(R.id.dialogTxtSecond);
                    dialogTextFirst.setOnClickListener(new BaseActivity.ClickListener());
                    dialogTextSecond.setOnClickListener(new BaseActivity.ClickListener());

                    dialogTextFirst.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));
                    dialogTextSecond.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));

                    dialogTextFirst.animateText(getString(R.string.second_player_gift));
                    dialogTextSecond.animateText(getString(R.string.joinus));
                    dialogButtonSecond.setOnClickListener(new VehicalSkinClickListener(VehicalSkinActivity.this));
                    dialogButtonFirst.setOnClickListener(new ShareClickListener(VehicalSkinActivity.this));
                    dialog.show();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical_skin);

        // Holds this activity for the animation listeners and Appnext.init, which take an
        // Activity.
        hostActivity = VehicalSkinActivity.this;

        // The dialog stays up until an interstitial loads, the waterfall runs out, the timer below
        // fires, or the activity is destroyed.
        progressDialog = new ProgressDialog(VehicalSkinActivity.this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The Handler is created on the main thread in onCreate, so run() executes on the UI
        // thread 10000 ms later. isShowing() skips the dismiss when an ad or an empty list has
        // already closed the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Each order is a comma-separated list of codes, and the len_ value says how many tokens
        // to read. For example, "1,0,4" with length 3 fills adNetworkTypes with 1, 0, 4 and leaves
        // slots 3 to 9 at 0.
        adNetworkOrder = preferences.getString("str_adnetwork_vehical_details_apply", "");
        bannerOrder = preferences.getString("str_banner_priority", "");
        adNetworkCount = preferences.getInt("len_adnetwork_vehical_details_apply", 0);
        bannerCount = preferences.getInt("len_banner_priority", 0);
        // Precondition: each stored length must be at most 10 and at most the number of tokens,
        // and every token must parse as an int, or onCreate throws. A length of 0 reads nothing.
        StringTokenizer tk = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkTypes[i] = Integer.parseInt(tk.nextToken());
        }
        StringTokenizer tkbanner = new StringTokenizer(bannerOrder, ",");
        for (int i = 0; i < bannerCount; i++) {
            bannerTypes[i] = Integer.parseInt(tkbanner.nextToken());
        }

        // All ids must be in place before the two loaders run, since every branch reads its id
        // from these fields.
        interAdColonyId = preferences.getString("interadcolony", "");
        colonyZoneId = preferences.getString("zoneidadcolony", "");
        interAppnextId = preferences.getString("interappnext", "");
        interAdmobId = preferences.getString("interAdmob", "");
        interFbAdsId = preferences.getString("interFbads", "");
        appKey = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");
        nativeAdmobId = preferences.getString("native_admob", "");
        nativeFbAdsId = preferences.getString("native_fbads", "");
        preferences.getString("datavalue", "");
        unityGameId = preferences.getString("unityid", "");
        unityPlacementId = preferences.getString("placementunityid", "");

        // Appnext is initialized before loadInterstitial, whose type 5 branch creates an Appnext
        // Interstitial.
        Appnext.init(hostActivity);

        // Both waterfalls start before the views below are found. loadBanner's type 2 branch looks
        // up banner_ad_container itself, which works because setContentView has already run.
        loadInterstitial();
        loadBanner();

        menuText1 = findViewById(R.id.mnuTxt1);
        menuText2 = findViewById(R.id.mnuTxt2);
        menuText3 = findViewById(R.id.mnuTxt3);
        menuText4 = findViewById(R.id.mnuTxt4);
        menuText5 = findViewById(R.id.mnuTxt5);
        menuText6 = findViewById(R.id.mnuTxt6);
        menuText7 = findViewById(R.id.mnuTxt7);
        idField = findViewById(R.id.idField);
        playerNameField = findViewById(R.id.playerNameField);

        idField.setHintTextColor(getResources().getColor(R.color.hintColor));
        playerNameField.setHintTextColor(getResources().getColor(R.color.hintColor));
        backButton = (ImageView) findViewById(R.id.backButton);
        logoImage = findViewById(R.id.logoImage);
        submitButton = (Button) findViewById(R.id.button_submit);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        menuText1.setOnClickListener(new BaseActivity.ClickListener());
        menuText2.setOnClickListener(new BaseActivity.ClickListener());
        menuText3.setOnClickListener(new BaseActivity.ClickListener());
        AdHelper.attachClickListener(menuText4);
        menuText5.setOnClickListener(new BaseActivity.ClickListener());
        AdHelper.attachClickListener(menuText6);
        menuText7.setOnClickListener(new BaseActivity.ClickListener());

        menuText1.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));
        menuText2.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));
        menuText3.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));
        menuText4.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));
        menuText5.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));
        menuText6.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));
        menuText7.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));

        menuText1.animateText(getString(R.string.claim_app_coin));
        menuText2.animateText(getString(R.string.apkcom));
        menuText3.animateText(getString(R.string.apkpure));
        menuText4.animateText(getString(R.string.firebase));
        menuText5.animateText(getString(R.string.fifty));
        menuText6.animateText(getString(R.string.firebase));
        menuText7.animateText(getString(R.string.menu_link));
        // A single Animation instance is started on both the logo and the submit button, so both
        // follow the same timing.
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomfade);
        logoImage.startAnimation(buttonAnimation);
        submitButton.startAnimation(buttonAnimation);

    }

    // Loads an interstitial from the network at adNetworkIndex; on failure moves on to the next one in the list.
    public final void loadInterstitial() {
        // When adNetworkIndex reaches adNetworkCount, the list is spent and the else branch closes
        // the progress dialog; with a count of 0 this happens on the first call. A code outside 0
        // to 6 matches no branch and starts no request, so the index never advances and only the
        // timer closes the dialog.
        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkTypes[adNetworkIndex]));
            if (adNetworkTypes[adNetworkIndex] == 0) {

                admobInterstitial = new InterstitialAd(VehicalSkinActivity.this);
                admobInterstitial.setAdUnitId(interAdmobId);
                // The request is sent with a default AdRequest before the listener is attached
                // below.
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Every failure path in this method uses this step. The guard holds
                        // because this network was started with the index below the count, so the
                        // index moves one slot and the method recurses. For example, with count 2
                        // and codes 0,1: AdMob fails, the index becomes 1 and Facebook loads; if
                        // Facebook fails, the index becomes 2 and the else branch dismisses the
                        // dialog.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // Success stops the chain: the index is left where it is, no further
                        // network is tried, and only the code 0 is recorded.
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });


            } else if (adNetworkTypes[adNetworkIndex] == 1) {

                // The Facebook interstitial is built with the placement id read from interFbads.
                fbInterstitial = new com.facebook.ads.InterstitialAd(VehicalSkinActivity.this, interFbAdsId);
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
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        progressDialog.dismiss();
                        loadedAdType = 1;

                        // Logs the current index and the list length for the Facebook case.
                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: fbsize").append(adNetworkIndex).append("size adnetworkfirst "), adNetworkCount, "=========>case 1");

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

            } else if (adNetworkTypes[adNetworkIndex] == 2) {

                // The listener is cleared before init so that a listener left from an earlier
                // attempt gets no callbacks; the new one is attached after loadInterstitial is
                // called.
                AdManager.setInterstitialListener(null);
                AdManager.init(this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onLoadFailed(AdError2 error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onShowFailed(AdError2 error) {
                        if (adNetworkIndex < adNetworkCount) {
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

                    // onReady() is the only callback in this listener that marks type 2 as loaded.
                    @Override
                    public void onReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;

                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: ironintersize").append(adNetworkIndex).append(" size adnetworkfirst "), adNetworkCount, "=========>case 2");
                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClicked() {

                    }
                });

            } else if (adNetworkTypes[adNetworkIndex] == 3) {

                // The offerwall branch makes no explicit load call. Its result arrives only
                // through onAvailabilityChanged after init.
                AdManager.setOfferwallListener(null);
                AdManager.init(this, appKey, AdFormat.OFFERWALL);
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public boolean onCredited(int amount, int total, boolean flag) {
                        return true;
                    }

                    // Both onShowFailed() and onCreditsFailed() are treated as failure and advance the waterfall.
                    @Override
                    public void onShowFailed(AdError2 error) {

                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    // onAvailabilityChanged() marks type 3 as loaded when its boolean argument holds, else moves on.
                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        if (!b) {
                            if (adNetworkIndex < adNetworkCount) {
                                adNetworkIndex++;
                                loadInterstitial();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;

                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: ironoffersize").append(adNetworkIndex).append(" size adnetworkfirst "), adNetworkCount, "=========>case 3");
                    }

                    @Override
                    public void onCreditsFailed(AdError2 error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed() {
                    }
                });

            } else if (adNetworkTypes[adNetworkIndex] == 4) {

                // The listener is kept in the unityListener field so that onDestroy can remove it.
                // unityPlacementId is not passed here, and any ready placement reported to the
                // listener marks type 4.
                unityListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId, unityListener, false);


            } else if (adNetworkTypes[adNetworkIndex] == 5) {

                appnextInterstitial = new Interstitial(this, interAppnextId);
                appnextInterstitial.loadAd();
                // Type 5 records its code in adLoaded and advances in adError; the other three
                // callbacks do nothing.
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s) {
                        progressDialog.dismiss();
                        loadedAdType = 5;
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
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });


            } else if (adNetworkTypes[adNetworkIndex] == 6) {
                // AdColony is configured with the app id and the zone id, and the interstitial is
                // then requested for that same zone.
                AdColonyManager.configure(this, interAdColonyId, colonyZoneId);

                AdColonyListener adColonyListener = new AdColonyListener() {
                    @Override
                    public void onClosed(AdColonyAd adColonyInterstitial) {
                    }

                    @Override
                    public void onRequestFilled(AdColonyAd adColonyInterstitial) {
                        // The filled ad is kept in colonyAd, which makes AdColony the only network
                        // here whose loaded object is stored from inside its callback.
                        colonyAd = adColonyInterstitial;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError zone) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                };

                AdColonyManager.requestInterstitial(colonyZoneId, adColonyListener);

            }
        } else {
            // The list is exhausted or empty, so nothing else will close the dialog before the
            // timer.
            progressDialog.dismiss();
        }
    }

    /**
     * Assigned only when the type 4 branch runs, so it stays null unless Unity was tried.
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
     * An inner class, not a static one, so its callbacks can reach progressDialog, loadedAdType
     * and the waterfall index of the enclosing activity.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

            progressDialog.dismiss();
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            // Unlike the other failure paths, this one closes the progress dialog before
            // advancing, so any later network in the list loads with the dialog already gone.
            progressDialog.dismiss();
            Log.e("VehicalSkinActivity", "inter Unity load Fail");
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }

        }
    }

    /**
     * Walks bannerTypes the same way loadInterstitial walks its list, but only the type 2 branch
     * advances bannerIndex in this file. Codes 0 and 1 hand their callbacks to the VehicalSkin
     * listener classes, and codes 3 to 6 do nothing, so the chain stops at them. Once bannerIndex
     * reaches bannerCount, the call does nothing.
     */
    public final void loadBanner() {
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerTypes[bannerIndex]));
            if (bannerTypes[bannerIndex] == 0) {

                AdLoader.Builder builder = new AdLoader.Builder(VehicalSkinActivity.this, nativeAdmobId);
                builder.forUnifiedNativeAd(new VehicalSkinNativeAdListener(VehicalSkinActivity.this));
                // Native video starts muted, and these options apply to the AdMob native ad loaded
                // below.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new VehicalSkinAdListener(VehicalSkinActivity.this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());


            } else if (bannerTypes[bannerIndex] == 1) {

                fbNativeAd = new NativeAd(VehicalSkinActivity.this, nativeFbAdsId);
                fbNativeAd.setAdListener(new VehicalSkinFbAdListener(VehicalSkinActivity.this));
                fbNativeAd.loadAd();

            } else if (bannerTypes[bannerIndex] == 2) {
                AdManager.init(this, appKey, AdFormat.BANNER);
                // The container and the banner are final so that the failure callback can reach
                // them. The banner is added as child 0 with full width and wrapped height before
                // loading starts.
                final FrameLayout container = (FrameLayout) findViewById(R.id.banner_ad_container);
                final BannerView ironSourceBannerView = AdManager.createBanner(this, BannerSize.STANDARD);
                container.addView(ironSourceBannerView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ironSourceBannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoadFailed(AdError2 error) {

                        // Moves the view removal and the next load onto the UI thread, whatever
                        // thread reports the failure. For example, with codes 2,0: the banner
                        // fails, the container is emptied, bannerIndex becomes 1 and the AdMob
                        // native request goes out.
                        VehicalSkinActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                container.removeAllViews();
                                if (bannerIndex < bannerCount) {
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
                // Loading starts only after the listener is attached, so an early failure still
                // reaches onLoadFailed.
                AdManager.loadBanner(ironSourceBannerView);

            } else if (bannerTypes[bannerIndex] == 3) {

            } else if (bannerTypes[bannerIndex] == 4) {

            } else if (bannerTypes[bannerIndex] == 5) {

            } else if (bannerTypes[bannerIndex] == 6) {

            }
        }

    }


}
