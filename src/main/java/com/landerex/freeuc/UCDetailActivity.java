/*
 * Shows one item's details from the launching Intent's extras, and makes the action button show a
 * full-screen ad before moving on to UCCollectActivity. Two waterfalls are read from default
 * SharedPreferences as comma-separated network codes plus a length. loadInterstitialAd tries the
 * code at adIndex, and each failure callback advances adIndex and calls it again. Each success
 * closes the progress dialog and stores its code in loadedAdType. loadBannerAd walks
 * bannerPriorities with its own cursor, bannerIndex. onClick shows the ad matching loadedAdType,
 * and that ad's close callback, a not-ready fallback or code 7 starts UCCollectActivity with the
 * "flag" extra and finishes this screen.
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
import app.ads.listeners.UCDetailAdLoaderListener;
import app.ads.UCDetailNativeAdListener;
import app.ads.UCDetailAdListener;
import com.squareup.picasso.Picasso;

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

public class UCDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One animation instance, loaded from top_down_animation, is started on both the thumbnail and
     * the action button so they move together.
     */
    public Animation animation;
    public ImageView thumbnail;
    public FadeTextView nameView;
    public FadeTextView descriptionView;
    public FadeTextView titleView;
    public ImageView backButton;
    public Button actionButton;
    /**
     * Copies of the Intent extras. flagActivity is passed on unchanged as the "flag" extra each
     * time this screen moves to UCCollectActivity.
     */
    public String imageUrl;
    public String name;
    public String description;
    public String flagActivity;
    /**
     * Shown while the interstitial waterfall runs. It closes on any network's success, when the
     * list runs out, after the 10-second timeout, or in onDestroy.
     */
    public ProgressDialog progressDialog;
    /**
     * One field per interstitial network. Only the object for the code stored in loadedAdType is
     * read later, by onClick.
     */
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public Interstitial appnextInterstitial;
    public AdColonyAd adcolonyAd;
    public Activity activity;
    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd fbNativeAd;
    public SharedPreferences preferences;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;
    /**
     * Unit, app and placement ids read from preferences in onCreate. An empty string is kept as-is
     * when a key is missing.
     */
    public String interAdcolonyId, interFbId, interAdmobId, interAppnextId, appKey, adcolonyZoneId, unityGameId, unityPlacementId, nativeAdmobId, nativeFbId;
    /**
     * Fixed capacity of ten codes. The parse loops in onCreate write one slot per counted entry,
     * so each stored length must be at most 10.
     */
    public int[] adNetworkPriorities = new int[10];
    public int[] bannerPriorities = new int[10];
    /**
     * adIndex and bannerIndex are the waterfall cursors. loadedAdType starts at 7, which onClick
     * treats as "nothing loaded" and uses to go straight on to UCCollectActivity.
     */
    public int adNetworkCount, bannerCount, adIndex = 0, loadedAdType = 7, bannerIndex = 0;
    /**
     * Raw comma-separated code lists as stored. For example, "2,0,4" becomes the codes 2, 0 and 4
     * in that priority order.
     */
    public String adNetworkList, bannerPriorityList;

    @Override
    public void onBackPressed() {
        // Back does not pop to a previous screen. It starts MainActivity explicitly, and finish()
        // then removes this screen from the stack.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.exist_anim, R.anim.exist_slide_down);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        activity = this;
        // Non-cancelable, so the user cannot tap past it while the first network is still loading.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // After 10000 ms the dialog is dismissed even if no ad callback ever arrives. That covers
        // a network that never answers, or a code with no matching branch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A success callback or the end of the list may already have closed the dialog, so
                // it is dismissed here only if still showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        }, 10000);

        thumbnail = (ImageView) findViewById(R.id.image_view);
        nameView = (FadeTextView) findViewById(R.id.txt_name);
        descriptionView = (FadeTextView) findViewById(R.id.txt_description);
        titleView = (FadeTextView) findViewById(R.id.txt_title);
        backButton = (ImageView) findViewById(R.id.img_back);
        actionButton = (Button) findViewById(R.id.btn_action);

        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // With the default "" and 0, neither parse loop runs. loadInterstitialAd then takes its
        // else branch at once and closes the dialog, and loadedAdType stays 7.
        adNetworkList = preferences.getString("str_adnetwork_uc_details", "");
        bannerPriorityList = preferences.getString("str_banner_priority", "");

        adNetworkCount = preferences.getInt("len_adnetwork_uc_details", 0);
        bannerCount = preferences.getInt("len_banner_priority", 0);

        // Reads exactly adNetworkCount tokens. With "2,0,4" and length 3 the array becomes
        // {2,0,4,0,…}. Fewer tokens than the length makes nextToken throw NoSuchElementException,
        // and a non-numeric token makes parseInt throw NumberFormatException.
        StringTokenizer tokenizer = new StringTokenizer(adNetworkList, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkPriorities[i] = Integer.parseInt(tokenizer.nextToken());
        }

        // Same parsing for the banner list, bounded by bannerCount rather than by the number of
        // tokens in the string.
        StringTokenizer tokenizer1 = new StringTokenizer(bannerPriorityList, ",");
        for (int i = 0; i < bannerCount; i++) {
            bannerPriorities[i] = Integer.parseInt(tokenizer1.nextToken());
        }

        interAdcolonyId = preferences.getString("interadcolony", "");
        adcolonyZoneId = preferences.getString("zoneidadcolony", "");
        interAppnextId = preferences.getString("interappnext", "");
        interAdmobId = preferences.getString("interAdmob", "");
        interFbId = preferences.getString("interFbads", "");
        appKey = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");
        nativeAdmobId = preferences.getString("native_admob", "");
        nativeFbId = preferences.getString("native_fbads", "");
        preferences.getString("datavalue", "");
        unityGameId = preferences.getString("unityid", "");
        unityPlacementId = preferences.getString("placementunityid", "");

        // Appnext is initialised before the waterfall starts, because code 5 builds an Appnext
        // Interstitial inside loadInterstitialAd.
        Appnext.init(activity);

        // Both waterfalls start here and run independently. Each has its own cursor, and the
        // banner side never touches the dialog or loadedAdType.
        loadInterstitialAd();
        loadBannerAd();

        titleView.setOnClickListener(new BaseActivity.ClickListener());
        titleView.setAnimationListener(new BaseActivity.AnimationListener(activity));

        titleView.animateText(getString(R.string.quick_note_text));
        nameView.animateText(getIntent().getStringExtra("name"));
        descriptionView.animateText(getIntent().getStringExtra("description"));

        // The animation is loaded once and reused for both views below.
        animation = AnimationUtils.loadAnimation(this, R.anim.top_down_animation);
        thumbnail.startAnimation(animation);
        actionButton.startAnimation(animation);

        imageUrl = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");
        flagActivity = getIntent().getStringExtra("flagactivity");

        // Picasso loads the "img" URL asynchronously into the thumbnail. The null callback means a
        // load failure is not reported to this screen.
        Picasso.get().load(imageUrl)
                .into(thumbnail, null);
        nameView.setText(name);
        descriptionView.setText(description);
    }

    // Loads the interstitial of the current network in the priority list, moving to the next one on failure
    public final void loadInterstitialAd() {
        // Once adIndex reaches adNetworkCount the list is used up. The dialog is closed, and
        // loadedAdType keeps its last value. For example, codes {1,5}: a Facebook error sets
        // adIndex to 1 and tries Appnext. An Appnext error sets it to 2, and this else branch runs
        // with loadedAdType still 7.
        if (adIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkPriorities[adIndex]));
            // Code 0 uses the com.google.android.gms.ads InterstitialAd. A new instance is built
            // on every attempt and assigned to admobInterstitial for onClick.
            if (adNetworkPriorities[adIndex] == 0) {
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Success records code 0, so a later button press checks
                        // admobInterstitial.isLoaded() and shows it.
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Failure moves the cursor one step and re-enters loadInterstitialAd,
                        // which either tries the next code or ends the waterfall.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {
                        // The move to the next screen happens only when the shown ad is closed.
                        // finish() keeps this screen out of the back stack.
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
            } else if (adNetworkPriorities[adIndex] == 1) {
                // Code 1 uses the Facebook Audience Network interstitial with interFbId.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Dismissing the Facebook interstitial continues to UCCollectActivity in
                        // the same way as the other networks' close callbacks.
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Any Facebook error, whether on load or later, advances to the next code
                        // in the list.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedAdType = 1;
                        Log.e("=========>case 1", "onCreate: fbsize" + adIndex +
                                "size adnetworkfirst " + adNetworkCount);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

            } else if (adNetworkPriorities[adIndex] == 2) {
                // The previous listener is cleared before init is called for AdFormat.INTERSTITIAL. The
                // new listener is set only after loadInterstitial, so callbacks go to this screen's listener.
                AdManager.setInterstitialListener(null);
                AdManager.init(UCDetailActivity.this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onLoadFailed(AdError2 error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onShowFailed(AdError2 error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onClosed() {
                        // Closing the interstitial carries flagActivity on to UCCollectActivity
                        // and ends this screen.
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onReady() {
                        // onReady() is the success callback of this listener. onLoadFailed() and
                        // onShowFailed() both advance
                        // to the next network.
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adIndex + " " +
                                "size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClicked() {

                    }
                });

            } else if (adNetworkPriorities[adIndex] == 3) {
                // Same pattern for the offerwall: clear the old listener, call init with
                // AdFormat.OFFERWALL, then set a new one. onAvailabilityChanged() marks success.
                // onShowFailed() and onCreditsFailed() advance the
                // waterfall.
                AdManager.setOfferwallListener(null);
                AdManager.init(UCDetailActivity.this, appKey, AdFormat.OFFERWALL);
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public boolean onCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        return true;
                    }

                    @Override
                    public void onShowFailed(AdError2 error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAvailabilityChanged(boolean isAvail) {
                        // An offerwall that reports it is unavailable counts as a failed load. The
                        // return skips the success steps, so loadedAdType is not set to 3.
                        if (!isAvail) {
                            if (adIndex < adNetworkCount) {
                                adIndex++;
                                loadInterstitialAd();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adIndex + " " +
                                "size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onCreditsFailed(AdError2 error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onClosed() {
                        // Closing the offerwall continues to UCCollectActivity in the same way as
                        // an interstitial close.
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
            } else if (adNetworkPriorities[adIndex] == 4) {
                // Code 4 keeps the listener in a field so onDestroy can unregister it. Readiness
                // arrives later through UnityListener.onUnityAdsReady, which sets loadedAdType to
                // 4. The false argument is the test-mode flag.
                unityListener = new UnityListener();
                UnityAds.initialize(this, unityGameId, unityListener, false);

            } else if (adNetworkPriorities[adIndex] == 5) {
                // Code 5 uses the Appnext Interstitial with interAppnextId. Success, close and
                // error each arrive through their own callback object, set just after loadAd.
                appnextInterstitial = new Interstitial(this, interAppnextId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s) {
                        progressDialog.dismiss();
                        // Records code 5, so onClick checks appnextInterstitial.isAdLoaded()
                        // before calling showAd.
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
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        // Any Appnext error advances the waterfall, just as the other networks'
                        // failure callbacks do.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitialAd();
                        }
                    }
                });

            } else if (adNetworkPriorities[adIndex] == 6) {
                // The adcolony ids are passed in before the request. On onRequestFilled(), the loaded ad is
                // kept in adcolonyAd for onClick to show.
                AdColonyManager.configure(UCDetailActivity.this, interAdcolonyId, adcolonyZoneId);

                AdColonyListener listener = (new AdColonyListener() {
                    @Override
                    public void onRequestFilled(AdColonyAd ad) {
                        // The filled ad object is the only handle onClick has for case 6, so it
                        // must be stored before loadedAdType becomes 6.
                        adcolonyAd = ad;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onClosed(AdColonyAd ad) {
                        // Closing the AdColony ad continues to UCCollectActivity with the flag and
                        // finishes this screen.
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError zone) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
                // The request uses the same zone id that was passed to configure above. Fill or
                // no-fill is reported to the listener built just before.
                AdColonyManager.requestInterstitial(adcolonyZoneId, listener);
            }
        } else {
            progressDialog.dismiss();
        }
    }

    // Loads the banner of the current network in the banner priority list
    public final void loadBannerAd() {
        // When bannerIndex reaches bannerCount, nothing further is loaded and no view is changed.
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerPriorities[bannerIndex]));
            // Code 0 builds a native ad through AdLoader for nativeAdmobId. The native ad and any
            // load failure are delivered to the two app.ads listener objects, and each receives
            // this activity.
            if (bannerPriorities[bannerIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(UCDetailActivity.this, nativeAdmobId);
                builder.forUnifiedNativeAd(new UCDetailAdListener(UCDetailActivity.this));

                // Video assets inside the native ad start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(nativeAdOptions);

                AdLoader adLoader = builder.withAdListener(new UCDetailAdLoaderListener(UCDetailActivity.this)).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (bannerPriorities[bannerIndex] == 1) {
                // Code 1 loads a Facebook NativeAd for nativeFbId. Its callbacks go to a
                // UCDetailNativeAdListener that holds this activity.
                fbNativeAd = new NativeAd(UCDetailActivity.this, nativeFbId);
                fbNativeAd.setAdListener(new UCDetailNativeAdListener(UCDetailActivity.this));
                fbNativeAd.loadAd();

            } else if (bannerPriorities[bannerIndex] == 2) {
                // Code 2 initialises the mediation manager for banners, creates a standard-size
                // banner, and inserts it at index 0 of banner_container at full width and wrapped
                // height before loading it.
                AdManager.init(UCDetailActivity.this, appKey, AdFormat.BANNER);
                final FrameLayout bannerContainer = findViewById(R.id.banner_container);
                BannerView banner = AdManager.createBanner(UCDetailActivity.this, BannerSize.STANDARD);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                bannerContainer.addView(banner, 0, params);
                banner.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoadFailed(AdError2 error) {
                        // The failure handling is posted to the UI thread, so the views are
                        // cleared and the next banner is requested on the main thread whatever
                        // thread reports the failure.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing the container removes the failed banner before the next
                                // network in the list adds its own view.
                                bannerContainer.removeAllViews();
                                if (bannerIndex < bannerCount) {
                                    bannerIndex++;
                                    loadBannerAd();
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
                // The load starts only after the listener is attached, so a failure is routed to
                // the waterfall step above.
                AdManager.loadBanner(banner);

            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_action) {
            // Each case shows the loaded ad if it is still ready. The move on then waits for that
            // ad's close callback. If the ad is no longer ready, the screen moves to
            // UCCollectActivity at once. For example, with loadedAdType 1 and fbInterstitial
            // loaded, show() runs and onInterstitialDismissed later finishes this screen.
            switch (loadedAdType) {
                case 0:
                    if (admobInterstitial.isLoaded()) {
                        admobInterstitial.show();
                    } else {
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                    break;
                case 1:
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                    break;
                case 2:

                    // Cases 2 and 3 check readiness on AdManager and show with the "Home_Screen"
                    // placement name.
                    if (AdManager.isInterstitialReady()) {
                        AdManager.showInterstitial("Home_Screen");
                    } else {
                        Intent intent = new Intent(activity, UCCollectActivity.class);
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
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                    break;
                case 4:
                    // Readiness is checked, and the ad shown, for unityPlacementId.
                    if (UnityAds.isReady(unityPlacementId)) {
                        UnityAds.show(UCDetailActivity.this, unityPlacementId);
                    } else {
                        Intent intent = new Intent(activity, UCCollectActivity.class);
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
                        Intent intent = new Intent(activity, UCCollectActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                    break;
                case 6:
                    // Case 6 shows the stored AdColony ad without a readiness check, and onClosed
                    // handles the move on.
                    adcolonyAd.show();
                    break;
                case 7:
                    // Code 7 means no network succeeded, either because the list was empty or
                    // because it ran out, so the button goes straight on.
                    Intent intent = new Intent(activity, UCCollectActivity.class);
                    intent.putExtra("flag", flagActivity);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                    break;
            }

        } else if (id == R.id.img_back) {
            // The back image follows the same path as the system back button, through
            // MainActivity.
            onBackPressed();
        }
    }

    /**
     * Assigned only when code 4 is tried. Otherwise it is still null when onDestroy passes it to
     * UnityAds.removeListener.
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
     * Receives the Unity Ads events for code 4. Ready marks the ad as loaded, finish moves to the
     * next screen, and error advances the waterfall.
     */
    public class UnityListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
            // Success for code 4: the dialog closes, and onClick will check UnityAds.isReady for
            // unityPlacementId.
            progressDialog.dismiss();
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Runs for any FinishState passed in, so a finished, skipped or errored show all
            // continue to UCCollectActivity.
            Intent intent = new Intent(activity, UCCollectActivity.class);
            intent.putExtra("flag", flagActivity);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // Unlike the other networks' failure paths, this one closes the dialog before
            // advancing, so any later networks in the list load with no dialog on screen.
            progressDialog.dismiss();
            Log.e("UCDetailActivity", "inter Unity load Fail");
            if (adIndex < adNetworkCount) {
                adIndex++;
                loadInterstitialAd();
            }
        }
    }
}
