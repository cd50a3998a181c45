/*
 * Shows a two-column grid of weapon categories read from a JSON array in default shared
 * preferences, and puts a full-screen ad in front of each category tap before WeaponActivity opens
 * with the chosen name. At creation it parses two comma-separated priority lists from preferences,
 * one for full-screen ads and one for banner or native slots, and then starts both load chains.
 * Each chain tries the network at its current index. On a failure callback it increments that
 * index and calls its loader again, so networks are tried in list order until one succeeds or the
 * list ends. A successful full-screen load records its network in loadedAdType, which
 * onCategoryClick reads to pick what to show; the close callback of that ad then navigates, while
 * with no ad ready the tap navigates at once. A non-cancelable progress dialog covers the loading
 * and is dismissed on a successful load, when the list runs out, or after ten seconds.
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
import app.ads.WeaponCategoryAdLoader;
import app.ads.WeaponCategoryAdListener;
import app.ads.WeaponCategoryBackClickListener;
import app.ads.WeaponCategoryItem;
import app.ads.WeaponCategoryNativeAdListener;
import app.ads.WeaponCategoryAdapter;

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

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's click callback, so a grid tap lands in onCategoryClick on this
 * instance.
 */
public class WeaponCategoryActivity extends AppCompatActivity implements WeaponCategoryAdapter.OnCategoryClickListener {

    public FadeTextView animatedText;
    public ImageView actionImageView;

    public ProgressDialog progressDialog;
    /**
     * Holds the category names in the same order as categories, so an index found here also
     * selects the matching grid item.
     */
    public ArrayList<String> categoryNames;
    /**
     * Set on each tap and read later by the ad close callbacks, which run after the click handler
     * has returned and so need the choice kept in a field.
     */
    public int selectedIndex;

    /**
     * Always this activity; anonymous ad callbacks use it as the Intent context, because inside
     * them "this" is the callback object.
     */
    public Activity hostActivity;

    public UnifiedNativeAd unifiedNativeAd;
    public NativeAd fbNativeAd;

    public LinearLayout linearLayout;
    public RelativeLayout relativeContainer;

    public WeaponCategoryAdapter adapter;

    public ArrayList<WeaponCategoryItem> categories;
    public RecyclerView recyclerView;

    /**
     * Only the last parsed entry stays in weaponName and weaponImage, since the parsing loop
     * overwrites them for each element.
     */
    public String weaponCategoryJson, weaponName, weaponImage;

    /**
     * Network codes for full-screen ads in priority order; only the first adNetworkCount slots are
     * filled, with codes 0 to 6 handled by loadInterstitialAd.
     */
    public int[] adOrder = new int[10];

    /**
     * Banner or native codes in priority order; only the first bannerCount slots are filled.
     */
    public int[] bList = new int[10];

    /**
     * adNetworkIndex is the position in adOrder being tried now. loadedAdType starts at 7, outside
     * the handled codes 0 to 6, which makes onCategoryClick navigate directly until some network
     * reports a loaded ad.
     */
    public int adNetworkCount, bannerCount, adNetworkIndex = 0, loadedAdType = 7;
    /**
     * Position in bList being tried now; it advances only on a banner failure.
     */
    public int bannerIndex = 0;


    /**
     * Ad unit, zone, app key and game identifiers, all read from preferences in onCreate with
     * empty-string defaults.
     */
    public String interstitialAdColonyId, adColonyZoneId, interstitialAppnextId,
            interstitialAdmobId, interstitialFbId, adNetworkOrderString, bannerPriorityString, appKey,
            nativeAdmobId, nativeFbId, unityGameId, unityPlacementId;

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    public AdColonyAd adColonyAd;
    public Interstitial appnextInterstitial;
    public InterstitialAd mInterstitialAd;
    /**
     * At most one of these ad objects is the one that loaded; which one is recorded by
     * loadedAdType.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Back always returns to MainActivity as a new start and finishes this screen, instead of
     * popping the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.exist_anim, R.anim.exist_slide_down);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_category);

        hostActivity = WeaponCategoryActivity.this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();

        // The dialog is shown before any ad work starts and cannot be cancelled by the user, so
        // load callbacks or the timer below must dismiss it.
        progressDialog = new ProgressDialog(WeaponCategoryActivity.this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Safety timeout: after 10000 ms the dialog is closed if no ad callback has done so, for
        // example when every network stays silent.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        recyclerView = findViewById(R.id.recyclerView);

        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(WeaponCategoryActivity.this, 2));

        // categories feeds the adapter and categoryNames backs the name lookup on click; both are
        // filled in the same loop, so their indices match.
        categories = new ArrayList<>();
        categoryNames = new ArrayList<>();


        try {

            // With the empty default, or any text that is not a JSON array, the constructor throws
            // JSONException. The catch below then skips the rest of the block, so no adapter is
            // attached and the grid stays empty.
            weaponCategoryJson = preferences.getString("weaponcategory", "");
            JSONArray weaponArray =  new JSONArray(weaponCategoryJson);

            // Every element needs both "wname" and "wimage". A missing key throws, which leaves
            // the earlier entries in the lists but skips attaching the adapter.
            for (int i = 0; i < weaponArray.length(); i++) {
                JSONObject weaponObject = weaponArray.getJSONObject(i);

                weaponName = weaponObject.getString("wname");
                weaponImage = weaponObject.getString("wimage");

                categories.add(new WeaponCategoryItem(weaponName , weaponImage));
                categoryNames.add(weaponName);

            }


            // The adapter is attached only after the whole array has parsed, and its listener is
            // pointed back at this activity for tap delivery.
            adapter = new WeaponCategoryAdapter(hostActivity, categories);
            adapter.listener = this;
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The two count values must not exceed the number of tokens in their strings, nor the ten
        // array slots, because nextToken and parseInt run once per counted item. For example
        // "str_adnetwork_weapon_categ" = "2,0,5" with count 3 fills adOrder as 2, 0, 5.
        bannerPriorityString = preferences.getString("str_banner_priority", "");
        adNetworkOrderString = preferences.getString("str_adnetwork_weapon_categ", "");
        adNetworkCount = preferences.getInt("len_adnetwork_weapon_categ", 0);
        bannerCount = preferences.getInt("len_banner_priority", 0);



        // Each token must be a plain integer; parseInt throws NumberFormatException otherwise, and
        // nothing here catches it.
        StringTokenizer adOrderTokenizer = new StringTokenizer(adNetworkOrderString, ",");
        for (int i = 0; i < adNetworkCount; i++) {

            adOrder[i] = Integer.parseInt(adOrderTokenizer.nextToken());
        }

        StringTokenizer bTokenizer = new StringTokenizer(bannerPriorityString, ",");
        for (int i = 0; i < bannerCount; i++) {

            bList[i] = Integer.parseInt(bTokenizer.nextToken());

        }

        interstitialAdColonyId = preferences.getString("interadcolony", "");
        adColonyZoneId = preferences.getString("zoneidadcolony", "");
        interstitialAppnextId = preferences.getString("interappnext", "");
        interstitialAdmobId = preferences.getString("interAdmob", "");
        interstitialFbId = preferences.getString("interFbads", "");
        appKey  = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");
        nativeAdmobId  = preferences.getString("native_admob", "");
        nativeFbId =  preferences.getString("native_fbads", "");
        preferences.getString("datavalue", "");
        unityGameId =  preferences.getString("unityid", "");
        unityPlacementId = preferences.getString("placementunityid", "");
        // Appnext is initialised before the ad chain starts, because code 5 in the chain
        // constructs an Appnext Interstitial.
        Appnext.init(hostActivity);
        // Starts both chains at index 0. Later steps happen only through network callbacks that
        // call the loaders again.
        loadInterstitialAd();
        loadBannerAd();

        animatedText = findViewById(R.id.animationTextView);
        actionImageView = findViewById(R.id.back_imgBtn);
        animatedText.setOnClickListener(new BaseActivity.ClickListener());
        animatedText.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));
        animatedText.animateText(getString(R.string.weapon_categories));
        actionImageView.setOnClickListener(new WeaponCategoryBackClickListener(this));
    }


    /**
     * Called by the adapter with the tapped category's name. If an ad is ready it is shown and its
     * close callback navigates; otherwise the else branch navigates immediately.
     */
    @Override
    public void onCategoryClick(String name) {

        // indexOf returns the first match, so duplicate names all resolve to the first entry,
        // which carries the same name to WeaponActivity anyway.
        selectedIndex = categoryNames.indexOf(name);
        // Codes 0 to 6 match the branches in loadInterstitialAd that set loadedAdType, for example
        // 1 after a Facebook interstitial load and 4 after Unity reports ready.
        if(loadedAdType == 0){

            mInterstitialAd.show();

        }else if(loadedAdType == 1){

            interstitialAd.show();

        }else if(loadedAdType == 2){
            AdManager.showInterstitial();

        }else if(loadedAdType == 3){

            AdManager.showOfferwall();

        }else if(loadedAdType == 4){

            UnityAds.show(hostActivity, unityPlacementId);

        }else if(loadedAdType == 5){

            // Only a non-null Appnext interstitial that reports itself loaded is shown.
            if (appnextInterstitial == null) {
                return;
            }
            if (!appnextInterstitial.isAdLoaded()) {
                return;
            }

            appnextInterstitial.showAd();

        }else if(loadedAdType == 6){

            // adColonyAd is assigned in onRequestFilled together with loadedAdType 6, so it is set
            // whenever this branch is reached through that callback.
            if (adColonyAd != null) {

                adColonyAd.show();

            }

        }else{
            // No ad is ready (loadedAdType is still 7 or any other value outside 0 to 6), so the
            // selected category opens right away.
            Intent weaponByCategoryActivity = new Intent(hostActivity, WeaponActivity.class);
            weaponByCategoryActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
            startActivity(weaponByCategoryActivity);
            overridePendingTransition(R.anim.anim1, R.anim.anim2);
            finish();
        }



    }



    /**
     * Loads the full-screen ad of the network at adOrder[adNetworkIndex]. Each failure callback
     * increments the index and calls this method again, so one call can chain through the whole
     * list. With order 2,0 and count 2, a code-2 failure moves to code 0; if that also fails the
     * index becomes 2 and the else branch closes the dialog.
     */
    public final void loadInterstitialAd() {


        // Once the index reaches the count, no network is left and only the dialog is closed;
        // loadedAdType stays unchanged.
        if (adNetworkIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adOrder[adNetworkIndex]));

            // Code 0: AdMob interstitial, using the stored ad unit id.
            if (adOrder[adNetworkIndex] == 0) {

                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(interstitialAdmobId);
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Success closes the dialog and marks AdMob as the ad that onCategoryClick
                        // will show.
                        progressDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // On failure, move to the next network in the priority list and retry
                        // through the same method.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }


                    }

                    // Navigation happens only when the shown ad is closed, using the category
                    // stored by onCategoryClick.
                    @Override
                    public void onAdClosed() {
                        Intent weaponByCategoryActivity = new Intent(hostActivity, WeaponActivity.class);
                        weaponByCategoryActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(weaponByCategoryActivity);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }
                });

            } else if (adOrder[adNetworkIndex] == 1) {

                // Code 1: Facebook Audience Network interstitial built with the stored placement
                // id.
                interstitialAd = new com.facebook.ads.InterstitialAd(this, interstitialFbId);
                interstitialAd.loadAd();

                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Intent weaponByCategoryActivity = new Intent(hostActivity, WeaponActivity.class);
                        weaponByCategoryActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(weaponByCategoryActivity);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();
                    }

                    // Load error: advance to the next network, as the AdMob branch does.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        progressDialog.dismiss();
                        loadedAdType = 1;
                        Log.e("=========>case 1", "onCreate: fbsize" + adNetworkIndex + "size adnetworkfirst "+adNetworkCount);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });
            } else if (adOrder[adNetworkIndex] == 2) {

                // Code 2: interstitial through AdManager. Any listener left from an earlier
                // attempt is cleared before init, and the new one is registered after the load
                // call.
                AdManager.setInterstitialListener(null);
                AdManager.init(this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                // Both a load failure and a show failure advance the chain, so a failed show still
                // triggers loading of the next network.
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onShowFailed(AdError2 ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }

                    }

                    // Ready closes the dialog and marks code 2, so onCategoryClick calls
                    // AdManager.showInterstitial.
                    @Override
                    public void onReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst "+adNetworkCount);


                    }

                    @Override
                    public void onClosed() {
                        Intent weaponByCategoryActivity = new Intent(hostActivity, WeaponActivity.class);
                        weaponByCategoryActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(weaponByCategoryActivity);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();
                    }

                    @Override
                    public void onLoadFailed(AdError2 ironSourceError) {

                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClicked() {

                    }


                    @Override
                    public void onOpened() {
                    }
                });
            } else if (adOrder[adNetworkIndex] == 3) {

                // Code 3: offerwall through AdManager. No explicit load call is made; readiness
                // arrives through onAvailabilityChanged.
                AdManager.setOfferwallListener(null);
                AdManager.init(this, appKey, AdFormat.OFFERWALL);

                AdManager.setOfferwallListener(new OfferwallCallback() {

                    @Override
                    public void onCreditsFailed(AdError2 ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }
                    }

                    // Only an available offerwall marks type 3 as ready; otherwise the next network is tried.
                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        if (!b) {
                            if (adNetworkIndex < adNetworkCount) {
                                adNetworkIndex = adNetworkIndex + 1;
                                loadInterstitialAd();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst "+adNetworkCount);

                    }

                    @Override
                    public void onClosed() {

                        Intent weaponByCategoryActivity = new Intent(hostActivity, WeaponActivity.class);
                        weaponByCategoryActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(weaponByCategoryActivity);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();

                    }

                    // Credits are not processed; returning true is the value handed back to the
                    // library for each credit event.
                    @Override
                    public boolean onCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        return true;
                    }

                    @Override
                    public void onOpened() {
                    }

                    @Override
                    public void onShowFailed(AdError2 ironSourceError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }

                    }
                });
            } else if (adOrder[adNetworkIndex] == 4) {

                // Code 4: Unity Ads. The listener is kept in a field so onDestroy can remove the
                // same instance. The last argument turns test mode off, and readiness is reported
                // through UnityAdsCallback.
                unityListener = new UnityAdsCallback();
                UnityAds.initialize(this, unityGameId, unityListener, false);
            }else if (adOrder[adNetworkIndex] == 5) {

                // Code 5: Appnext interstitial. loadAd is called before the callbacks are
                // attached.
                appnextInterstitial = new Interstitial(this, interstitialAppnextId);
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

                // Closing the Appnext ad opens the selected category, like the other networks'
                // close handlers.
                appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {
                        Intent weaponByCategoryActivity = new Intent(hostActivity, WeaponActivity.class);
                        weaponByCategoryActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(weaponByCategoryActivity);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();
                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }
                    }
                });

            } else if (adOrder[adNetworkIndex] == 6) {

                // Code 6: AdColony is configured with the app and zone ids, and then an
                // interstitial is requested for that zone.
                AdColonyManager.configure(this, interstitialAdColonyId, adColonyZoneId);

                AdColonyListener listener = new AdColonyListener() {

                    @Override
                    public void onClosed(AdColonyAd ad) {
                        Intent weaponByCategoryActivity = new Intent(hostActivity, WeaponActivity.class);
                        weaponByCategoryActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
                        startActivity(weaponByCategoryActivity);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();
                    }

                    @Override
                    public void onRequestFilled(final AdColonyAd ad) {

                        // The filled ad is stored so onCategoryClick can show it later.
                        adColonyAd = ad;
                        progressDialog.dismiss();
                        loadedAdType = 6;

                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError zone) {

                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }
                    }
                };

                // The request starts only after the listener exists, so every outcome reaches the
                // handlers above.
                AdColonyManager.requestInterstitial(adColonyZoneId, listener);

            }
        }else {
            // The priority list is exhausted without a loaded ad; the dialog closes and taps keep
            // navigating directly.
            progressDialog.dismiss();
        }
    }

    /**
     * Loads the banner or native slot of the network at bList[bannerIndex]. Codes 0 and 1 hand
     * their results to helper listener classes that receive this activity. Code 2 adds an
     * AdManager banner to the layout, and its failure callback advances bannerIndex and calls this
     * method again.
     */
    public final void loadBannerAd() {


        // Once bannerIndex reaches bannerCount, nothing more is loaded.
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bList[bannerIndex]));

            // Code 0: AdMob unified native ad, with the loaded ad and load events passed to helper
            // classes that take this activity.
            if (bList[bannerIndex] == 0) {

                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new WeaponCategoryAdLoader(this));

                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                // Video in the native ad starts muted, as set through the options above.
                AdLoader adLoader = builder.withAdListener(new WeaponCategoryAdListener(this)).build();

                adLoader.loadAd(new AdRequest.Builder().build());


            } else if (bList[bannerIndex] == 1) {

                // FACEBOOK NATIVE AD
                fbNativeAd = new NativeAd(this, nativeFbId);
                // Code 1: Facebook native ad; its events go to a helper listener built with this
                // activity.
                fbNativeAd.setAdListener(new WeaponCategoryNativeAdListener(this));
                fbNativeAd.loadAd();

            } else if (bList[bannerIndex] == 2) {

                // Code 2: a standard-size AdManager banner, added at position 0 of the banner
                // container with full width and wrapped height.
                AdManager.init(this, appKey, AdFormat.BANNER);

                final FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.v_bannerContainer);
                final BannerView bannerView = AdManager.createBanner(this, BannerSize.STANDARD);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);

                bannerContainer.addView(bannerView, 0, layoutParams);

                bannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLoaded() {

                    }

                    // A failed banner is removed from the container on the UI thread before the
                    // next network is tried, so views from failed attempts do not stay in the
                    // layout.
                    @Override
                    public void onLoadFailed(AdError2 ironSourceError) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                bannerContainer.removeAllViews();
                                if (bannerIndex < bannerCount) {

                                    bannerIndex = bannerIndex + 1;
                                    loadBannerAd();
                                }
                            }
                        });
                    }
                });
                // load your banner
                AdManager.loadBanner(bannerView);

            } else if (bList[bannerIndex] == 3) {

            } else if (bList[bannerIndex] == 4) {

            } else if (bList[bannerIndex] == 5) {

            } else if (bList[bannerIndex] == 6) {

            }
        }
    }

    /**
     * Holds the Unity listener created in loadInterstitialAd; it stays null when code 4 is never
     * tried.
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
     * Unity Ads listener for code 4. Ready marks the ad as showable, finish navigates, and error
     * advances the priority chain.
     */
    public class UnityAdsCallback implements IUnityAdsListener {

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        /**
         * Navigation happens on any finish state, whether the ad was completed, skipped or
         * errored.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            Intent weaponByCategoryActivity = new Intent(hostActivity, WeaponActivity.class);
            weaponByCategoryActivity.putExtra("wcategory", categoryNames.get(selectedIndex));
            startActivity(weaponByCategoryActivity);
            overridePendingTransition(R.anim.anim1, R.anim.anim2);
            finish();
        }

        /**
         * The dialog is closed before the next network is tried, so any later loads in the chain
         * run without it.
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            progressDialog.dismiss();
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex = adNetworkIndex + 1;
                loadInterstitialAd();
            }
        }

        /**
         * Ready closes the dialog and sets code 4, so the next tap calls UnityAds.show with the
         * stored placement id.
         */
        @Override
        public void onUnityAdsReady(String placementId) {

            progressDialog.dismiss();
            loadedAdType = 4;
        }
    }


}
