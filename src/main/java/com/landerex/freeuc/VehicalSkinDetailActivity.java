/*
 * Shows one vehicle skin's picture, name and description from the starting Intent. When the apply
 * button is tapped, it opens VehicalSkinActivity, and shows an interstitial ad first if one has
 * loaded. Ad networks are tried one at a time in an order read from shared preferences.
 * loadInterstitial starts the network at adNetworkIndex, and every failure callback increments the
 * index and calls it again. The first success records its code in loadedAdType and closes the
 * progress dialog. onClick reads loadedAdType to show that ad or navigate at once, each ad's close
 * callback does the navigation, and loadBanner walks a second priority list the same way using
 * bannerIndex.
 */
package com.landerex.freeuc;

import android.annotation.SuppressLint;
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
import app.ads.listeners.VehicalSkinDetailAdmobAdListener;
import app.ads.DetailNativeAdListener;
import app.ads.VehicleSkinDetailAdListener;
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
 * Set as the click listener of both the back image and the apply button, so both taps arrive in
 * onClick and are told apart by view id.
 */
public class VehicalSkinDetailActivity extends AppCompatActivity implements View.OnClickListener{
    public ImageView coverImage,backImage;
    public String imageUrl;
    public String description,name;
    public FadeTextView descriptionText,headerText,nameText;

    public SharedPreferences prefs;
    public Animation animation;
    public String adNetworkOrder,bannerPriority;
    public int adNetworkCount,bannerCount;
    /**
     * Hold the parsed network codes in preference order. The arrays have room for ten codes, and
     * onCreate fills only the first adNetworkCount or bannerCount entries.
     */
    public int adNetworkIds[] = new int[10];
    public int bannerIds[] = new int[10];
    /**
     * adNetworkIndex and bannerIndex point at the code being tried and only ever grow.
     * loadedAdType holds the code, 0 to 6, of the interstitial that reported a load, or 7 while
     * none has; with 7 the apply button navigates directly.
     */
    public int adNetworkIndex = 0,loadedAdType = 7,bannerIndex = 0;
    public String interAdColonyId,zoneIdAdColony,interAppnextId,interAdmobId,interFbAdsId,appKey,nativeAdmobId,nativeFbAdsId,unityGameId,unityPlacementId;
    public Button actionButton;
    /**
     * Ad objects are kept in fields because they are created in loadInterstitial or loadBanner and
     * used later from onClick or callbacks.
     */
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public LinearLayout nativeAdContainer;
    public RelativeLayout nativeAdLayout;
    public Activity activity;
    public InterstitialAd admobInterstitial;
    public Interstitial appnextInterstitial;
    public AdColonyAd colonyAd;
    /**
     * Read from the "flagactivity" extra and passed on under the key "flag" every time this screen
     * opens VehicalSkinActivity.
     */
    public String flagActivity;
    public ProgressDialog progressDialog;
    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd fbNativeAd;

    @Override
    public void onBackPressed() {

            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.enter_left, R.anim.exit_right);
            finish();


    }


    @Override
    public void onClick(View view) {
        // The back image reuses onBackPressed. The apply button branches on loadedAdType, which
        // holds the code of the network that last reported a loaded ad.
        switch (view.getId())
        {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.applybutton:
                // Cases 0 to 5 check readiness again at tap time, not only when the load was
                // reported. If the ad is not ready, they open VehicalSkinActivity straight away
                // with the same extra and animation.
                switch (loadedAdType)
                {
                    case 0: //Admob
                        if(admobInterstitial.isLoaded())
                        {
                            // No navigation happens here. The onAdClosed listener set in
                            // loadInterstitial opens VehicalSkinActivity once the user dismisses
                            // the ad.
                            admobInterstitial.show();
                        }
                        else
                        {
                            Intent i = new Intent(activity,VehicalSkinActivity.class);
                            i.putExtra("flag",flagActivity);
                            startActivity(i);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                        break;
                    case 1: //Facebook
                        if(fbInterstitial.isAdLoaded())
                        {
                            fbInterstitial.show();
                        }
                        else
                        {
                            Intent i = new Intent(activity,VehicalSkinActivity.class);
                            i.putExtra("flag",flagActivity);
                            startActivity(i);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                        break;
                    case 2: //ironSource Int
                        if(AdManager.isInterstitialReady())
                        {
                            // AdManager is used through static calls; the same "Home_Screen"
                            // placement name is passed to its interstitial and offerwall show
                            // calls.
                            AdManager.showInterstitial("Home_Screen");
                        }
                        else
                        {
                            Intent i = new Intent(activity,VehicalSkinActivity.class);
                            i.putExtra("flag",flagActivity);
                            startActivity(i);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                        break;
                    case 3: //ironSource Offer
                        if(AdManager.isOfferwallAvailable())
                        {
                            AdManager.showOfferwall("Home_Screen");
                        }
                        else
                        {
                            Intent i = new Intent(activity,VehicalSkinActivity.class);
                            i.putExtra("flag",flagActivity);
                            startActivity(i);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                        break;
                    case 4: //Unity
                        // Readiness is checked for the same unityPlacementId that is then shown.
                        // UnityInterstitialListener.onUnityAdsFinish then does the navigation.
                        if(UnityAds.isReady(unityPlacementId))
                        {
                            UnityAds.show(this, unityPlacementId);
                        }
                        else
                        {
                            Intent i = new Intent(activity,VehicalSkinActivity.class);
                            i.putExtra("flag",flagActivity);
                            startActivity(i);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                        break;
                    case 5: //Appnext
                        if(appnextInterstitial.isAdLoaded())
                        {
                            appnextInterstitial.showAd();
                        }
                        else
                        {
                            Intent i = new Intent(activity,VehicalSkinActivity.class);
                            i.putExtra("flag",flagActivity);
                            startActivity(i);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                        break;
                    // The ad's close callback opens the form.
                    case 6: //Adcolony
                        // Unlike the other cases there is no readiness check. loadedAdType becomes
                        // 6 only inside onRequestFilled, right after colonyAd is assigned, so
                        // colonyAd is set whenever this runs.
                        colonyAd.show();
                        break;
                    case 7: //No ad loaded
                        // Reached while loadedAdType still has its initial value, meaning no
                        // network has reported a loaded ad, including when every configured
                        // network failed.
                        Intent i1 = new Intent(activity,VehicalSkinActivity.class);
                        i1.putExtra("flag",flagActivity);
                        startActivity(i1);
                        overridePendingTransition(R.anim.enter,R.anim.exit);
                        finish();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical_skin_detail);
        activity = this;
        // A non-cancelable dialog covers the screen while the ad chain runs. It is closed by the
        // first ad that loads, by loadInterstitial once the list is used up, by the timer below,
        // or in onDestroy.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Fallback timer: after 10000 ms on the main thread the dialog is dismissed if it is still
        // up, so a network that never calls back cannot keep the screen covered. The isShowing
        // check skips the dismiss when a callback already closed it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);

        coverImage = (ImageView)findViewById(R.id.cover);
        nameText = (FadeTextView)findViewById(R.id.name);
        descriptionText = (FadeTextView)findViewById(R.id.description);
        headerText = (FadeTextView)findViewById(R.id.uctext);
        backImage = (ImageView)findViewById(R.id.back);
        actionButton = (Button) findViewById(R.id.applybutton);

        // Action of Back button
        backImage.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        // Ad settings come from the default shared preferences, which this screen only reads.
        // Missing keys give empty strings and zero counts. A count of zero means no network is
        // tried, and loadInterstitial closes the dialog at once.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkOrder = prefs.getString("str_adnetwork_vehical_details", "");
        bannerPriority = prefs.getString("str_banner_priority", "");
        adNetworkCount = prefs.getInt("len_adnetwork_vehical_details", 0);
        bannerCount = prefs.getInt("len_banner_priority", 0);

        // The stored count, not the number of tokens, decides how many codes are parsed. Example:
        // order "1,0,5" with count 3 gives adNetworkIds {1, 0, 5, 0, ...}, so codes 1, 0 and 5 are
        // tried in that order.
        StringTokenizer tokens = new StringTokenizer(adNetworkOrder, ",");
        for(int i = 0; i < adNetworkCount; i++)
        {
            adNetworkIds[i] = Integer.parseInt(tokens.nextToken());
        }
        // Same parsing for the banner priority list into bannerIds, bounded by bannerCount.
        StringTokenizer tokenlist = new StringTokenizer(bannerPriority, ",");
        for(int i = 0; i < bannerCount; i++)
        {
            bannerIds[i] = Integer.parseInt(tokenlist.nextToken());
        }

        // Per-network ids and keys; a missing key leaves an empty string that is passed unchanged
        // to that network's SDK.
        interAdColonyId = prefs.getString("interadcolony", "");
        zoneIdAdColony = prefs.getString("zoneidadcolony", "");
        interAppnextId = prefs.getString("interappnext", "");
        interAdmobId = prefs.getString("interAdmob", "");
        interFbAdsId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");
        nativeAdmobId = prefs.getString("native_admob", "");
        nativeFbAdsId = prefs.getString("native_fbads", "");
        prefs.getString("datavalue", "");
        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");

        // Appnext is initialised before the chain starts, because the chain may create an Appnext
        // Interstitial on this activity.
        Appnext.init(activity);

        // Both chains start here and continue asynchronously. Their callbacks later change
        // adNetworkIndex, bannerIndex, loadedAdType and the dialog.
        loadInterstitial();
        loadBanner();

        headerText.setOnClickListener(new BaseActivity.ClickListener());
        headerText.setAnimationListener(new BaseActivity.AnimationListener(activity));
        headerText.animateText(getString(R.string.uctext));

        // The same "name" and "description" extras are read again below into fields and also set
        // as plain text on the same views.
        nameText.animateText(getIntent().getStringExtra("name"));
        descriptionText.animateText(getIntent().getStringExtra("description"));

        animation = AnimationUtils.loadAnimation(this, R.anim.down_from_top);

        actionButton.startAnimation(animation);

        // Extras expected from the caller: "img" is the image location Picasso loads, plus "name",
        // "description" and "flagactivity".
        imageUrl  = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");

        flagActivity = getIntent().getStringExtra("flagactivity");

        // Picasso loads the image asynchronously and sets it on coverImage; the null argument
        // means no completion callback.
        Picasso.get().load(imageUrl).into(coverImage, null);
        nameText.setText(name);
        descriptionText.setText(description);
    }

    // Loads the interstitial of the current network; on failure the next configured network is tried
    public final void loadInterstitial() {
        // End-of-list guard. Once adNetworkIndex reaches adNetworkCount, no more networks are
        // tried and the dialog is closed, leaving loadedAdType unchanged.
        if (adNetworkIndex < adNetworkCount)
        {
            Log.e("savedlist", String.valueOf(adNetworkIds[adNetworkIndex]));
            // Each branch starts its network and installs callbacks. The success callback records
            // the code in loadedAdType, the failure callback advances the chain, and the close
            // callback opens VehicalSkinActivity.
            if (adNetworkIds[adNetworkIndex] == 0) //Admob
            {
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
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Advance example: with count 3 and index 2, a failure sets the index to
                        // 3. The recursive call then lands in the else branch, which closes the
                        // dialog.
                        if (adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex= adNetworkIndex+1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        Intent i = new Intent(activity,VehicalSkinActivity.class);
                        i.putExtra("flag",flagActivity);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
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
                });
            }
            else if (adNetworkIds[adNetworkIndex] == 1) //Facebook
            {
                // Uses the placement id from the "interFbads" preference; the listener is attached
                // after loadAd is called.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbAdsId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent i = new Intent(activity,VehicalSkinActivity.class);
                        i.putExtra("flag",flagActivity);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex= adNetworkIndex+1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedAdType = 1;
                        Log.e("=========>case 1", "onCreate: fbsize" + adNetworkIndex + "size adnetworkfirst " + adNetworkCount);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
            }
            else if (adNetworkIds[adNetworkIndex] == 2) //ironSource Int
            {
                // AdManager keeps its listener in static state, so it is shared across the app.
                // Clearing it first means a listener registered earlier gets no events from this
                // init and load.
                AdManager.setInterstitialListener(null);
                // init is repeated on every attempt with only the format the branch needs:
                // INTERSTITIAL here, OFFERWALL for code 3 and BANNER in loadBanner.
                AdManager.init(this, appKey, new AdFormat[]{AdFormat.INTERSTITIAL});
                AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onOpened() {

                    }


                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClosed() {
                        Intent i = new Intent(activity,VehicalSkinActivity.class);
                        i.putExtra("flag",flagActivity);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }

                    @Override
                    public void onReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onShowFailed(AdError2 adError) {
                        if (adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex= adNetworkIndex+1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        if (adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex= adNetworkIndex+1;
                            loadInterstitial();
                        }
                    }
                });
            }
            else if (adNetworkIds[adNetworkIndex] == 3) //ironSource Offer
            {
                AdManager.setOfferwallListener(null);
                // No separate load call is made for the offerwall; after init, its readiness is
                // reported through the listener below.
                AdManager.init(this, appKey, new AdFormat[]{AdFormat.OFFERWALL});
                // Code 3 is recorded from onAvailabilityChanged, and both onCreditsFailed and
                // onShowFailed advance the chain.
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public boolean onCredited(int i, int i1, boolean b) {
                        // Returns true for every credit notification; this screen stores no
                        // credits.
                        return true;
                    }

                    @Override
                    public void onCreditsFailed(AdError2 adError) {
                        if (adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex= adNetworkIndex+1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        // An unavailable offerwall advances the chain and returns before the
                        // dialog is dismissed or the code recorded.
                        if (!b) {
                            if (adNetworkIndex < adNetworkCount)
                            {
                                adNetworkIndex= adNetworkIndex+1;
                                loadInterstitial();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onShowFailed(AdError2 adError) {
                        if (adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex= adNetworkIndex+1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onClosed() {
                        Intent i = new Intent(activity,VehicalSkinActivity.class);
                        i.putExtra("flag",flagActivity);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                });
            }
            else if (adNetworkIds[adNetworkIndex] == 4) //Unity
            {
                // The listener is stored in unityListener so onDestroy can pass the same instance
                // to UnityAds.removeListener.
                unityListener = new UnityInterstitialListener();
                UnityAds.initialize(this, unityGameId, unityListener, false);
            }
            else if (adNetworkIds[adNetworkIndex] == 5) //Appnext
            {
                // Built with the id from the "interappnext" preference; all callbacks are attached
                // after loadAd is called.
                appnextInterstitial = new Interstitial(this, interAppnextId);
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
                        Intent i = new Intent(activity,VehicalSkinActivity.class);
                        i.putExtra("flag",flagActivity);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        if (adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex= adNetworkIndex+1;
                            loadInterstitial();
                        }
                    }
                });
            }
            else if(adNetworkIds[adNetworkIndex] == 6) //Adcolony
            {
                // Configured with the app id and zone on each attempt, then one interstitial is
                // requested for that zone. onRequestFilled keeps the returned ad in colonyAd for
                // onClick.
                AdColonyManager.configure(this, interAdColonyId, zoneIdAdColony);
                AdColonyListener interstitialAdColony = new AdColonyListener() {
                    @Override
                    public void onRequestFilled(AdColonyAd interstitial) {
                        colonyAd = interstitial;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }
                    @Override
                    public void onClosed(AdColonyAd adColonyInterstitial)
                    {
                        Intent i = new Intent(activity,VehicalSkinActivity.class);
                        i.putExtra("flag",flagActivity);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                    @Override
                    public void onRequestNotFilled(AdColonyError error) {
                        if (adNetworkIndex < adNetworkCount)
                        {
                            adNetworkIndex= adNetworkIndex+1;
                            loadInterstitial();
                        }
                    }
                };
                AdColonyManager.requestInterstitial(zoneIdAdColony, interstitialAdColony);
            }
        }
        else {
            progressDialog.dismiss();
        }
    }

    /**
     * Fills the ad slot using the bannerIds priority list. Codes 0 and 1 hand their results to
     * listener classes built with this activity. Code 2 places a standard banner in banner_layout,
     * and on failure removes it and tries the next code. Unlike loadInterstitial, running past the
     * end of the list does nothing, since the progress dialog is not tied to banners.
     */
    public final void loadBanner() {
        if (bannerIndex < bannerCount)
        {
            Log.e("banner list", String.valueOf(bannerIds[bannerIndex]));
            if (bannerIds[bannerIndex] == 0) //Admob
            {
                // The native unit id comes from "native_admob". DetailNativeAdListener receives
                // the loaded native ad, and VehicalSkinDetailAdmobAdListener receives the load
                // events.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new DetailNativeAdListener(this));
                // Configure video options.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                // Native video ads are requested to start muted.
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new VehicalSkinDetailAdmobAdListener(this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());

            }
            else if (bannerIds[bannerIndex] == 1)
            {
                // The Facebook native ad uses the "native_fbads" id; its load results go to
                // VehicleSkinDetailAdListener.
                fbNativeAd = new NativeAd(this, nativeFbAdsId);
                fbNativeAd.setAdListener(new VehicleSkinDetailAdListener(this));
                fbNativeAd.loadAd();
            }
            else if (bannerIds[bannerIndex] == 2)
            {
                AdManager.init(this, appKey, new AdFormat[]{AdFormat.BANNER});
                FrameLayout container = findViewById(R.id.banner_layout);
                BannerView bannerView = AdManager.createBanner(this, BannerSize.STANDARD);
                FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The banner view goes in at index 0 of banner_layout, full width and as tall as
                // its content.
                container.addView(bannerView, 0, containerLayoutParams);
                bannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        // Called after a banner has attempt to load an ad but failed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removing the failed banner view empties the slot before the next
                                // network adds its own view.
                                container.removeAllViews();
                                if (bannerIndex < bannerCount)
                                {
                                    bannerIndex= bannerIndex+1;
                                    loadBanner();
                                }
                            }
                        });
                    }

                    @Override
                    public void onLoaded() {

                    }
                });
                AdManager.loadBanner(bannerView);
            }
            else if (bannerIds[bannerIndex] == 3)
            {

            }
        }
    }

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
     * Unity callbacks for code 4. Ready records the code and closes the dialog, an error closes
     * the dialog and advances the chain, and the end of any shown ad opens VehicalSkinActivity. As
     * an inner class it reads and changes the activity's fields directly.
     */
    public class UnityInterstitialListener implements IUnityAdsListener
    {
        @SuppressLint("LongLogTag")
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // The dialog is closed before advancing, so any later network in the chain loads
            // without it.
            progressDialog.dismiss();
            Log.e("VehicalSkinDetailActivity", "inter Unity load Fail");
            if (adNetworkIndex < adNetworkCount)
            {
                adNetworkIndex= adNetworkIndex+1;
                loadInterstitial();
            }
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Runs for every finish state, so a skipped ad or a playback error also leads to
            // VehicalSkinActivity.
            Intent i = new Intent(activity,VehicalSkinActivity.class);
            i.putExtra("flag",flagActivity);
            startActivity(i);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        }

        @Override
        public void onUnityAdsReady(String s) {
            // The placement name s is not compared with unityPlacementId. onClick checks that
            // placement's readiness itself before showing.
            progressDialog.dismiss();
            loadedAdType =4;
        }

        @Override
        public void onUnityAdsStart(String s) {

        }
    }
}
