/*
 * Shows a two-column grid of player skins parsed from a JSON array saved in default shared
 * preferences, and puts an interstitial ad between a tap on a skin and that skin's detail screen.
 * onCreate builds the grid, parses the comma separated network orders and reads the ad ids, then
 * starts loadInterstitial and loadBanner. Each of these tries one network at a time and moves its
 * index forward from that network's failure callbacks. An interstitial network that loads sets
 * readyAdType and closes the shared loading dialog. onItemClick reads readyAdType to show that ad,
 * and the ad's close callback, or a direct fallback, opens PlayerSkinDetailActivity with the
 * stored selection and finishes this screen.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.colony.sdk.AdColonyAd;
import ads.colony.sdk.AdColonyError;
import ads.colony.sdk.AdColonyListener;
import ads.colony.sdk.AdColonyManager;
import app.util.AdHelper;
import ads.mediation.api.core.bridge.manager.AdManager;
import ads.mediation.sdk.AdFormat;
import ads.mediation.sdk.BannerSize;
import ads.mediation.sdk.BannerView;
import ads.mediation.sdk.errors.AdError2;
import ads.mediation.sdk.listeners.BannerCallback;
import ads.mediation.sdk.listeners.InterstitialCallback;
import ads.mediation.sdk.listeners.OfferwallCallback;

import app.ads.AvatarItem;
import app.ads.NativeAdLoadCallback;
import app.ads.SkinBackClickListener;
import app.ads.SkinAdListener;
import app.ads.common.SkinAdapter;
import app.ads.SkinUnifiedAdListener;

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
 * Onto the adapter's click listener role: onCreate assigns this activity to
 * skinAdapter.clickListener, so taps on a grid card arrive in onItemClick with the card's
 * position.
 */
public class SkinActivity extends AppCompatActivity implements
        SkinAdapter.OnItemClickListener {

    /**
     * Kept so anonymous listeners and the inner UnityListener can build intents against this
     * activity.
     */
    public Activity activity;
    /**
     * Default shared preferences, the source read in onCreate for the skin JSON, both network
     * orders with their counts, and every ad id.
     */
    public SharedPreferences prefs;
    /**
     * Non-cancelable dialog opened in onCreate; it is closed by the first interstitial network
     * that reports ready, by the end of the interstitial chain, by the ten-second timer or by
     * onDestroy.
     */
    public ProgressDialog loadingDialog;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;

    public RecyclerView recyclerView;
    public SkinAdapter skinAdapter;
    /**
     * Grid contents, one AvatarItem per JSON entry in saved order, indexed by the position that
     * onItemClick receives.
     */
    public ArrayList<AvatarItem> skinItems;
    /**
     * Scratch fields overwritten for each JSON entry, so after the loop they hold the last entry's
     * values.
     */
    public String skinName, skinImageUrl, skinDescription, skinDataJson;

    // network order for interstitials and banners, read from the comma separated preferences
    public int adNetworkTypes[] = new int[10];
    /**
     * Only the first adNetworkCount or bannerCount slots are filled; the rest stay 0. The counts
     * read from preferences must fit in these ten slots and in the number of tokens in each
     * string.
     */
    public int bannerTypes[] = new int[10];

    /**
     * Position in adNetworkTypes of the interstitial network now being tried; failure callbacks
     * raise it before calling loadInterstitial again, and nothing lowers it.
     */
    public int adIndex = 0;
    // network whose interstitial is ready; 7 means none, so the detail screen opens directly
    public int readyAdType = 7;
    /**
     * Same cursor for bannerTypes; in this class only the type 2 banner failure handler raises it.
     */
    public int bannerIndex = 0;
    public String adNetworkOrder, bannerPriorityOrder;
    /**
     * Token counts saved beside the strings; they decide how many tokens are parsed. With the
     * default of 0 nothing is tried and loadInterstitial closes the dialog at once.
     */
    public int adNetworkCount, bannerCount;
    public String fbInterstitialId, admobInterstitialId, fbNativeId, admobNativeId, appnextInterstitialId,
            unityGameId, unityPlacementId, adColonyInterstitialId, adColonyZoneId,appKey;
    public Interstitial appnextInterstitial;
    /**
     * Filled by onRequestFilled and shown without a further check by onItemClick case 6.
     */
    public AdColonyAd adColonyAd;
    /**
     * Set by onItemClick before any ad is shown, so whichever close callback runs later can pass
     * the tapped skin to the detail screen.
     */
    public String selectedName, selectedImage, selectedDescription;

    public UnifiedNativeAd admobNativeAd;
    public NativeAd fbNativeAd;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAd admobInterstitial;
    public ImageView nextImageView;
    public FadeTextView fadeTextView;

    /**
     * Copies the tapped item into the selected fields, then shows the ad of the network that last
     * reported ready. readyAdType is never reset, so each case from 0 to 5 asks its SDK again
     * whether the ad can be shown and opens the detail screen at once when it cannot. After a
     * shown ad closes, that ad's listener opens the same screen. Example: with order 1,0, if the
     * Facebook load failed and the Google one loaded, readyAdType is 0 and a tap shows
     * admobInterstitial.
     */
    @Override
    public void onItemClick(View view, int position) {
        selectedName = skinItems.get(position).name;
        selectedImage = skinItems.get(position).imageUrl;
        selectedDescription = skinItems.get(position).description;
        switch (readyAdType) {
            case 0:
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else {
                    // Fallback navigation, built the same way in every path: extras name, img,
                    // description and flagactivity "2". finish removes the grid, so going back
                    // from the detail screen does not return to it.
                    Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                    i.putExtra("name", selectedName);
                    i.putExtra("img", selectedImage);
                    i.putExtra("description", selectedDescription);
                    i.putExtra("flagactivity", "2");
                    startActivity(i);
                    overridePendingTransition(R.anim.anim1, R.anim.anim2);
                    finish();
                }
                break;

            case 1:
                if (fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                } else {
                    Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                    i.putExtra("name", selectedName);
                    i.putExtra("img", selectedImage);
                    i.putExtra("description", selectedDescription);
                    i.putExtra("flagactivity", "2");
                    startActivity(i);
                    overridePendingTransition(R.anim.anim1, R.anim.anim2);
                    finish();
                }
                break;

            case 2:
                if (AdManager.isInterstitialReady()) {
                    // The placement name passed to the mediation manager; the offerwall uses the
                    // same name.
                    AdManager.showInterstitial("Home_Screen");
                } else {
                    Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                    i.putExtra("name", selectedName);
                    i.putExtra("img", selectedImage);
                    i.putExtra("description", selectedDescription);
                    i.putExtra("flagactivity", "2");
                    startActivity(i);
                    overridePendingTransition(R.anim.anim1, R.anim.anim2);
                    finish();
                }
                break;

            case 3:
                if (AdManager.isOfferwallAvailable()) {
                    AdManager.showOfferwall("Home_Screen");
                } else {
                    Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                    i.putExtra("name", selectedName);
                    i.putExtra("img", selectedImage);
                    i.putExtra("description", selectedDescription);
                    i.putExtra("flagactivity", "2");
                    startActivity(i);
                    overridePendingTransition(R.anim.anim1, R.anim.anim2);
                    finish();
                }
                break;

            case 4:
                // UnityAds.show reports the end of the ad through the registered UnityListener,
                // whose onUnityAdsFinish opens the detail screen.
                if (UnityAds.isReady(unityPlacementId)) {
                    UnityAds.show(this, unityPlacementId);

                } else {
                    Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                    i.putExtra("name", selectedName);
                    i.putExtra("img", selectedImage);
                    i.putExtra("description", selectedDescription);
                    i.putExtra("flagactivity", "2");
                    startActivity(i);
                    overridePendingTransition(R.anim.anim1, R.anim.anim2);
                    finish();
                }
                break;

            case 5:
                if (appnextInterstitial.isAdLoaded()) {
                    appnextInterstitial.showAd();
                } else {
                    Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                    i.putExtra("name", selectedName);
                    i.putExtra("img", selectedImage);
                    i.putExtra("description", selectedDescription);
                    i.putExtra("flagactivity", "2");
                    startActivity(i);
                    overridePendingTransition(R.anim.anim1, R.anim.anim2);
                    finish();
                }
                break;

            case 6:
                // Shows the ad saved by onRequestFilled; its listener's onClosed then opens the
                // detail screen.
                adColonyAd.show();
                break;

            // No interstitial has loaded, so navigation happens without an ad.
            case 7:
                Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                i.putExtra("name", selectedName);
                i.putExtra("img", selectedImage);
                i.putExtra("description", selectedDescription);
                i.putExtra("flagactivity", "2");
                startActivity(i);
                overridePendingTransition(R.anim.anim1, R.anim.anim2);
                finish();

        }
    }

    /**
     * Starts MainActivity explicitly, using the exit animations, and finishes this screen instead
     * of letting the default back action run.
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
        setContentView(R.layout.activity_skin);

        activity = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The dialog blocks the grid until an interstitial is ready or the chain ends;
        // setCancelable(false) keeps the back key from closing it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Communicating...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // never keep the dialog up longer than ten seconds
        Handler h = new Handler();
        // Runs on the looper of the thread that ran onCreate. The isShowing check avoids a second
        // dismiss when a ready callback or the chain's end closed the dialog first.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
        }, 10000);

        recyclerView = findViewById(R.id.recyclerView);
        // Two cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        skinItems = new ArrayList<>();

        // Any malformed entry or missing key throws, which skips the remaining entries and also
        // the adapter setup, leaving the grid empty. A saved empty string throws too, because it
        // is not a JSON array text. Example: [{"name":"A","imgurl":"u","description":"d"}] yields
        // one AvatarItem("A","u","d").
        try {
            skinDataJson = prefs.getString("skindata", "");
            JSONArray jsonArray = new JSONArray(skinDataJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                skinName = jsonObject.getString("name");
                skinImageUrl = jsonObject.getString("imgurl");
                skinDescription = jsonObject.getString("description");
                skinItems.add(new AvatarItem(skinName, skinImageUrl, skinDescription));
            }
            // The adapter is created once, after every item is added, and this activity becomes
            // its click listener.
            skinAdapter = new SkinAdapter(activity, skinItems);
            skinAdapter.clickListener = this;
            recyclerView.setAdapter(skinAdapter);

        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        // Orders and counts are read before loadInterstitial and loadBanner run, because both
        // methods read only these arrays and counts.
        adNetworkOrder = prefs.getString("str_adnetwork_skin", "");
        bannerPriorityOrder = prefs.getString("str_banner_priority", "");
        adNetworkCount = prefs.getInt("len_adnetwork_skin", 0);
        bannerCount = prefs.getInt("len_banner_priority", 0);

        // Example: str_adnetwork_skin "1,0,4" with len_adnetwork_skin 3 fills adNetworkTypes with
        // 1, 0 and 4. The Facebook interstitial is tried first, then the Google one, then Unity.
        // The count, not the string, sets how many tokens are read.
        StringTokenizer adNetworkTokenizer = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            String s = adNetworkTokenizer.nextToken();
            adNetworkTypes[i] = Integer.parseInt(s);
        }

        StringTokenizer bannerTokenizer = new StringTokenizer(bannerPriorityOrder, ",");
        for (int i = 0; i < bannerCount; i++) {
            String s = bannerTokenizer.nextToken();
            bannerTypes[i] = Integer.parseInt(s);
        }


        // Every id is read here, before either chain starts, because the load branches use these
        // fields directly.
        adColonyInterstitialId = prefs.getString("interadcolony", "");
        adColonyZoneId = prefs.getString("zoneidadcolony", "");
        appnextInterstitialId = prefs.getString("interappnext", "");
        admobInterstitialId = prefs.getString("interAdmob", "");
        fbInterstitialId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");
        admobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");
        prefs.getString("datavalue", "");
        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");

        // Appnext is initialized before loadInterstitial, which may create an Appnext
        // Interstitial.
        Appnext.init(activity);

        // Both chains start here and go on from SDK callbacks; neither waits for the other.
        loadInterstitial();
        loadBanner();

        fadeTextView = findViewById(R.id.fadeTextView);
        nextImageView = findViewById(R.id.next);
        // Animated title text; its click and animation listeners come from BaseActivity.
        fadeTextView.setOnClickListener(new BaseActivity.ClickListener());
        fadeTextView.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fadeTextView.animateText(getString(R.string.player_skins));
        // The next image works as a back control through SkinBackClickListener, which is given
        // this activity.
        nextImageView.setOnClickListener(new SkinBackClickListener(SkinActivity.this));
    }


    // tries the interstitial networks in the saved order, moving on to the next one on failure
    public final void loadInterstitial() {
        // Each call starts one network's load, chosen by adNetworkTypes[adIndex]; that network's
        // failure callbacks raise adIndex and call back in. Example: order 1,0 with count 2. The
        // Facebook onError raises adIndex to 1 and loads the Google ad. If that fails too, adIndex
        // becomes 2 and the else branch closes the dialog, leaving readyAdType at 7. A code
        // outside 0 to 6 starts nothing, so the chain stops there.
        if (adIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkTypes[adIndex]));
            if (adNetworkTypes[adIndex] == 0) {

                // Google interstitial: the listener is attached right after loadAd is called.
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(admobInterstitialId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {

                    }

                    // Runs when a shown ad is dismissed and takes the user on to the skin they
                    // tapped.
                    @Override
                    public void onAdClosed() {
                        Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                        i.putExtra("name", selectedName);
                        i.putExtra("img", selectedImage);
                        i.putExtra("description", selectedDescription);
                        i.putExtra("flagactivity", "2");
                        startActivity(i);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (adIndex < adNetworkCount) {
                            ++adIndex;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdLoaded() {
                        loadingDialog.dismiss();
                        readyAdType = 0;
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });

            } else if (adNetworkTypes[adIndex] == 1) {

                // Facebook interstitial, built with its placement id; loading starts before the
                // listener is set.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, fbInterstitialId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {

                    // Load failure moves the chain to the next saved network.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adIndex < adNetworkCount) {
                            ++adIndex;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        loadingDialog.dismiss();
                        readyAdType = 1;
                        Log.e("=========>case 1", "onCreate: fbsize" + adIndex + "size adnetworkfirst " + adNetworkCount);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                        i.putExtra("name", selectedName);
                        i.putExtra("img", selectedImage);
                        i.putExtra("description", selectedDescription);
                        i.putExtra("flagactivity", "2");
                        startActivity(i);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();

                    }
                });

            } else if (adNetworkTypes[adIndex] == 2) {

                // The mediation manager is static: its interstitial listener is cleared, the SDK
                // is initialized for interstitials, loading starts, and then the new listener is
                // attached.
                AdManager.setInterstitialListener(null);
                AdManager.init(this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();

                AdManager.setInterstitialListener(new InterstitialCallback() {

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLoadFailed(AdError2 scAdError) {

                        if (adIndex < adNetworkCount) {
                            ++adIndex;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onReady() {
                        loadingDialog.dismiss();
                        readyAdType = 2;

                        Log.e("=========>case 2", "onCreate: ironintersize" + adIndex + " size adnetworkfirst " + adNetworkCount);

                    }

                    @Override
                    public void onShowFailed(AdError2 scAdError) {

                        if (adIndex < adNetworkCount) {
                            ++adIndex;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClosed() {
                        Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                        i.putExtra("name", selectedName);
                        i.putExtra("img", selectedImage);
                        i.putExtra("description", selectedDescription);
                        i.putExtra("flagactivity", "2");
                        startActivity(i);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();

                    }
                });

            } else if (adNetworkTypes[adIndex] == 3) {

                // The offerwall is not loaded explicitly; its state arrives through
                // onAvailabilityChanged below.
                AdManager.setOfferwallListener(null);
                AdManager.init(this, appKey, AdFormat.OFFERWALL);
                AdManager.setOfferwallListener(new OfferwallCallback() {

                    @Override
                    public boolean onCredited(int credits, int totalCredits, boolean totalFlag) {
                        return true;
                    }

                    @Override
                    public void onOpened() {
                    }

                    @Override
                    public void onShowFailed(AdError2 scAdError) {
                        if (adIndex < adNetworkCount) {
                            ++adIndex;
                            loadInterstitial();
                        }

                    }

                    // Only an available offerwall sets the ready flag; otherwise the next network is
                    // tried. onItemClick still checks isOfferwallAvailable before showing.
                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        if (!b) {
                            if (adIndex < adNetworkCount) {
                                ++adIndex;
                                loadInterstitial();
                            }
                            return;
                        }
                        loadingDialog.dismiss();
                        readyAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize" + adIndex + " size adnetworkfirst " + adNetworkCount);

                    }

                    @Override
                    public void onCreditsFailed(AdError2 scAdError) {
                        if (adIndex < adNetworkCount) {
                            ++adIndex;
                            loadInterstitial();
                        }

                    }

                    @Override
                    public void onClosed() {

                        Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                        i.putExtra("name", selectedName);
                        i.putExtra("img", selectedImage);
                        i.putExtra("description", selectedDescription);
                        i.putExtra("flagactivity", "2");
                        startActivity(i);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();

                    }
                });

            } else if (adNetworkTypes[adIndex] == 4) {

                // Unity: the listener is kept in a field so onDestroy can remove it. Readiness and
                // errors arrive in UnityListener; the last argument turns test mode off.
                unityListener = new UnityListener();
                UnityAds.initialize(this, unityGameId, unityListener, false);

            } else if (adNetworkTypes[adIndex] == 5) {

                // Appnext interstitial: loading starts, and then the loaded, opened, clicked,
                // closed and error callbacks are attached.
                appnextInterstitial = new Interstitial(this, appnextInterstitialId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String bannerID) {
                        loadingDialog.dismiss();
                        readyAdType = 5;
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
                        Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                        i.putExtra("name", selectedName);
                        i.putExtra("img", selectedImage);
                        i.putExtra("description", selectedDescription);
                        i.putExtra("flagactivity", "2");
                        startActivity(i);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        if (adIndex < adNetworkCount) {
                            ++adIndex;
                            loadInterstitial();
                        }
                    }
                });

            } else if (adNetworkTypes[adIndex] == 6) {
                // AdColony is configured with the two saved ids, and then one interstitial is
                // requested for the zone. The filled ad is kept for onItemClick case 6.
                AdColonyManager.configure(this, adColonyInterstitialId, adColonyZoneId);
                AdColonyListener listener = new AdColonyListener() {

                    @Override
                    public void onClosed(AdColonyAd ad) {

                        Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
                        i.putExtra("name", selectedName);
                        i.putExtra("img", selectedImage);
                        i.putExtra("description", selectedDescription);
                        i.putExtra("flagactivity", "2");
                        startActivity(i);
                        overridePendingTransition(R.anim.anim1, R.anim.anim2);
                        finish();

                    }

                    @Override
                    public void onRequestFilled(AdColonyAd loadedAd) {
                        adColonyAd = loadedAd;
                        loadingDialog.dismiss();
                        readyAdType = 6;

                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError error) {
                        if (adIndex < adNetworkCount) {
                            ++adIndex;
                            loadInterstitial();
                        }
                    }
                };
                AdColonyManager.requestInterstitial(adColonyZoneId, listener);
            }
        } else {
            // Reached when every saved network has been tried or none was saved: the dialog closes
            // so the grid can be used, and readyAdType keeps whatever value a ready callback last
            // set.
            loadingDialog.dismiss();
        }

    }

    // tries the banner networks in the saved priority order, moving on to the next one on failure
    public final void loadBanner() {

        // Each call tries one banner type picked by bannerTypes[bannerIndex]. In this method only
        // the type 2 failure handler raises bannerIndex and calls back in.
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerTypes[bannerIndex]));
            if (bannerTypes[bannerIndex] == 0) {

                // Type 0 loads a Google native ad rather than a banner. SkinUnifiedAdListener
                // receives the ad and NativeAdLoadCallback the load events, both given this
                // activity.
                AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);
                builder.forUnifiedNativeAd(new SkinUnifiedAdListener(SkinActivity.this));
                // Video inside the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new NativeAdLoadCallback(SkinActivity.this)).build();
                // The request itself is sent through AdHelper.
                AdHelper.loadAd(adLoader);

            } else if (bannerTypes[bannerIndex] == 1) {
                // Type 1 loads a Facebook native ad whose events go to SkinAdListener, which is
                // given this activity.
                fbNativeAd = new NativeAd(this, fbNativeId);
                fbNativeAd.setAdListener(new SkinAdListener(this));
                fbNativeAd.loadAd();
            } else if (bannerTypes[bannerIndex] == 2) {

                // Type 2: the mediation manager creates a standard banner view, which is inserted
                // at index 0 of the banner frame, full width and wrapped height, before it loads.
                AdManager.init(this, appKey, AdFormat.BANNER);
                final FrameLayout frame = findViewById(R.id.banner);
                BannerView bannerView = AdManager.createBanner(SkinActivity.this, BannerSize.STANDARD);

                frame.addView(bannerView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                bannerView.setBannerListener(new BannerCallback() {

                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLoadFailed(AdError2 scAdError) {

                        runOnUiThread(new Runnable() {
                            public void run() {
                                frame.removeAllViews();

                                if (bannerIndex < bannerCount) {
                                    ++bannerIndex;
                                    loadBanner();
                                }
                            }
                        });
                    }
                });

                // Loading starts once the view is in the layout and its listener is set.
                AdManager.loadBanner(bannerView);
            } else {

            }

        }
    }

    /**
     * Set only when a type 4 interstitial is tried; it stays null otherwise, and onDestroy passes
     * it to removeListener in either case.
     */
    public IUnityAdsListener unityListener;

    /**
     * Unregisters the Unity listener, so no later show reaches this finished screen, and closes
     * the loading dialog if the screen goes before its 10 seconds are up.
     */
    @Override
    public void onDestroy() {
        // The loading dialog is closed here as well, so the dialog is not left attached to a
        // finished activity.
        UnityAds.removeListener(unityListener);
        loadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Inner class, so its callbacks reach the activity's dialog, chain index, readyAdType and
     * selection fields.
     */
    public class UnityListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
            // Marks Unity as ready and closes the dialog; onItemClick case 4 checks the configured
            // placement again before showing.
            loadingDialog.dismiss();
            readyAdType = 4;
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // Unlike the other failure handlers, this one also closes the dialog before trying the
            // next network, so later networks load without it.
            loadingDialog.dismiss();
            Log.e("SkinActivity", "inter Unity load Fail");
            if (adIndex < adNetworkCount) {
                ++adIndex;
                loadInterstitial();
            }
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            Intent i = new Intent(activity, PlayerSkinDetailActivity.class);
            i.putExtra("name", selectedName);
            i.putExtra("img", selectedImage);
            i.putExtra("description", selectedDescription);
            i.putExtra("flagactivity", "2");
            startActivity(i);
            overridePendingTransition(R.anim.anim1, R.anim.anim2);
            finish();

        }
    }
}
