/*
 * Shows a two-column grid of vehicle skins parsed from a JSON array in shared preferences, and
 * puts an interstitial ad in front of each skin's detail screen. onCreate reads the item list and
 * the ad settings from preferences, then starts two independent fallback chains. loadInterstitial
 * tries the ad network at adNetworkTypes[adIndex], and loadBanner tries the one at
 * bannerTypes[bannerIndex]. A failure callback raises the index and calls the same method again.
 * The first interstitial that reports ready records its network in loadedType. onItemClick saves
 * the tapped item and shows that ad, or opens the detail screen at once; the ad's close or finish
 * callback then opens the detail screen with the saved item.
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
import android.view.ViewGroup;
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
import app.ads.AvatarItem;
import app.ads.VehicalUnifiedAdListener;
import app.ads.VehicalAdmobAdListener;
import app.ads.VehicalAdListener;
import app.ads.BackClickListener;
import app.ads.common.SkinAdapter;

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
 * Becomes the adapter's click listener in onCreate, so every grid tap arrives at onItemClick with
 * the adapter position.
 */
public class VehicalActivity extends AppCompatActivity implements SkinAdapter.OnItemClickListener {

    public LinearLayout linearContainer;
    public RelativeLayout relativeContainer;
    public FadeTextView animatedTitle;
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public SkinAdapter adapter;
    /**
     * Holds one entry per JSON element, in array order; onItemClick indexes it directly with the
     * adapter position it receives.
     */
    public ArrayList<AvatarItem> items;
    public SharedPreferences prefs;
    /**
     * Blocks the screen while the first interstitial loads. It closes when an ad reports ready,
     * when the chain runs out of networks, or after the 10-second timeout set in onCreate.
     */
    public ProgressDialog progressDialog;
    /**
     * Scratch holders reused for each JSON element in turn; after parsing they keep only the last
     * element's values, and the grid reads from items instead.
     */
    public String vehicalDataJson, skinName, skinImageUrl, skinDescription;
    /**
     * Set by onItemClick before any ad is shown and read later by every close callback, so the
     * detail screen always gets the item tapped most recently.
     */
    public String selectedName, selectedImage, selectedDescription;
    /**
     * Ad unit, zone, game and placement ids read from preferences in onCreate; each falls back to
     * an empty string when its key is absent.
     */
    public String appKey,unityPlacementId, adNetworkOrder, admobInterstitialId, fbInterstitialId, appnextInterstitialId, colonyInterstitialId,
        colonyZoneId, admobNativeId, fbNativeId, unityGameId, bannerPriorityOrder;
    // loadedType is the network whose interstitial is ready; 7 means none
    public int adNetworkCount, bannerCount, bannerIndex = 0, adIndex = 0, loadedType = 7,
        adNetworkTypes[] = new int[10], bannerTypes[] = new int[10];
    /**
     * Each network object is created only when the chain reaches that network, so it stays null
     * unless its branch ran; onItemClick only touches the one named by loadedType.
     */
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public Interstitial appnextInterstitial;
    /**
     * Filled only by the colony onRequestFilled callback, which also sets loadedType to 6, the
     * only case that shows it.
     */
    public AdColonyAd colonyAd;
    /**
     * Lets the anonymous listeners below pass this activity as an Intent context, since inside
     * them this refers to the listener.
     */
    public Activity hostActivity;
    public NativeAd fbNativeAd;
    public UnifiedNativeAd unifiedNativeAd;

    /**
     * Builds the grid, reads all ad settings and starts both ad chains. The item list and ad
     * settings come only from shared preferences, so when those keys are missing the grid is empty
     * and no ad loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical_activity);

        hostActivity = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Not cancelable, so the user cannot tap an item before the first interstitial has had a
        // chance to load.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Fallback so the dialog cannot stay forever: if no ad reports ready and no failure
        // reaches the end of the chain, it closes after 10000 ms.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog may already have been dismissed by an ad callback or by an exhausted
                // chain, so it is only dismissed here if still visible.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);

        recyclerView = findViewById(R.id.recyclerViewVehical);
        // Two columns per row; the adapter supplies one cell per AvatarItem.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        items = new ArrayList<>();
        // An empty or malformed stored string makes the JSONArray constructor throw, and a missing
        // name, imgurl or description key makes getString throw. Either way the catch below skips
        // the adapter setup, so the grid shows nothing, even for items already parsed.
        try {
            vehicalDataJson = prefs.getString("vehicaldata", "");
            JSONArray response = new JSONArray(vehicalDataJson);
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObject = response.getJSONObject(i);
                skinName = jsonObject.getString("name");
                skinImageUrl = jsonObject.getString("imgurl");
                skinDescription = jsonObject.getString("description");
                items.add(new AvatarItem(skinName, skinImageUrl, skinDescription));
            }
            // The adapter is attached only after every element parsed, so the grid appears all at
            // once or not at all.
            adapter = new SkinAdapter(this, items);
            adapter.clickListener = this;
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each order is a comma-separated list of network codes with its length stored on its own.
        // For example "1,0,5" with length 3 fills adNetworkTypes with 1, 0, 5, so the ad networks
        // are tried in that order. A missing length reads as 0, which makes both loops do nothing.
        adNetworkOrder = prefs.getString("str_adnetwork_vehical", "");
        bannerPriorityOrder = prefs.getString("str_banner_priority", "");

        adNetworkCount = prefs.getInt("len_adnetwork_vehical", 0);
        bannerCount = prefs.getInt("len_banner_priority", 0);

        StringTokenizer adNetworkTokenizer = new StringTokenizer(adNetworkOrder, ","),
            bannerTokenizer = new StringTokenizer(bannerPriorityOrder, ",");
        // The stored length must not exceed 10, the size of both arrays. The string needs at least
        // that many integer tokens, because nextToken and parseInt throw on a shortfall or a
        // non-number. Tokens beyond the length are ignored.
        for (int i = 0; i < adNetworkCount; i++)
            adNetworkTypes[i] = Integer.parseInt(adNetworkTokenizer.nextToken());
        for (int j = 0; j < bannerCount; j++)
            bannerTypes[j] = Integer.parseInt(bannerTokenizer.nextToken());

        colonyInterstitialId = prefs.getString("interadcolony", "");
        colonyZoneId = prefs.getString("zoneidadcolony", "");
        appnextInterstitialId = prefs.getString("interappnext", "");
        admobInterstitialId = prefs.getString("interAdmob", "");
        fbInterstitialId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey","");

        prefs.getString("adnetwork_first", "");
        admobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");
        prefs.getString("datavalue", "");

        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");

        Appnext.init(hostActivity);

        // Both chains start here and run side by side. Each advances only its own index, so a
        // banner failure never affects which interstitial is loaded.
        loadInterstitial();
        loadBanner();
        animatedTitle = findViewById(R.id.animationTitleVehical);
        closeButton = findViewById(R.id.closeButtonVehical);

        animatedTitle.setOnClickListener(new BaseActivity.ClickListener());
        animatedTitle.setAnimationListener(new BaseActivity.AnimationListener(hostActivity));
        animatedTitle.animateText(getString(R.string.quotes_description_vehical));

        closeButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Picks the network coded at adNetworkTypes[adIndex] (0 to 6), creates its ad and attaches a
     * listener. On success, that listener closes the dialog and sets loadedType. On failure it
     * increments adIndex and calls this method again. With order "1,0", for example, a Facebook
     * failure moves adIndex to 1 and loads AdMob. If AdMob also fails, adIndex becomes 2, equal to
     * the count, and the final else closes the dialog with loadedType still 7. A code outside 0 to
     * 6 matches no branch, so the chain stops there and only the timeout closes the dialog.
     */
    public final void loadInterstitial() {
        if (adIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkTypes[adIndex]));
            if(adNetworkTypes[adIndex]==0) { // ADMOB INTERSTITIAL
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(admobInterstitialId);
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(interstitialRequest);
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Marks AdMob as the ready network so the next tap shows this ad instead
                        // of opening the detail screen directly.
                        progressDialog.dismiss();
                        loadedType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Moves to the next configured network. The guard always holds here,
                        // because this method only runs while adIndex is below the count, so
                        // adIndex can reach the count exactly and end the chain.
                        super.onAdFailedToLoad(loadAdError);
                        if (adIndex < adNetworkCount) {
                            adIndex += 1;
                            loadInterstitial();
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
                        // Opens the detail screen only after the ad is closed, passing the item
                        // saved by onItemClick. Finishing removes this grid from the back stack.
                        // Every network's close callback below repeats this sequence.
                        Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    }
                });

            } else if(adNetworkTypes[adIndex]==1){ // FB INTERSTITIAL
                // Same pattern as AdMob: a successful load sets loadedType to 1, onError advances
                // the chain, and dismissal opens the detail screen.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, fbInterstitialId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adIndex < adNetworkCount) {
                            adIndex += 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedType = 1;
                        Log.e("=========>case 1", "onCreate: fbsize" + adIndex + "size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

            } else if(adNetworkTypes[adIndex]==2){ // IRONSOURCE INTERSTITIAL
                // The mediation manager is initialised for interstitials and asked to load;
                // readiness and failure then arrive through the callback attached on the next
                // line.
                AdManager.setInterstitialListener(null); AdManager.init(this, appKey, AdFormat.INTERSTITIAL); AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        if (adIndex < adNetworkCount) {
                            adIndex += 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onShowFailed(AdError2 adError) {
                        // A show failure after a successful load also advances the chain. No
                        // detail screen opens, so the user has to tap again once another network
                        // is ready.
                        if (adIndex < adNetworkCount) {
                            adIndex += 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onReady() {
                        progressDialog.dismiss();
                        loadedType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize" + adIndex + " size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClicked() {

                    }
                });

            } else if(adNetworkTypes[adIndex]==3){ // IRONSOURCE OFFERWALL
                // The offerwall is never loaded explicitly. Its readiness is reported only through
                // onAvailabilityChanged, which either sets loadedType to 3 or moves to the next
                // network.
                AdManager.setOfferwallListener(null); AdManager.init(this, appKey, AdFormat.OFFERWALL);
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public boolean onCredited(int count, int total, boolean flag) {
                        return true;
                    }

                    @Override
                    public void onShowFailed(AdError2 adError2) {
                        if (adIndex < adNetworkCount) {
                            adIndex += 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAvailabilityChanged(boolean ready) {
                        // Availability going false is treated as a load failure; the return stops
                        // the code below from marking the offerwall as ready.
                        if (!ready) {
                            if (adIndex < adNetworkCount) {
                                adIndex += 1;
                                loadInterstitial();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        loadedType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adIndex + " size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onCreditsFailed(AdError2 adError2) {
                        if (adIndex < adNetworkCount) {
                            adIndex += 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    }

                    @Override
                    public void onOpened() {

                    }
                });

            } else if(adNetworkTypes[adIndex]==4){ // UNITY INTERSTITIAL
                // The listener is stored in a field so onDestroy can unregister it.
                // UnityAdsListener at the end of this class handles readiness, errors and finish.
                unityListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId, unityListener, false);

            } else if(adNetworkTypes[adIndex]==5){ // APPNEXT INTERSTITIAL
                // Callbacks are attached right after loadAd. A successful load sets loadedType to
                // 5, and an error advances the chain.
                appnextInterstitial = new Interstitial(this,appnextInterstitialId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementID) {
                        progressDialog.dismiss();
                        loadedType = 5;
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
                        Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        if (adIndex < adNetworkCount) {
                            adIndex += 1;
                            loadInterstitial();
                        }
                    }
                });

            } else if(adNetworkTypes[adIndex]==6){ // COLONY INTERSTITIAL
                // The colony SDK is configured with the app id and zone, then requestInterstitial
                // below asks for an ad in that same zone with this listener.
                AdColonyManager.configure(this, colonyInterstitialId, colonyZoneId);
                AdColonyListener listener = new AdColonyListener() {
                    @Override
                    public void onRequestFilled(AdColonyAd colonyInterstitial) {
                        // The filled ad object is kept so onItemClick can show it later; the
                        // request call itself returns nothing to hold on to.
                        colonyAd = colonyInterstitial;
                        progressDialog.dismiss();
                        loadedType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError adZone) {
                        if (adIndex < adNetworkCount) {
                            adIndex += 1;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyAd colonyInterstitial) {
                        Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "4");
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    }
                };
                AdColonyManager.requestInterstitial(colonyZoneId, listener);
            }

        } else progressDialog.dismiss();
    }

    /**
     * Banner version of the same fallback chain, over bannerTypes and bannerIndex. Codes 0 and 1
     * pass this activity to listener objects from app.ads, while code 2 retries in its own
     * load-failure callback. Once bannerIndex reaches bannerCount the method does nothing.
     */
    public final void loadBanner() {
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerTypes[bannerIndex]));
            if (bannerTypes[bannerIndex] == 0) { // ADMOB NATIVE
                AdLoader.Builder adLoader = new AdLoader.Builder(this, admobNativeId);
                adLoader.forUnifiedNativeAd(new VehicalUnifiedAdListener(this));
                // Native video starts muted; the options are attached to the loader before build
                // so they apply to this request.
                VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
                adLoader.withNativeAdOptions(adOptions);
                AdLoader loader = adLoader.withAdListener(new VehicalAdmobAdListener(this)).build();
                loader.loadAd(new AdRequest.Builder().build());
            } else if(bannerTypes[bannerIndex] ==1){ // FB NATIVE
                fbNativeAd = new NativeAd(hostActivity, fbNativeId);
                fbNativeAd.setAdListener(new VehicalAdListener(this));
                fbNativeAd.loadAd();

            } else if(bannerTypes[bannerIndex]==2) { // IRONSOURCE BANNER
                AdManager.init(this, appKey, AdFormat.BANNER);
                // The banner view is added to its container at child index 0, stretched across the
                // width, before the load starts, so a loaded banner appears without further layout
                // work.
                BannerView bannerView = AdManager.createBanner(this, BannerSize.STANDARD);
                FrameLayout container = findViewById(R.id.ironsourceBanner2);
                container.addView(bannerView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                bannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoadFailed(AdError2 adError2) {
                        // The failure is handled on the UI thread because removing views from the
                        // container must happen there. The empty container is cleared before the
                        // next banner type is tried.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                container.removeAllViews();
                                if (bannerIndex < bannerCount) {
                                    bannerIndex += 1;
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

            } else if(bannerTypes[bannerIndex]==3){

            }

        }
    }

    /**
     * Saves the tapped item, then acts on whichever network last reported ready. In cases 0 to 5
     * the ad is shown only if its SDK still reports it ready; otherwise the detail screen opens at
     * once. When an ad is shown, navigation waits for that ad's close or finish callback.
     */
    @Override
    public void onItemClick(View view, int position) {
        selectedName = items.get(position).name;
        selectedImage = items.get(position).imageUrl;
        selectedDescription = items.get(position).description;
        // loadedType keeps the value from the last ready callback, so a network that later fails
        // to show is still the one checked on the next tap.
        switch (loadedType) {
            case 0:
                if (admobInterstitial.isLoaded())
                    admobInterstitial.show();
                else {
                    Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
                break;
            case 1:
                if (fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                } else {
                    Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
                break;
            case 2:
                if (AdManager.isInterstitialReady()) {
                    AdManager.showInterstitial("Home_Screen");
                } else {
                    Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
                break;
            case 3:
                if (AdManager.isOfferwallAvailable()) {
                    AdManager.showOfferwall("Home_Screen");
                } else {
                    Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
                break;
            case 4:
                // Readiness is checked for the configured placement, while onUnityAdsReady sets
                // loadedType for any placement, so this check can fail and fall back to direct
                // navigation.
                if (UnityAds.isReady(unityPlacementId)){
                    UnityAds.show(this, unityPlacementId);
                }
                else {
                    Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
                break;
            case 5:
                if (appnextInterstitial.isAdLoaded())
                    appnextInterstitial.showAd();
                else {
                    Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "4");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
                break;
            case 6:
                // No readiness check: loadedType is 6 only after onRequestFilled stored colonyAd,
                // and navigation happens in that listener's onClosed.
                colonyAd.show();
                break;
            case 7:
                // No interstitial became ready, either because the chain is still running or
                // because it ran out, so the detail screen opens without an ad.
                Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
                intent.putExtra("name", selectedName);
                intent.putExtra("img", selectedImage);
                intent.putExtra("description", selectedDescription);
                intent.putExtra("flagactivity", "4");
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Back always starts MainActivity with its own exit animation and finishes this screen,
     * instead of returning to whatever screen was below it.
     */
    @Override
    public void onBackPressed() {
        Intent mainPage = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mainPage);
        overridePendingTransition(R.anim.exist_anim, R.anim.exist_slide_down);
        finish();
    }

    /**
     * Assigned only when the chain reaches Unity (code 4); until then it stays null and onDestroy
     * passes null to removeListener.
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
     * Feeds Unity's callbacks into the same shared state the other networks use: ready sets
     * loadedType, an error advances adIndex, and finish opens the detail screen.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            // Fires for any placement that becomes ready, and sets loadedType to 4 without
            // comparing placementId to unityPlacementId.
            progressDialog.dismiss();
            loadedType = 4;
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // Runs whatever the finish state is, so a completed, skipped or failed show all open
            // the detail screen for the saved item.
            Intent intent = new Intent(hostActivity, VehicalSkinDetailActivity.class);
            intent.putExtra("name", selectedName);
            intent.putExtra("img", selectedImage);
            intent.putExtra("description", selectedDescription);
            intent.putExtra("flagactivity", "4");
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // Unlike the other failure paths, this closes the dialog before advancing, so the
            // remaining networks load without blocking taps and early taps go straight to the
            // detail screen.
            progressDialog.dismiss();
            Log.e("VehicalActivity", "inter Unity load Fail"); if (adIndex < adNetworkCount) { adIndex += 1;loadInterstitial();}
        }
    }

}
