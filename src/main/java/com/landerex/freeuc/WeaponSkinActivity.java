/*
 * Runs a screen where the player enters an id and a name, then sees a share-app dialog, while
 * interstitial and banner ads load in the background. onCreate shows a blocking progress dialog,
 * reads two comma-separated network orders and their lengths from default SharedPreferences, and
 * starts two separate fallback chains: loadInterstitial walks adNetworkTypes and loadBanner walks
 * bannerTypes. Each network's failure callback increments the shared index and calls the loader
 * again, so only one request per chain is active at a time. The first success in the interstitial
 * chain records its network in loadedAdType and dismisses the progress dialog, and so does running
 * out of networks. A ten-second timer dismisses the dialog if neither happens.
 */
package com.landerex.freeuc;

import app.util.AdHelper;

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
import app.ads.WeaponSkinShareCancelListener;
import app.ads.WeaponSkinShareClickListener;
import app.ads.WeaponSkinUnifiedAdListener;
import app.ads.WeaponSkinNativeAdLoadListener;
import app.ads.WeaponSkinAdListener;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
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

public class WeaponSkinActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Same object as this; it is kept so that anonymous listeners and Appnext.init can get the
     * Activity.
     */
    public Activity activity;
    public RelativeLayout relativeContainer;
    public LinearLayout linearContainer;

    /**
     * Default SharedPreferences, read once in onCreate for the network orders and every ad unit
     * id.
     */
    public SharedPreferences prefs;
    /**
     * Comma-separated network type codes, such as "1,0,4", tried in that order; only the first
     * adNetworkCount tokens are parsed.
     */
    public String adNetworkOrder;
    public String interAdColonyId;
    public String interAdmobId;
    public String interFbAdsId;
    public String appKey;
    public String nativeAdmobId;
    public String nativeFbAdsId;
    public String interAppnextId;
    public String unityGameId;
    public String unityPlacementId;
    public String bannerPriority;
    /**
     * Number of tokens parsed from adNetworkOrder; when it is zero, loadInterstitial dismisses the
     * progress dialog at once and requests no ad.
     */
    public int adNetworkCount;
    /**
     * Parsed interstitial order with ten slots; entries from adNetworkCount onward stay 0 and are
     * never read, because loadInterstitial stops when the index reaches the count.
     */
    public int[] adNetworkTypes = new int[10];
    /**
     * Parsed banner order, filled from bannerPriority in the same way: 0 Admob native, 1 Facebook
     * native, 2 the AdManager banner.
     */
    public int[] bannerTypes = new int[10];
    public int bannerCount;
    public String adColonyZoneId;

    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public Interstitial appnextInterstitial;
    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd fbNativeAd;
    public AdColonyAd colonyAd;
    /**
     * Position in adNetworkTypes of the network now being tried; every failure callback moves it
     * forward by one before loadInterstitial is called again.
     */
    public int adNetworkIndex = 0;
    public int loadedAdType = 7; //0:Admobinter,1:fbinter,2:ironinter,3:ironoffer,4:unityinter,5:Appnextinter,6: AdColony 7:none
    /**
     * Position in bannerTypes of the banner source now being tried; the AdManager banner failure
     * path in loadBanner moves it forward.
     */
    public int bannerIndex = 0;
    /**
     * Blocking "Communicating..." dialog shown in onCreate; it closes on the first interstitial
     * success, when the order runs out, on a Unity error, after ten seconds, or in onDestroy.
     */
    public ProgressDialog progressDialog;
    public FadeTextView fadeTextOne, fadeTextTwo, fadeTextThree, fadeTextFour, fadeTextFive, fadeTextSix,
            fadeTextSeven, dialogFadeTextOne, dialogFadeTextTwo;
    public ImageView backButton, animatedImage;
    public EditText idInput, nameInput;
    public Button submitButton, dialogConfirmButton, dialogCancelButton;
    public Dialog dialog;
    public Animation animation;


    /**
     * Leaving this screen always opens WeaponActivity with a left-in, right-out slide and finishes
     * this one, so the back stack does not keep both screens.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), WeaponActivity.class));
        overridePendingTransition(R.anim.left_in,
                R.anim.right_out);
        finish();
    }

    @Override
    public void onClick(View view)
    {
        // Only the back arrow and the submit button are registered with this listener in onCreate;
        // any other id falls through the switch and does nothing.
        switch (view.getId())
        {
            case R.id.backButton:
                onBackPressed();
                break;
            case R.id.submit:
                // The id is checked before the name, so when both fields are empty only the id
                // field shows an error until it is filled.
                if (idInput.getText().toString().length() == 0)
                    idInput.setError("Enter Valid Id!");
                else if (nameInput.getText().toString().length() == 0)
                    nameInput.setError("Enter Player Name!");
                else
                {
                    // A new share dialog is built on each valid submit, and the dialog field
                    // points to the latest one; the cancel and confirm listeners get this
                    // Activity, so they can reach it through that field.
                    dialog = new Dialog((Activity) this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.shareapp_dialog);
                    dialog.setCancelable(true);
                    // getWindow() on a dialog that is not shown yet can be null; the catch keeps
                    // the dialog usable with the default background instead of crashing the click.
                    try
                    {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    catch (NullPointerException e)
                    {
                        e.printStackTrace();
                    }
                    // The views are looked up in the dialog's own layout, not the Activity's,
                    // because they live in shareapp_dialog.
                    dialogConfirmButton = (Button)dialog.findViewById(R.id.shareconfirmButton);
                    dialogCancelButton = (Button)dialog.findViewById(R.id.sharecancelButton);
                    dialogFadeTextOne = (FadeTextView) dialog.findViewById(R.id.dialogFadeTextOne);
                    dialogFadeTextTwo = (FadeTextView) dialog.findViewById(R.id.dialogFadeTextTwo);
                    dialogFadeTextOne.setOnClickListener(new BaseActivity.ClickListener());
                    dialogFadeTextTwo.setOnClickListener(new BaseActivity.ClickListener());
                    // activity was set in onCreate, so by the time a click arrives it is not null.
                    dialogFadeTextOne.setAnimationListener(new BaseActivity.AnimationListener(activity));
                    dialogFadeTextTwo.setAnimationListener(new BaseActivity.AnimationListener(activity));
                    //set text to TextViews
                    dialogFadeTextOne.animateText(getString(R.string.share_app_instructions));
                    // Both texts start their fade animation before show(), so they are already
                    // running when the dialog appears.
                    dialogFadeTextTwo.animateText(getString(R.string.example_of_instructions));
                    //dialog buttons
                    dialogCancelButton.setOnClickListener(new WeaponSkinShareCancelListener(this));
                    // What confirm does is up to WeaponSkinShareClickListener; this method only
                    // wires it up and shows the dialog.
                    dialogConfirmButton.setOnClickListener(new WeaponSkinShareClickListener(this));
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Sets up ads before views: the progress dialog and both ad chains start first, then the form
     * fields, text animations and the pulsing animation are bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create);
        activity = this;

        // setCancelable(false) means the back key cannot close this dialog, so only ad callbacks,
        // the timer or onDestroy end it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Safety timeout: ten seconds later the dialog is closed even if no network answered; the
        // isShowing check skips the call when a callback already dismissed it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                if(progressDialog.isShowing())
                    progressDialog.dismiss();

            }
        }, 10000L);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkOrder = prefs.getString("str_adnetwork_weapon_details_apply","");
        bannerPriority = prefs.getString("str_banner_priority","");
        adNetworkCount = prefs.getInt("len_adnetwork_weapon_details_apply", 0);
        bannerCount = prefs.getInt("len_banner_priority",0);

        // Each of the first adNetworkCount tokens is parsed as an int. For "1,0,4" with a count of
        // 3, the result is adNetworkTypes = {1, 0, 4, 0, ...}.
        StringTokenizer st = new StringTokenizer(adNetworkOrder, ",");
        for(int i = 0; i < adNetworkCount; i++)
            adNetworkTypes[i] = Integer.parseInt(st.nextToken());

        // Same parsing for banners. For "2,0" with a count of 2, the result is bannerTypes = {2,
        // 0, ...}.
        StringTokenizer st2 = new StringTokenizer(bannerPriority, ",");
        for(int ptr = 0; ptr < bannerCount; ptr++)
            bannerTypes[ptr] = Integer.parseInt(st2.nextToken());

        // Every id defaults to an empty string when its key is missing, and it is passed to the
        // SDKs as it is.
        interAdColonyId = prefs.getString("interadcolony", "");
        adColonyZoneId = prefs.getString("zoneidadcolony","");
        interAppnextId = prefs.getString("interappnext", "");
        interAdmobId = prefs.getString("interAdmob", "");
        interFbAdsId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey","");
        prefs.getString("adnetwork_first", "");
        nativeAdmobId = prefs.getString("native_admob","");
        nativeFbAdsId = prefs.getString("native_fbads", "");
        prefs.getString("datavalue","");
        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid","");
        // Appnext is set up here, before loadInterstitial, because the Appnext branch (type 5) can
        // be the first one tried.
        Appnext.init(activity);
        // Both chains start with index 0 and run on their own; a banner failure does not move the
        // interstitial index, nor the other way round.
        loadInterstitial();
        loadBanner();

        fadeTextOne = (FadeTextView) findViewById(R.id.fadeTextOne);
        fadeTextTwo = (FadeTextView) findViewById(R.id.fadeTextTwo);
        fadeTextThree = (FadeTextView) findViewById(R.id.fadeTextThree);
        fadeTextFour = (FadeTextView) findViewById(R.id.fadeTextFour);
        fadeTextFive = (FadeTextView) findViewById(R.id.fadeTextFive);
        fadeTextSix = (FadeTextView) findViewById(R.id.fadeTextSix);
        fadeTextSeven = (FadeTextView) findViewById(R.id.fadeTextSeven);
        idInput = (EditText) findViewById(R.id.id);
        nameInput = (EditText) findViewById(R.id.playerName);
        // Hint text is set to white so it can be read on the layout's background.
        idInput.setHintTextColor(getResources().getColor(R.color.colorwhite));
        nameInput.setHintTextColor(getResources().getColor(R.color.colorwhite));
        backButton = (ImageView) findViewById(R.id.backButton);
        animatedImage = (ImageView) findViewById(R.id.animatedImage);
        submitButton = (Button) findViewById(R.id.submit);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        fadeTextOne.setOnClickListener(new BaseActivity.ClickListener());
        fadeTextTwo.setOnClickListener(new BaseActivity.ClickListener());
        fadeTextThree.setOnClickListener(new BaseActivity.ClickListener());
        // The fourth and sixth texts get their click behaviour from AdHelper instead of
        // BaseActivity.ClickListener; they still get the shared animation listener below.
        AdHelper.attachClickListener(fadeTextFour);
        fadeTextFive.setOnClickListener(new BaseActivity.ClickListener());
        AdHelper.attachClickListener(fadeTextSix);
        fadeTextSeven.setOnClickListener(new BaseActivity.ClickListener());
        fadeTextOne.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fadeTextTwo.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fadeTextFour.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fadeTextFive.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fadeTextSix.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fadeTextSeven.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fadeTextThree.setAnimationListener(new BaseActivity.AnimationListener(activity));
        // The fourth and sixth views show the same gold_skin_instructions string.
        fadeTextOne.animateText(getString(R.string.pubg_mobile_create_character_part1));
        fadeTextTwo.animateText(getString(R.string.pubg_mobile_create_character_part2));
        fadeTextThree.animateText(getString(R.string.submit_part8));
        fadeTextFour.animateText(getString(R.string.gold_skin_instructions));
        fadeTextFive.animateText(getString(R.string.gold_skin_instructions_age));
        fadeTextSix.animateText(getString(R.string.gold_skin_instructions));
        fadeTextSeven.animateText(getString(R.string.gold_skin_instructions_name_staug));

        // One Animation instance drives both the image and the submit button, so the two pulse in
        // step.
        animation = AnimationUtils.loadAnimation(this,R.anim.bluetoothimageanimationslow);
        animatedImage.startAnimation(animation);
        submitButton.startAnimation(animation);
    }

    /**
     * Tries the network at adNetworkIndex; every branch starts an asynchronous request, and on
     * failure its callback moves the index forward and calls this again. Example: order {1, 0}
     * with a count of 2. Facebook fails, so the index becomes 1 and Admob is tried; Admob fails,
     * so the index becomes 2, which fails the outer check, and the else branch closes the progress
     * dialog.
     */
    public final void loadInterstitial()
    {
        // This bound check ends the recursion; callbacks raise the index only up to
        // adNetworkCount, so the array is never read past it.
        if(adNetworkIndex < adNetworkCount)
        {
            Log.e("savedlist",String.valueOf(adNetworkTypes[adNetworkIndex]));
            // A code with no branch below, such as 7, starts no request and no callback, so the
            // chain stops there and only the timer closes the dialog.
            if(adNetworkTypes[adNetworkIndex] == 0)
            {

                // A fresh Admob interstitial is made on each pass through this branch; loading
                // starts right away with a default AdRequest.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(adRequest);
                admobInterstitial.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        // A failure always advances and retries, so the failed Admob object is
                        // replaced only if type 0 comes up again later in the order.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });
            }
            else if(adNetworkTypes[adNetworkIndex] == 1)
            {
                // The Facebook interstitial uses interFbAdsId; its success sets type 1 and logs
                // the index and count through AdHelper.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this,interFbAdsId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedAdType = 1;
                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: fbsize").append(adNetworkIndex).append("size adnetworkfirst "), adNetworkCount, "=========>case 1");

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // onError is the only Facebook callback that advances the chain;
                        // displayed, dismissed, clicked and impression events do nothing here.
                        if(adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }


                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
            else if (adNetworkTypes[adNetworkIndex] == 2) //iron interstitial
            {
                // The old interstitial listener is cleared before init and load, so callbacks from
                // an earlier pass do not move the index; a fresh listener is set after
                // loadInterstitial is called.
                AdManager.setInterstitialListener(null);
                AdManager.init(this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();

                AdManager.setInterstitialListener(new InterstitialCallback() {
                    // onReady() is the success path and records type 2. onLoadFailed() and onShowFailed()
                    // are the two failure
                    // paths, and both move on to the next network.
                    @Override
                    public void onReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: ironintersize").append(adNetworkIndex).append(" size adnetworkfirst "), adNetworkCount, "=========>case 2");
                    }

                    @Override
                    public void onClosed() {

                    }

                    @Override
                    public void onLoadFailed(AdError2 error) {
                        if(adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }

                    }


                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onShowFailed(AdError2 error) {
                        if(adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClicked() {

                    }
                });
            }
            else if (adNetworkTypes[adNetworkIndex] == 3) //iron offer wall
            {
                // Same pattern for the offer wall. onAvailabilityChanged() records type 3, while
                // onShowFailed() and onCreditsFailed() move on.
                AdManager.setOfferwallListener(null);
                // The offer wall starts with AdManager.init for OFFERWALL and needs no explicit
                // load call here; availability comes back through onAvailabilityChanged.
                AdManager.init(this,appKey, AdFormat.OFFERWALL);
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        // Availability false counts as a failure and moves on; the return keeps
                        // that path from also recording type 3.
                        if (!b) {
                            if(adNetworkIndex < adNetworkCount)
                            {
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
                    public void onShowFailed(AdError2 error) {
                        if(adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    // Returning true tells the listener contract that the credit was handled; this
                    // screen does nothing else with the amounts.
                    @Override
                    public boolean onCredited(int i, int i1, boolean b) {
                        return true;
                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onCreditsFailed(AdError2 error) {

                        if(adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed() {

                    }
                });
            }
            else if (adNetworkTypes[adNetworkIndex] == 4) //unity interstitial
            {
                // Unity results arrive through UnityAdsCallback. The listener is kept in a field
                // so that onDestroy can remove it; the false argument turns off test mode.
                unityListener = new UnityAdsCallback();
                UnityAds.initialize(this, unityGameId, unityListener, false);
            }
            else if(adNetworkTypes[adNetworkIndex] == 5)
            {
                // Appnext needs Appnext.init from onCreate to have run; success records type 5,
                // and adError is the only callback that advances.
                appnextInterstitial = new Interstitial(this,interAppnextId);
                appnextInterstitial.loadAd();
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
                        if(adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });
            }
            else if(adNetworkTypes[adNetworkIndex] == 6)
            {
                //AdColony
                AdColonyManager.configure(this, interAdColonyId, adColonyZoneId);
                // onRequestFilled() receives the ad object and keeps it in colonyAd along with type 6.
                // onRequestNotFilled() is
                // the failure path.
                AdColonyListener listener1 = new AdColonyListener() {

                    // The ad object from onRequestFilled is the one kept for showing later.
                    @Override
                    public void onRequestFilled(AdColonyAd interstitial) {
                        colonyAd = interstitial;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError zone) {
                        // A request that is not filled moves on just like an error on the other
                        // networks.
                        if(adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyAd interstitial) {

                    }

                };
                // The request goes to the zone set up above; the listener is passed per request
                // instead of being stored in a field.
                AdColonyManager.requestInterstitial(adColonyZoneId,listener1);
            }
        }
        else
        {
            // Reached when the order is empty or every network has failed; the screen stays usable
            // with no interstitial.
            progressDialog.dismiss();
        }
    }

    /**
     * Banner counterpart of loadInterstitial: it tries bannerTypes[bannerIndex] and, when the
     * index reaches bannerCount, does nothing. Success and failure for types 0 and 1 are handled
     * by the WeaponSkin listener classes, which get this Activity.
     */
    public final void loadBanner()
    {
        if(bannerIndex < bannerCount)
        {
            Log.e("banner list",String.valueOf(bannerTypes[bannerIndex]));
            if(bannerTypes[bannerIndex] == 0)
            {
                //admob
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                // A loaded native ad goes to WeaponSkinUnifiedAdListener, and load failures go to
                // WeaponSkinNativeAdLoadListener, which is attached on the builder below.
                builder.forUnifiedNativeAd(new WeaponSkinUnifiedAdListener(this));
                // Video in native ads starts muted, so the page does not play sound by surprise.
                VideoOptions vo = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions no = new NativeAdOptions.Builder().setVideoOptions(vo).build();
                builder.withNativeAdOptions(no);
                AdLoader adLoader = builder.withAdListener(new WeaponSkinNativeAdLoadListener(this)).build();
                AdHelper.loadAd(adLoader);

            }
            else if(bannerTypes[bannerIndex] == 1)
            {
                //fb native ads
                fbNativeAd = new NativeAd(this, nativeFbAdsId);
                // WeaponSkinAdListener gets this Activity, so it can read fbNativeAd and the
                // banner index.
                fbNativeAd.setAdListener(new WeaponSkinAdListener(this));
                fbNativeAd.loadAd();
            }
            else if(bannerTypes[bannerIndex] == 2)
            {
                //Iron
                AdManager.init(this, appKey, AdFormat.BANNER);
                // Final so that the failure Runnable below can clear this same container.
                final FrameLayout container = (FrameLayout) findViewById(R.id.banner_container);
                // A standard-size banner is created and added at position 0, full width and as
                // tall as its content, before it starts loading.
                BannerView banner = AdManager.createBanner(this, BannerSize.STANDARD);
                // Index 0 places the banner under any views already in the container.
                container.addView(banner, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerCallback() {
                    @Override
                    public void onClicked()
                    {

                    }

                    @Override
                    public void onLoadFailed(AdError2 error)
                    {
                        // SDK callbacks may not come on the main thread; view changes and the next
                        // load are posted to the UI thread.
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // The failed banner view is removed first, so the next source gets
                                // an empty container.
                                container.removeAllViews();
                                // The index only rises while it is below bannerCount; loadBanner
                                // then sees the end and stops.
                                if(bannerIndex < bannerCount)
                                {
                                    bannerIndex++;
                                    loadBanner();
                                }
                            }
                        });
                    }

                    @Override
                    public void onLoaded()
                    {

                    }
                });
                // Loading starts only after the listener is set, so a failure cannot arrive with
                // no handler.
                AdManager.loadBanner(banner);
            }
        }
    }

    /**
     * Set only when the Unity branch runs; it stays null otherwise, and onDestroy still passes it
     * to removeListener.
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
     * Inner class, so its callbacks read and change the outer screen's progressDialog,
     * loadedAdType and adNetworkIndex directly.
     */
    public class UnityAdsCallback implements IUnityAdsListener
    {
        /**
         * Any ready placement counts as success; the placement name in s is not compared with
         * unityPlacementId.
         */
        @Override
        public void onUnityAdsReady(String s)
        {
            progressDialog.dismiss();
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String s)
        {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState)
        {

        }

        /**
         * Unlike the other networks' failure paths, this one also closes the progress dialog
         * before trying the next network.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s)
        {
            progressDialog.dismiss();
            if(adNetworkIndex < adNetworkCount)
            {
                adNetworkIndex++;
                loadInterstitial();
            }
        }
    }
}
