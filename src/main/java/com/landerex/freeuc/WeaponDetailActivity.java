/*
 * Shows one weapon's picture, name and description taken from the launching Intent, and tries to
 * have an ad ready before the user moves on to WeaponSkinActivity. The order in which ad networks
 * are tried, and their IDs, are read from default SharedPreferences. loadInterstitial tries that
 * list one network at a time: a failure callback bumps adNetworkIndex and calls it again, and the
 * first success records its network code in adType and closes the loading dialog. onClick reads
 * adType; when that network's ad is ready it is shown and the ad's close callback does the
 * navigation, otherwise navigation happens at once. loadBanner walks a separate ordered list for a
 * native or banner ad, with its own index.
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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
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
import app.ads.WeaponDetailNativeAdListener;
import app.ads.WeaponDetailAdListener;
import app.ads.banner.WeaponDetailAdmobAdListener;
import com.squareup.picasso.Picasso;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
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
 * Acts as the click listener for both the back icon and the Next button; every ad callback below
 * is an anonymous or inner class that reads and writes the fields of this same activity instance.
 */
public class WeaponDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shown from onCreate until an ad reports ready, the network list runs out, ten seconds pass
     * or the activity is destroyed; several of these paths can call dismiss on it.
     */
    public ProgressDialog progressDialog;
    public Activity activity;
    /**
     * Network codes in the order they are tried: 0 AdMob interstitial, 1 Facebook interstitial, 2
     * AdManager interstitial, 3 AdManager offerwall, 4 Unity Ads, 5 Appnext, 6 AdColonyManager.
     * Only the first adNetworkCount slots are filled from prefs; the rest stay 0.
     */
    public int adNetworkOrder[] = new int[10];
    /**
     * Banner codes in the order they are tried: 0 AdMob native, 1 Facebook native, 2 AdManager
     * banner; 5 is matched but loads nothing.
     */
    public int bannerOrder[] = new int[10];
    public String adNetworkWeaponDetails, bannerPriority;
    /**
     * adNetworkIndex points at the interstitial network being tried and only ever increases, so
     * each listed entry is attempted once per onCreate.
     */
    public int adNetworkCount, bannerCount, adNetworkIndex=0;
    public SharedPreferences prefs;
    public String interAdMobId, interAdColonyId,zoneIdAdColony, interAppnextId, interFbadsId;
    public ImageView backButton, headerImage;
    public FadeTextView nameView, descriptionView, loadingText;
    public Button nextButton;
    public Animation fadeAnimation;
    public UnifiedNativeAd unifiedNativeAd;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;
    public String appKey,nativeAdmobId,nativeFbadsId,unityGameId,unityPlacementId;
    public String imageUrl, itemName, description, flagActivity;
    /**
     * Code of the network whose ad last reported ready; 7 is the starting value and tells onClick
     * that no ad is ready, so Next navigates directly.
     */
    public int adType=7;
    /**
     * Position in bannerOrder; advanced only by the banner failure path in code 2 of loadBanner
     * within this file.
     */
    public int bannerIndex =0;
    public InterstitialAd admobInterstitial;
    public Interstitial appnextInterstitial;
    public AdColonyAd adColonyAd;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public NativeAd fbNativeAd;
    /**
     * Starts MainActivity with a slide transition instead of relying on the back stack, then
     * finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        finish();

    }

    /**
     * Next either shows the ready ad or goes straight to WeaponSkinActivity; the back icon reuses
     * onBackPressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_button:
                // For codes 0 to 5, readiness is checked again before showing. If the ad is shown,
                // navigation is left to that network's close callback; if not, the same
                // WeaponSkinActivity start runs here so the user is never stuck.
                switch (adType){
                    case 0:
                        if (admobInterstitial.isLoaded()){
                            admobInterstitial.show();
                        } else {
                            Intent intent = new Intent(activity, WeaponSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);

                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 1:
                        if (fbInterstitial.isAdLoaded()){
                            fbInterstitial.show();
                        } else {
                            Intent intent = new Intent(activity, WeaponSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);

                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 2:
                        if (AdManager.isInterstitialReady()) {
                            // "Home_Screen" is the placement name passed to AdManager; the
                            // offerwall branch below uses the same name.
                            AdManager.showInterstitial("Home_Screen");
                        } else {
                            Intent intent = new Intent(activity, WeaponSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);

                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 3:
                        if (AdManager.isOfferwallAvailable()) {
                            AdManager.showOfferwall("Home_Screen");
                        } else {
                            Intent intent = new Intent(activity, WeaponSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);

                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                        break;
                    case 4:
                        if (UnityAds.isReady(unityPlacementId)) {
                            UnityAds.show(WeaponDetailActivity.this, unityPlacementId);
                        } else {
                            Intent intent = new Intent(activity, WeaponSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);

                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                    break;
                    case 5:
                        if (appnextInterstitial.isAdLoaded()) {
                            appnextInterstitial.showAd();
                        } else {
                            Intent intent = new Intent(activity, WeaponSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);

                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                    break;
                    case 6:
                        // There is no readiness check here: adType only becomes 6 in
                        // onRequestFilled, which stores adColonyAd first, and that listener's
                        // onClosed performs the navigation.
                        adColonyAd.show();
                        break;
                    case 7:
                        // No ad became ready. The value read from the "flagactivity" extra in
                        // onCreate is forwarded under the key "flag".
                        Intent intent = new Intent(activity, WeaponSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                        break;
                }

                break;
            case R.id.back_button:
                // The back icon behaves exactly like the system Back key.
                onBackPressed();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weapon_details);
        activity = this;

        // Not cancelable, so the user waits until an ad callback, the end of the network list or
        // the 10-second timer below dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Fallback timer on the main thread: after 10000 ms the dialog closes even if no network
        // has answered; the isShowing check skips a dialog that is already dismissed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        headerImage = (ImageView) findViewById(R.id.header_image);
        nameView = (FadeTextView) findViewById(R.id.name_view);
        descriptionView = (FadeTextView) findViewById(R.id.description_view);
        loadingText = (FadeTextView) findViewById(R.id.loading_text);
        backButton = (ImageView) findViewById(R.id.back_button);
        nextButton = (Button) findViewById(R.id.next_button);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prefs = PreferenceManager
                .getDefaultSharedPreferences(this);

        // Each list is a comma-separated string of network codes, with its length stored under a
        // separate key. For example "1,0,4" with length 3 gives adNetworkOrder {1,0,4,0,...}, so
        // Facebook is tried first, then AdMob, then Unity Ads.
        adNetworkWeaponDetails =prefs.getString("str_adnetwork_weapon_details","");
        bannerPriority =prefs.getString("str_banner_priority","");
        adNetworkCount=prefs.getInt("len_adnetwork_weapon_details",0);
        bannerCount=prefs.getInt("len_banner_priority",0);

        StringTokenizer st = new StringTokenizer(adNetworkWeaponDetails,",");

        // Reads exactly adNetworkCount tokens. The stored length must be at most 10, the array
        // size, and must not exceed the token count, or nextToken throws NoSuchElementException;
        // each token must parse as an int. A length of 0 skips the loop.
        for (int i =0; i<adNetworkCount; i++){
            adNetworkOrder[i] = Integer.parseInt(st.nextToken());
        }

        StringTokenizer banner = new StringTokenizer(bannerPriority,",");

        // Same parsing rules for the banner list: its length must be at most 10, must not exceed
        // its token count, and each token must be an int.
        for (int j=0; j<bannerCount;j++){
            bannerOrder[j] = Integer.parseInt(banner.nextToken());
        }

        // IDs for every network are read up front, whichever ones the order lists actually use; a
        // missing key yields an empty string.
        interAdColonyId = prefs.getString("interadcolony", "");
        zoneIdAdColony =prefs.getString("zoneidadcolony","");
        interAppnextId = prefs.getString("interappnext", "");
        interAdMobId = prefs.getString("interAdmob", "");
        interFbadsId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");
        nativeAdmobId =  prefs.getString("native_admob","");
        nativeFbadsId =  prefs.getString("native_fbads","");
        prefs.getString("datavalue","");
        unityGameId =  prefs.getString("unityid","");
        unityPlacementId =  prefs.getString("placementunityid","");
        // Appnext is initialised before the chain starts, because code 5 builds an Appnext
        // Interstitial inside loadInterstitial.
        Appnext.init(activity);

        // Both chains start here and report back through asynchronous callbacks, while the dialog
        // stays up.
        loadInterstitial();
        loadBanner();

            // The loading text uses the shared click and animation listeners from BaseActivity,
            // given this activity.
            loadingText.setOnClickListener(new BaseActivity.ClickListener());
            loadingText.setAnimationListener(new BaseActivity.AnimationListener(activity));
            loadingText.animateText(getString(R.string.armour_details));
        nameView.animateText(getIntent().getStringExtra("name"));
        descriptionView.animateText(getIntent().getStringExtra("description"));
        // A single Animation instance loaded from zoom_anim is started on both the header image
        // and the Next button.
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_anim);
        headerImage.startAnimation(fadeAnimation);
        nextButton.startAnimation(fadeAnimation);

        // Extras expected from the launcher are img, name, description and flagactivity;
        // flagActivity is read again each time WeaponSkinActivity is started.
        imageUrl = getIntent().getStringExtra("img");
        itemName = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");
        flagActivity = getIntent().getStringExtra("flagactivity");

        // Picasso fetches the image URL asynchronously into the header view, with no completion
        // callback attached.
        Picasso.get().load(imageUrl).into(headerImage, null);
        nameView.setText(itemName);
        descriptionView.setText(description);


    }

    /**
     * Tries the network at adNetworkOrder[adNetworkIndex]. Each branch starts one asynchronous
     * load: its failure callback increments the index and calls this method again, its success
     * callback sets adType and closes the dialog, and its close callback opens WeaponSkinActivity.
     * A code matched by no branch starts nothing, so the chain stops and only the timer closes the
     * dialog. Example: order "1,0", count 2: Facebook errors, index 1 tries AdMob; AdMob fails,
     * index 2 reaches the else branch.
     */
    public final void loadInterstitial() {
        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkOrder[adNetworkIndex]));
            if (adNetworkOrder[adNetworkIndex] == 0) {
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdMobId);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                admobInterstitial.loadAd(adRequest);
                // onAdClosed performs the navigation that onClick skipped when it showed this ad.
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent intent = new Intent(activity, WeaponSkinActivity.class);
                        intent.putExtra("flag", flagActivity);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Moves to the next listed network; when this makes the index equal to
                        // adNetworkCount, the recursive call only closes the dialog.
                        if(adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }


                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLoaded() {
                        // Closing the dialog lets the user reach Next, and adType 0 makes onClick
                        // show this ad.
                        progressDialog.dismiss();

                        adType=0;

                    }

                    @Override
                    public void onAdClicked() {
                    }

                });
            } else if (adNetworkOrder[adNetworkIndex] == 1){
                //fb inter
                fbInterstitial= new com.facebook.ads.InterstitialAd(WeaponDetailActivity.this, interFbadsId);
                // Facebook interstitial: onInterstitialDismissed navigates, onError advances the
                // chain, and onAdLoaded sets adType 1.
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        Intent intent = new Intent(activity, WeaponSkinActivity.class);
                        intent.putExtra("flag", flagActivity);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();

                    }

                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        if(adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        progressDialog.dismiss();
                        adType=1;
                        Log.e("=========>case 1", "onCreate: fbsize" + adNetworkIndex +"size adnetworkfirst "+adNetworkCount);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            } else if (adNetworkOrder[adNetworkIndex] == 2){
                //ironsource
                AdManager.setInterstitialListener(null);
                // The previous AdManager interstitial listener is cleared before init and load.
                // Both a failed load and a failed show advance the chain, so a show failure after
                // onReady moves on to loading the next network.
                AdManager.init(this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(activity, WeaponSkinActivity.class);
                        intent.putExtra("flag", flagActivity);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onReady() {

                        progressDialog.dismiss();
                        adType=2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst "+adNetworkCount);
                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        if(adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onShowFailed(AdError2 adError) {
                        if(adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });
            } else if (adNetworkOrder[adNetworkIndex] == 3){
                //ironsource offer wall
                AdManager.setOfferwallListener(null);
                // The offerwall branch makes no explicit load call; availability arrives through
                // onAvailabilityChanged, after its listener is cleared and init runs.
                AdManager.init(this, appKey, AdFormat.OFFERWALL);
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public boolean onCredited(int i, int i1, boolean b) {
                        // Returns true for every credit callback and ignores its arguments.
                        return true;
                    }

                    @Override
                    public void onShowFailed(AdError2 adError) {
                        if(adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        // false means no offerwall, so the next network is tried; true counts as
                        // ready and sets adType 3.
                        if (!b) {
                            if(adNetworkIndex<adNetworkCount){
                                adNetworkIndex++;
                                loadInterstitial();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        adType=3;
                        Log.e("=========>case 3", "onCreate: ironoffersize"  + adNetworkIndex + " size adnetworkfirst "+adNetworkCount);
                    }

                    @Override
                    public void onCreditsFailed(AdError2 adError) {
                        // A failed credit request also advances to the next network.
                        if(adNetworkIndex<adNetworkCount){
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(activity, WeaponSkinActivity.class);
                        intent.putExtra("flag", flagActivity);

                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onOpened() {

                    }
                });
            } else if (adNetworkOrder[adNetworkIndex] == 4){
                                     //unityAds code
                        unityListener = new UnityAdsListener();
                                        // Unity Ads reports readiness, finish and errors to
                                        // UnityAdsListener; the false argument is the test-mode
                                        // flag. The listener is kept in a field so onDestroy can
                                        // unregister it.
                                        UnityAds.initialize(this, unityGameId, unityListener, false);
               } else if (adNetworkOrder[adNetworkIndex] == 5) {
                             //appnext
                         appnextInterstitial = new Interstitial(this, interAppnextId);
                         // Appnext: adLoaded sets adType 5, onAdClosed navigates, adError advances
                         // the chain, and the opened and clicked callbacks do nothing.
                         appnextInterstitial.loadAd();
                         appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                                         @Override
                                         public void adLoaded(String bannerId) {
                                                     progressDialog.dismiss();
                                                     adType=5;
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
                                                     Intent intent = new Intent(activity, WeaponSkinActivity.class);
                                                     intent.putExtra("flag", flagActivity);
                                                     startActivity(intent);
                                                     overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                                     finish();
                                             }
                                 });
                                     appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                                @Override
                                     public void adError(String error) {
                                             if (adNetworkIndex < adNetworkCount) {
                                                    adNetworkIndex++;
                                                    loadInterstitial();
                                             }
                                     }
                                             });
             }else if (adNetworkOrder[adNetworkIndex] == 6) {
           //load adcolony ads
            AdColonyManager.configure(this, interAdColonyId, zoneIdAdColony);
            // AdColonyManager is configured above with the app ID and zone ID; the same zone ID is
            // used for the interstitial request made with this listener.
            AdColonyListener listener = new AdColonyListener() {
                @Override
                public void onRequestFilled(AdColonyAd ad) {
                    // Keep the ad so the next button can show it
                    adColonyAd = ad;
                     // We are done loading, so we may remove the loading indicator

                     progressDialog.dismiss();
                     // adColonyAd is assigned before this, so onClick's case 6 always has an ad
                     // object to show.
                     adType=6;
                }
                @Override
                public void onRequestNotFilled(AdColonyError error) {
                    if (adNetworkIndex < adNetworkCount) {
                        adNetworkIndex++;
                        loadInterstitial();
                    }

                }

                @Override
                public void onClosed(AdColonyAd ad) {
                    Intent intent = new Intent(activity, WeaponSkinActivity.class);
                    intent.putExtra("flag", flagActivity);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            };
            AdColonyManager.requestInterstitial(zoneIdAdColony, listener);
        }
        }else {
            // Every listed network has been tried or the list is empty (count 0), so nothing is
            // left to wait for; the dialog closes and adType keeps its value.
            progressDialog.dismiss();
        }
    }
    /**
     * Works through bannerOrder with bannerIndex in the same way, but only code 2 retries from
     * this file; codes 0 and 1 hand this activity to separate listener classes, and code 5 or any
     * other code loads nothing. When the index has reached bannerCount it does nothing.
     */
    public final void loadBanner() {

        if (bannerIndex<bannerCount) {
            Log.e("banner list", String.valueOf(bannerOrder[bannerIndex]));

            if (bannerOrder[bannerIndex]==0) {
                //admob code
                AdLoader.Builder builder = new AdLoader.Builder(WeaponDetailActivity.this, nativeAdmobId);
                // The loaded native ad is handled by WeaponDetailAdListener, and load results by
                // WeaponDetailAdmobAdListener; both receive this activity.
                builder.forUnifiedNativeAd(new WeaponDetailAdListener(WeaponDetailActivity.this));
                                     // Native video ads start muted.
                                     VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder.withAdListener(new WeaponDetailAdmobAdListener(WeaponDetailActivity.this)).build();
                        adLoader.loadAd(new AdRequest.Builder().build());


            } else if (bannerOrder[bannerIndex]==1) {
                //fb ads native banner code
                fbNativeAd = new NativeAd(WeaponDetailActivity.this, nativeFbadsId);
                                     // Load results for the Facebook native ad go to
                                     // WeaponDetailNativeAdListener, which receives this activity.
                                     fbNativeAd.setAdListener(new WeaponDetailNativeAdListener(this));
                                     fbNativeAd.loadAd();

            } else if (bannerOrder[bannerIndex]==2) {
                //iron source banner code
                AdManager.init(this, appKey, AdFormat.BANNER);

                // The banner view is added at index 0 of the container, full width with wrapped
                // height, before loading starts.
                final FrameLayout container = (FrameLayout) findViewById(R.id.ironSource_banner_container);
                final BannerView banner = AdManager.createBanner(this, BannerSize.STANDARD);
                container.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                banner.setBannerListener(new BannerCallback() {
                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLoadFailed(AdError2 adError) {

                  // View changes are posted with runOnUiThread: the failed banner is removed and
                  // the next banner code is tried. Example: "2,0" with count 2 falls back from the
                  // AdManager banner to the AdMob native ad at index 1.
                  runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                container.removeAllViews();
                                                if (bannerIndex<bannerCount) {


                                                    bannerIndex++;
                                                    loadBanner();

                                                }

                                            }
                                        });

                    }

                    @Override
                    public void onLoaded() {

                    }
                });

                // Loading starts only after the listener is attached, so a failure is routed to
                // onLoadFailed above.
                AdManager.loadBanner(banner);

            } else if (bannerOrder[bannerIndex]==5) {

            }
        }
    }

    /**
     * Created only when code 4 is reached in loadInterstitial.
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
     * Callbacks for the Unity Ads branch; they share progressDialog, adType, adNetworkIndex and
     * flagActivity with the outer activity.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady( String placementId) {
            // Any placement becoming ready sets adType 4; onClick still checks isReady for
            // unityPlacementId and navigates directly if that placement is not ready.
            progressDialog.dismiss();
            adType=4;
        }

           @Override
        public void onUnityAdsStart (String placementId) {
        }

           @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

                        // Runs for every finish state, whether completed, skipped or errored, so
                        // the user always moves on once the ad ends.
                        Intent intent = new Intent(activity, WeaponSkinActivity.class);
                          intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                     finish();

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                // Unlike the other networks' failure paths, this one also closes the dialog before
                // trying the next network.
                progressDialog.dismiss();
        Log.e("WeaponDetaliActivity", "inter Unity load Fail");
                if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }
        }

    }
}
