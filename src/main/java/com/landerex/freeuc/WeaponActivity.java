/*
 * Shows a two-column grid of weapon items read from a JSON string in the default shared
 * preferences, keeping only rows whose category matches a saved category, and opens
 * WeaponDetailActivity for a tapped item, usually after an interstitial ad. onCreate parses the
 * list and two comma-separated priority lists of network ids, then starts loadInterstitialAd and
 * loadBannerAd. Each loader tries one network per call; that network's failure callback advances
 * the loader's index and calls it again. A successful interstitial load stores the network's id in
 * selectedAdType and dismisses the progress dialog, and onItemClick switches on that id to show
 * the ad. Each ad's close callback then performs the same navigation, using the tapped item's data
 * kept in fields between the click and the close.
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
import app.ads.common.BackClickListener;
import app.ads.common.WeaponAdmobAdListener;
import app.ads.common.SkinAdapter;
import app.ads.WeaponAdLoadedListener;
import app.ads.WeaponAdListener;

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
 * Implements SkinAdapter.OnItemClickListener so it can be set as the adapter's clickListener in
 * onCreate; onItemClick receives a position in the weapons list.
 */
public class WeaponActivity extends AppCompatActivity implements SkinAdapter.OnItemClickListener {
    public Activity activity;
    public RecyclerView recyclerView;
    public SkinAdapter weaponAdapter;
    public ArrayList<AvatarItem>weapons;
    /**
     * weaponCategory, name, imageUrl and description are scratch values for one JSON row during
     * parsing, while weaponName, imageLink and weaponDescription hold the item chosen in
     * onItemClick until an ad close callback reads them.
     */
    public String weaponData,weaponCategory,name,imageUrl,description,appKey,weaponName,imageLink,weaponDescription,savedCategory,adMobInterstitialId,fbInterstitialId;
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    /**
     * Holds the interstitial network ids in the order parsed from the stored priority string; only
     * the first adNetworkCount entries are read, so that count may not exceed 10.
     */
    public int[] adNetworkIds = new int[10];
    /**
     * adNetworkIndex is the position in adNetworkIds now being tried; it only ever grows, and
     * reaching adNetworkCount ends the fallback chain.
     */
    public int adNetworkIndex = 0, adNetworkCount;
    public String adNetworkOrder, bannerPriorityOrder;
    public InterstitialAd adMobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public String colonyInterstitialId, colonyZoneId,appNextInterstitialId;
    public AdColonyAd colonyAd;
    public com.appnext.ads.interstitial.Interstitial appNextInterstitialAd ;
    /**
     * 7 means no interstitial has reported a load yet, and onItemClick case 7 then navigates
     * straight to the detail screen. Each network's load callback overwrites it with that
     * network's id from 0 to 6.
     */
    public int selectedAdType=7;
    public String unityGameId, unityPlacementId;
    public FadeTextView fadeText;
    public UnifiedNativeAd unifiedNativeAd;
    public LinearLayout nativeAdContainer;
    public NativeAd fbNativeAd;
    public RelativeLayout nativeAdLayout;
    public String nativeAdMobId, nativeFbId;
    public ImageView backImage;



    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity and finishes this screen rather than popping the back
        // stack; the exit animations apply to this transition.
        Intent intent=new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.exist_anim,R.anim.exist_slide_down);
        finish();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon);
        activity=this;

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // With no saved category the filter compares against an empty string, so only rows whose
        // wcategory is empty are listed.
        savedCategory = preferences.getString("wcategory","");

        // The dialog cannot be cancelled by the user. It closes when the first network reports a
        // load, when the interstitial chain runs out of networks, or when the timer below fires.
        progressDialog=new ProgressDialog(WeaponActivity.this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // After 10000 ms the dialog is closed if still up, so the grid is not blocked when no ad
        // network calls back at all.
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                // The check is needed because a load callback or the end of the chain may already
                // have dismissed it.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);

        recyclerView=findViewById(R.id.weaponsRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        weapons=new ArrayList<>();
        try {
            weaponData=preferences.getString("weapondata","");
            // An empty or non-array string makes this constructor throw; the catch below then runs
            // before the adapter is set, so the grid stays empty.
            JSONArray jsonArray1=new JSONArray(weaponData);
            for (int i = 0; i < jsonArray1.length(); i++)
            {
                JSONObject jsonObject = jsonArray1.getJSONObject(i);
                // getString throws if a row lacks any of the four keys, which skips the rest of
                // the loop and the adapter setup, even for rows already added.
                weaponCategory= jsonObject.getString("wcategory");
                name= jsonObject.getString("name");
                imageUrl= jsonObject.getString("imgurl");
                description= jsonObject.getString("description");
                // Example: with savedCategory "x" and rows whose wcategory is "x", "y" and "x",
                // the first and third rows become items and the grid shows two cells.
                if (weaponCategory.equals(savedCategory))
                    weapons.add(new AvatarItem(name,imageUrl,description));
            }
            weaponAdapter=new SkinAdapter(activity,weapons);
            // The adapter reports taps to this activity's onItemClick.
            weaponAdapter.clickListener = this;
            recyclerView.setAdapter(weaponAdapter);

        } catch (JSONException e) {
           e.printStackTrace();
        }








        adNetworkOrder = preferences.getString("str_adnetwork_weapon","");
        bannerPriorityOrder = preferences.getString("str_banner_priority","");

        // The length values tell the loops below how many tokens to read, so each must match the
        // number of entries in its string.
        adNetworkCount = preferences.getInt("len_adnetwork_weapon", 0);
        bannerCount= preferences.getInt("len_banner_priority",0);


        // Example: "1,0,4" with length 3 gives adNetworkIds 1, 0, 4 and leaves the rest 0. Fewer
        // tokens than the length throw NoSuchElementException, a non-integer token throws
        // NumberFormatException, and a length above 10 overruns the array.
        StringTokenizer token = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkIds[i] = Integer.parseInt(token.nextToken());
        }

        // Same parsing for the banner priority list into bannerPriorityIds, with the same limits
        // on its length and tokens.
        StringTokenizer tokenBanner = new StringTokenizer(bannerPriorityOrder, ",");
        for (int i = 0; i < bannerCount; i++) {
            bannerPriorityIds[i] = Integer.parseInt(tokenBanner.nextToken());
        }



        // These ids must be read before loadInterstitialAd runs, since its branches pass them to
        // the ad libraries.
        colonyInterstitialId = preferences.getString("interadcolony","");
        colonyZoneId = preferences.getString("zoneidadcolony","");
        appNextInterstitialId = preferences.getString("interappnext","");
        adMobInterstitialId = preferences.getString("interAdmob","");
        fbInterstitialId = preferences.getString("interFbads","");
        appKey = preferences.getString("appkey","");

        String defaultAdNetwork = preferences.getString("adnetwork_first","");
        nativeAdMobId = preferences.getString("native_admob","");
        nativeFbId = preferences.getString("native_fbads","");
        String bannerId = preferences.getString("datavalue","");
        unityGameId = preferences.getString("unityid","");
        unityPlacementId = preferences.getString("placementunityid","");

        // Appnext is initialised before the interstitial chain, which may reach network 5 on its
        // first call.
        Appnext.init(activity);
        // Both loaders start here and proceed independently, each with its own index and priority
        // list.
        loadInterstitialAd();
        loadBannerAd();


        fadeText = findViewById(R.id.text_weapon);
        backImage=findViewById(R.id.back_image);
        fadeText.setOnClickListener(new BaseActivity.ClickListener());
        fadeText.setAnimationListener(new BaseActivity.AnimationListener(activity));
        // Starts the header's animated text with the weapons string resource.
        fadeText.animateText(getString(R.string.weapons));
        backImage.setOnClickListener(new BackClickListener(WeaponActivity.this));


    }

    // loads an interstitial from the configured networks in priority order, moving on to the next one on failure
    public final void loadInterstitialAd() {

        // Example: with adNetworkCount 2 and ids 2, 0, the first call tries network 2; its failure
        // sets the index to 1 and tries AdMob; an AdMob failure sets it to 2, and this call
        // reaches the else branch.
        if (adNetworkIndex < adNetworkCount)
        {
            Log.e("savedlist", String.valueOf(adNetworkIds[adNetworkIndex]));

            // Branch ids: 0 AdMob interstitial, 1 Facebook interstitial, 2 AdManager interstitial,
            // 3 AdManager offerwall, 4 Unity, 5 Appnext, 6 AdColony.
            if (adNetworkIds[adNetworkIndex] == 0) {
                adMobInterstitial = new InterstitialAd(this);
                adMobInterstitial.setAdUnitId(adMobInterstitialId);
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobInterstitial.loadAd(adRequest);
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Closing the ad opens the detail screen with the item stored by
                        // onItemClick; finish removes this activity so it is not left under the
                        // detail screen.
                        Intent intent = new Intent(activity, WeaponDetailActivity.class);
                        intent.putExtra("name", weaponName);
                        intent.putExtra("img", imageLink);
                        intent.putExtra("description", weaponDescription);
                        intent.putExtra("flagactivity","1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim1,R.anim.anim2);
                        finish();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        // The guard always holds here, because a network is only requested while
                        // the index is below the count. The increment plus the recursive call
                        // either tries the next network or ends the chain.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLoaded() {
                        // Closes the waiting dialog and marks AdMob as the network onItemClick
                        // should show.
                        progressDialog.dismiss();
                        selectedAdType = 0;

                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 1) {
                // A new Facebook interstitial object is made for the stored placement id each time
                // this branch runs.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this,fbInterstitialId);
                fbInterstitial.loadAd();

                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent = new Intent(activity, WeaponDetailActivity.class);
                            intent.putExtra("name", weaponName);
                            intent.putExtra("img", imageLink);
                            intent.putExtra("description", weaponDescription);
                            intent.putExtra("flagactivity","1");
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim1,R.anim.anim2);
                            finish();
                        }


                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A Facebook error moves the chain to the next configured network,
                            // exactly as the AdMob failure does.
                            if (adNetworkIndex < adNetworkCount) {
                                adNetworkIndex++;
                                loadInterstitialAd();
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Marks Facebook as the loaded network; onItemClick case 1 still
                            // checks isAdLoaded before showing.
                            progressDialog.dismiss();
                            selectedAdType = 1;
                            Log.e("=========>case 1", "onCreate: fbsize"+ adNetworkIndex +"size adnetworkfirst "+ adNetworkCount);


                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };
                    fbInterstitial.setAdListener(interstitialAdListener);

            } else if (adNetworkIds[adNetworkIndex] == 2) {

                // The previous listener is cleared before init and loadInterstitial run. The new one is installed
                // afterwards with setInterstitialListener.
                AdManager.setInterstitialListener(null);
                AdManager.init(this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                InterstitialCallback ironSourceAdListener = new InterstitialCallback() {
                    @Override
                    public void onReady() {
                        // onReady marks the AdManager interstitial as the network to show and
                        // closes the dialog.
                        progressDialog.dismiss();
                        selectedAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize"+ adNetworkIndex +" size adnetworkfirst "+ adNetworkCount);
                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onLoadFailed(AdError2 error) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onShowFailed(AdError2 error) {
                        // A failed display also advances the chain. This callback opens no screen,
                        // so the user stays on the grid while the next network loads.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    // onClosed() is the callback that leads to the detail screen after the ad shown in
                    // onItemClick case 2.
                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(activity, WeaponDetailActivity.class);
                        intent.putExtra("name", weaponName);
                        intent.putExtra("img", imageLink);
                        intent.putExtra("description", weaponDescription);
                        intent.putExtra("flagactivity","1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim1,R.anim.anim2);
                        finish();



                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onClicked() {

                    }
                };

                AdManager.setInterstitialListener(ironSourceAdListener);
            } else if (adNetworkIds[adNetworkIndex] == 3) {
                // Same order as case 2: clear the listener, call init with OFFERWALL, then install a
                // new listener with setOfferwallListener.
                AdManager.setOfferwallListener(null);
                AdManager.init(this, appKey, AdFormat.OFFERWALL);
                OfferwallCallback ironSourceAdListener = new OfferwallCallback() {
                    @Override
                    public boolean onCredited(int i, int i1, boolean b) {
                        return true;
                    }

                    @Override
                    public void onShowFailed(AdError2 adError) {
                        // A failed offerwall display advances the chain to the next network, as a
                        // failed load does.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    // onAvailabilityChanged() is the callback that marks this network as ready (type 3) when
                    // isAvailable holds; otherwise the next network is tried.
                    @Override
                    public void onAvailabilityChanged(boolean isAvailable) {
                        if (!isAvailable) {
                            if (adNetworkIndex < adNetworkCount) {
                                adNetworkIndex++;
                                loadInterstitialAd();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        selectedAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize"+ adNetworkIndex +" size adnetworkfirst "+ adNetworkCount);

                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onCreditsFailed(AdError2 ironSourceError) {
                        // A credit failure is treated as a network failure and moves the chain on.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    // onClosed() is the callback that leads to the detail screen after onItemClick case
                    // 3.
                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(activity, WeaponDetailActivity.class);
                        intent.putExtra("name", weaponName);
                        intent.putExtra("img", imageLink);
                        intent.putExtra("description", weaponDescription);
                        intent.putExtra("flagactivity","1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim1,R.anim.anim2);
                        finish();

                    }
                };
                AdManager.setOfferwallListener(ironSourceAdListener);

            } else if (adNetworkIds[adNetworkIndex] == 4) {
                // A fresh listener is made per attempt and stored in the field so onDestroy can
                // unregister it. Unity reports readiness, finish and errors through this inner
                // class.
                unityListener = new UnityAdsCallback();

                UnityAds.addListener(unityListener);
                UnityAds.initialize(this, unityGameId, false);
            } else if (adNetworkIds[adNetworkIndex] == 5) {

                // The Appnext interstitial is built with the stored id and loaded; its callbacks
                // are attached right after.
                appNextInterstitialAd = new com.appnext.ads.interstitial.Interstitial(this, appNextInterstitialId);
                appNextInterstitialAd.loadAd();
                appNextInterstitialAd.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String placementId) {
                        progressDialog.dismiss();
                        // Marks Appnext as loaded; onItemClick case 5 still checks isAdLoaded
                        // before showing.
                        selectedAdType = 5;
                    }
                });
                appNextInterstitialAd.setOnAdOpenedCallback(new OnAdOpened() {
                    @Override
                    public void adOpened() {

                    }
                });

                appNextInterstitialAd.setOnAdClickedCallback(new OnAdClicked() {
                    @Override
                    public void adClicked() {

                    }
                });

                appNextInterstitialAd.setOnAdClosedCallback(new OnAdClosed() {
                    @Override
                    public void onAdClosed() {


                        Intent intent = new Intent(activity, WeaponDetailActivity.class);
                        intent.putExtra("name", weaponName);
                        intent.putExtra("img", imageLink);
                        intent.putExtra("description", weaponDescription);
                        intent.putExtra("flagactivity","1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim1,R.anim.anim2);
                        finish();


                    }
                });
                appNextInterstitialAd.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        // An Appnext error advances to the next network in the priority list.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adNetworkIds[adNetworkIndex] == 6) {

                // configure is called with the stored ids before requesting the ad with requestInterstitial().
                AdColonyManager.configure(this, colonyInterstitialId, colonyZoneId);
                AdColonyListener colonyAdListener = new AdColonyListener() {
                    @Override
                    public void onRequestFilled(AdColonyAd ad) {
                        // The loaded ad object is kept because onItemClick case 6 calls show() on it.
                        colonyAd = ad;
                        progressDialog.dismiss();
                        selectedAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError zone) {
                        // An unfilled AdColony request advances the chain; colonyAd stays unset in
                        // that case.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onClosed(AdColonyAd ad) {
                        // Closing the AdColony ad opens the detail screen with the stored item.
                        Intent intent = new Intent(activity, WeaponDetailActivity.class);
                        intent.putExtra("name", weaponName);
                        intent.putExtra("img", imageLink);
                        intent.putExtra("description", weaponDescription);
                        intent.putExtra("flagactivity","1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim1,R.anim.anim2);
                        finish();

                    }
                };
                // The listener's filled or not-filled callback decides whether AdColony becomes
                // the selected network or the chain moves on.
                AdColonyManager.requestInterstitial(colonyZoneId, colonyAdListener);
            }
        }
        else {
            // Reached when every listed network failed or none are configured (count 0);
            // selectedAdType is unchanged, so taps navigate directly.
            progressDialog.dismiss();

        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped item's fields are stored before any ad is shown, because the ad close
        // callbacks open the detail screen later and read them from these fields.
        weaponName = weapons.get(position).name;
        imageLink = weapons.get(position).imageUrl;
        weaponDescription = weapons.get(position).description;

        // Each case shows the ad of the network that last reported a load, and opens the detail
        // screen at once when that ad is no longer loaded or ready.
        switch (selectedAdType) {
            case 1:
                if(fbInterstitial.isAdLoaded()){
                    fbInterstitial.show();
                }
                else{
                    Intent intent = new Intent(activity, WeaponDetailActivity.class);
                    intent.putExtra("name", weaponName);
                    intent.putExtra("img", imageLink);
                    intent.putExtra("description", weaponDescription);
                    intent.putExtra("flagactivity","1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim1,R.anim.anim2);
                    finish();
                }
                break;

            // isReady is checked for the stored placement id; when it is ready, onUnityAdsFinish
            // later opens the detail screen.
            case 4: if( UnityAds.isReady(unityPlacementId)){
                UnityAds.show(this, unityPlacementId);
            }
            else {
                Intent intent = new Intent(activity, WeaponDetailActivity.class);
                intent.putExtra("name", weaponName);
                intent.putExtra("img", imageLink);
                intent.putExtra("description", weaponDescription);
                intent.putExtra("flagactivity","1");
                startActivity(intent);
                overridePendingTransition(R.anim.anim1,R.anim.anim2);
                finish();
            }

                break;
            case 0:
                // When isLoaded is true, the listener's onAdClosed does the navigation; otherwise
                // it happens here.
                if (adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                } else {
                    Intent intent = new Intent(activity, WeaponDetailActivity.class);
                    intent.putExtra("name", weaponName);
                    intent.putExtra("img", imageLink);
                    intent.putExtra("description", weaponDescription);
                    intent.putExtra("flagactivity","1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim1,R.anim.anim2);
                    finish();
                }
                break;
            case 6:
                // The ad's close callback opens the detail screen.
                colonyAd.show();
                break;
            case 7:
                // No interstitial loaded, so the detail screen opens directly.
                Intent intent = new Intent(activity, WeaponDetailActivity.class);
                intent.putExtra("name", weaponName);
                intent.putExtra("img", imageLink);
                intent.putExtra("description", weaponDescription);
                intent.putExtra("flagactivity","1");
                startActivity(intent);
                overridePendingTransition(R.anim.anim1,R.anim.anim2);
                finish();
                break;
            case 5:
                // When the ad is shown, the OnAdClosed callback set in loadInterstitialAd opens
                // the detail screen.
                if (appNextInterstitialAd.isAdLoaded()) {
                    appNextInterstitialAd.showAd();

                } else {
                    Intent intent5 = new Intent(activity, WeaponDetailActivity.class);
                    intent5.putExtra("name", weaponName);
                    intent5.putExtra("img", imageLink);
                    intent5.putExtra("description", weaponDescription);
                    intent5.putExtra("flagactivity","1");
                    startActivity(intent5);
                    overridePendingTransition(R.anim.anim1,R.anim.anim2);
                    finish();

                }
                break;
            case 3:
                // If isOfferwallAvailable() is false, no ad is shown and the detail screen opens directly. Otherwise
                // navigation waits for the onClosed() callback.
                if (AdManager.isOfferwallAvailable()) {
                    AdManager.showOfferwall("Home_Screen");
                } else {
                    Intent intent7 = new Intent(activity, WeaponDetailActivity.class);
                    intent7.putExtra("name", weaponName);
                    intent7.putExtra("img", imageLink);
                    intent7.putExtra("description", weaponDescription);
                    intent7.putExtra("flagactivity","1");
                    startActivity(intent7);
                    overridePendingTransition(R.anim.anim1,R.anim.anim2);
                    finish();

                }
                break;
            case 2:
                // If isInterstitialReady() is false, no ad is shown and the detail screen opens directly. Otherwise
                // navigation waits for the onClosed() callback.
                if (AdManager.isInterstitialReady()) {
                    AdManager.showInterstitial("Home_Screen");
                } else {

                    Intent intent10 = new Intent(activity, WeaponDetailActivity.class);
                    intent10.putExtra("name", weaponName);
                    intent10.putExtra("img", imageLink);
                    intent10.putExtra("description", weaponDescription);
                    intent10.putExtra("flagactivity","1");
                    startActivity(intent10);
                    overridePendingTransition(R.anim.anim1,R.anim.anim2);
                    finish();

                }

                break;

        }
    }

    /**
     * Banner network ids in priority order, filled from str_banner_priority; only the first
     * bannerCount entries are read.
     */
    public int[] bannerPriorityIds = new int[10];
    /**
     * bannerIndex advances only from the AdManager banner's failure callback in this class.
     */
    public int bannerIndex = 0, bannerCount;

    // loads a banner from the configured networks in priority order
    public final void loadBannerAd() {

        // When the index reaches bannerCount, no further banner is requested.
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerPriorityIds[bannerIndex]));

            if (bannerPriorityIds[bannerIndex] == 0) {
                // Branch 0 requests an AdMob native ad with the native_admob id; the loaded ad
                // goes to WeaponAdLoadedListener and load events to WeaponAdmobAdListener, both
                // built with this activity.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdMobId);
                builder.forUnifiedNativeAd(new WeaponAdLoadedListener(WeaponActivity.this));
                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new WeaponAdmobAdListener(WeaponActivity.this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());

            } else if (bannerPriorityIds[bannerIndex] == 1) {
                // Branch 1 loads a Facebook native ad with the native_fbads id, reporting to a
                // WeaponAdListener built with this activity.
                fbNativeAd = new NativeAd(this, nativeFbId);
                fbNativeAd.setAdListener(new WeaponAdListener(this));

                fbNativeAd.loadAd();


            } else if (bannerPriorityIds[bannerIndex] == 2) {
                // Branch 2 creates a standard-size banner and inserts it first in bannercontainer
                // at full width and wrapped height, then registers the listener before loadBanner.
                AdManager.init(WeaponActivity.this, appKey, AdFormat.BANNER);
                FrameLayout container = findViewById(R.id.bannercontainer);
                BannerView bannerView = AdManager.createBanner(this, BannerSize.STANDARD);
                container.addView(bannerView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                bannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoadFailed(AdError2 ironSourceError) {
                        // remove the failed banner and try the next network
                        WeaponActivity.this.runOnUiThread(new Runnable() {
                            @Override

                            public void run() {
                                // View changes are posted to the UI thread because Android allows
                                // view changes only there. The failed banner is removed before the
                                // next network may add its own view.
                                container.removeAllViews();
                                if (bannerIndex < bannerCount) {
                                    bannerIndex++;
                                    loadBannerAd();
                                }
                            }
                        });

                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLoaded() {

                    }

                });
                AdManager.loadBanner(bannerView);
            } else if (bannerPriorityIds[bannerIndex] == 4) {


            } else if (bannerPriorityIds[bannerIndex] == 5) {

            } else if (bannerPriorityIds[bannerIndex] == 6) {

            }


        }
    }

    /**
     * Kept as a field so the same listener object added in loadInterstitialAd can be removed in
     * onDestroy.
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
     * Inner, non-static class so its callbacks can reach the activity's dialog, selection fields
     * and loadInterstitialAd.
     */
    public class UnityAdsCallback implements IUnityAdsListener {
        public UnityAdsCallback() {

        }

        @Override
        public void onUnityAdsReady(String s) {
            // Any ready placement marks Unity as selected, since the id argument is not compared;
            // onItemClick checks unityPlacementId with isReady before showing.
            progressDialog.dismiss();
            selectedAdType = 4;

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // The detail screen opens whatever the finish state is, so a skipped or errored video
            // still leads to it.
            Intent intent = new Intent(activity, WeaponDetailActivity.class);
            intent.putExtra("name", weaponName);
            intent.putExtra("img", imageLink);
            intent.putExtra("description", weaponDescription);
            intent.putExtra("flagactivity","1");
            startActivity(intent);
            overridePendingTransition(R.anim.anim1,R.anim.anim2);
            finish();



        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // A Unity error closes the dialog and advances the interstitial chain to the next
            // network.
            progressDialog.dismiss();
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitialAd();
            }
        }
    }

}
