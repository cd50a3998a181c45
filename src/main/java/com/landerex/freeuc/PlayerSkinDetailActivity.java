/*
 * Shows a detail screen for one player skin, taking its image URL, name, description and a flag
 * from the launching intent, and puts an interstitial ad in front of the play button before
 * PlayerSkinActivity opens. At creation it reads ad network orders and ids from the default shared
 * preferences. It then tries the interstitial networks one at a time: each failure callback bumps
 * adNetworkIndex and calls loadInterstitialAd again, and each success records its network in
 * loadedAdType. loadBannerAd walks a separate banner order the same way with bannerIndex. Play
 * shows the recorded ad when it is ready, and the ad's close callback, or the no-ad path, starts
 * PlayerSkinActivity and finishes this screen.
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
import com.squareup.picasso.Picasso;

import app.ads.PlayerSkinDetailAdListener;
import app.ads.PlayerSkinDetailAdLoader;
import app.ads.PlayerSkinDetailNativeAdListener;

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
 * Activity that is also the click listener for both the back and play buttons, so onClick
 * dispatches on the view id.
 */
public class PlayerSkinDetailActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView posterImage;
    /**
     * FadeTextView fields that show the skin name, its description and the call-to-action text
     * with a text animation.
     */
    public FadeTextView nameText, descriptionText, ctaText;
    public ImageView backButton;
    public Button actionButton;
    /**
     * flagActivity comes from the "flagactivity" extra and is passed on unchanged as the "flag"
     * extra to each PlayerSkinActivity intent started here.
     */
    public String imageUrl, description, name, flagActivity;
    public SharedPreferences prefs;
    public ProgressDialog loadingDialog;
    public RelativeLayout adContainer;
    public LinearLayout linearLayout;
    public UnifiedNativeAd unifiedNativeAd;
    public Animation fadeAnimation;
    /**
     * Ad ids and keys read once in onCreate from default shared preferences. An absent key gives
     * an empty string.
     */
    public String adNetworkSkinDetails, bannerPriority,interAdColonyId,zoneIdAdColony,interFbAdsId,interAppnextId,appKey;
    public String nativeAdmobId,nativeFbAdsId,interAdmobId,unityGameId,unityPlacementId;
    /**
     * Number of entries to read from each comma-separated order string. These counts also bound
     * adNetworkIndex and bannerIndex.
     */
    public int adNetworkCount,bannerCount;
    /**
     * Network codes in try order, 0 through 6 for interstitials. Both arrays hold ten slots, so a
     * stored count above ten cannot be parsed into them.
     */
    public int[]adNetworkOrder=new int[10],bannerOrder=new int[10];
    /**
     * Positions of the network now being tried in each order. loadedAdType starts at 7, the play
     * case that navigates straight away; a load callback overwrites it with the code of the
     * network that succeeded.
     */
    public int adNetworkIndex=0,loadedAdType=7, bannerIndex=0 ;
    public Activity activity;
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public Interstitial appnextInterstitial;
    public AdColonyAd colonyAd;
    public NativeAd fbNativeAd;

    /**
     * Going back from this screen always opens a fresh MainActivity with the middle-flip
     * transition and finishes this one, instead of popping the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        this.overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
        finish();
    }
    @Override
    public void onClick(View v) {
        // The back button reuses onBackPressed. The play button chooses its path from
        // loadedAdType.
        switch (v.getId()){
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.play_button:

                // Each ad case checks that its ad is ready before showing it, because the ready
                // flag can go stale after loading. When the ad is not ready, the case starts
                // PlayerSkinActivity directly. When the ad is shown, the navigation happens later
                // in that network's close or finish callback.
                switch (loadedAdType){

                    case 0:
                        // Case 0 is Google's InterstitialAd. isLoaded() turns false after a show,
                        // so a second tap falls through to direct navigation.
                        if (admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        } else {
                            Intent intent = new Intent(activity, PlayerSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                            finish();
                        }
                        break;

                    case 1:
                        if (fbInterstitial.isAdLoaded()) {
                            fbInterstitial.show();
                        } else {
                            Intent intent = new Intent(activity, PlayerSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                            finish();
                        }
                        break;
                    case 2:
                        // Cases 2 and 3 use the static AdManager with the "Home_Screen" placement
                        // name.
                        if (AdManager.isInterstitialReady()) {
                            AdManager.showInterstitial("Home_Screen");
                        } else {
                            Intent intent = new Intent(activity, PlayerSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                            finish();
                        }

                        break;

                    case 3:
                        if (AdManager.isOfferwallAvailable()) {
                            AdManager.showOfferwall("Home_Screen");
                        } else {
                            Intent intent = new Intent(activity, PlayerSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                            finish();
                        }
                        break;

                    case 4:
                        // Readiness is checked for the configured placement id, while the ready
                        // callback that set this case fires for any placement.
                        if(UnityAds.isReady(unityPlacementId)) {

                            UnityAds.show(this, unityPlacementId);


                        }else {
                            Intent intent = new Intent(activity, PlayerSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                            finish();
                        }
                        break;

                    case 5:
                        if (appnextInterstitial.isAdLoaded()) {
                            appnextInterstitial.showAd();
                        } else {
                            Intent intent = new Intent(activity, PlayerSkinActivity.class);
                            intent.putExtra("flag", flagActivity);
                            startActivity(intent);
                            this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                            finish();
                        }
                        break;

                    // Shows the AdColony ad; its close callback opens the next screen
                    case 6: colonyAd.show(); break;

                    // Default case, reached when no interstitial loaded or every network in the
                    // order failed. It opens the next screen with no ad.
                    case 7:
                        Intent intent = new Intent(activity, PlayerSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                        finish();
                        break;
                }

                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they return null.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_player_skin_detail);
        activity=PlayerSkinDetailActivity.this;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Communicating...");
        loadingDialog.setCancelable(false);
        // The non-cancelable dialog blocks the screen while an interstitial loads. It is dismissed
        // by the first load success, by the end of the order, or by the 10,000 ms timer below.
        loadingDialog.show();
        Handler handler = new Handler();
        // Fallback close after 10 seconds, for when no ad callback ever arrives. The isShowing
        // check skips a dialog that a callback already closed.
        handler.postDelayed(new Runnable() {
            public void run() {
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        }, 10000);

        posterImage = findViewById(R.id.image);
        nameText = findViewById(R.id.name);
        descriptionText = findViewById(R.id.description);
        ctaText = findViewById(R.id.cta_text);
        backButton = findViewById(R.id.back_button);
        actionButton = findViewById(R.id.play_button);
        // Both buttons route to onClick on this activity.
        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);


        // Default shared preferences hold the ad setup, presumably written by another screen. The
        // keys below must match what that writer stores.
        prefs= PreferenceManager.getDefaultSharedPreferences(PlayerSkinDetailActivity.this);
        adNetworkSkinDetails =prefs.getString("str_adnetwork_skin_details","");
        bannerPriority=prefs.getString("str_banner_priority","");

        // The counts come from separate keys, not from the token strings. With a count of 0, no
        // tokens are read and both load chains end at once.
        adNetworkCount=prefs.getInt("len_adnetwork_skin_details",0);
        bannerCount=prefs.getInt("len_banner_priority",0);
        // Example: "str_adnetwork_skin_details" = "1,0,6" with a length of 3 fills adNetworkOrder
        // with [1,0,6,0,…]. Fewer tokens than the count throws NoSuchElementException, and a
        // non-numeric token throws NumberFormatException, which crashes onCreate.
        StringTokenizer strAdNetworkTokens = new StringTokenizer(adNetworkSkinDetails, ",");
        for (int i = 0; i <adNetworkCount; i++) {
            adNetworkOrder[i]=Integer.parseInt(strAdNetworkTokens.nextToken());
        }

        // The banner order is parsed the same way, with the same token and count requirements.
        StringTokenizer strBannerTokens = new StringTokenizer(bannerPriority, ",");
        for (int i = 0; i <bannerCount; i++) {
            bannerOrder[i]=Integer.parseInt(strBannerTokens.nextToken());

        }


        interAdColonyId=prefs.getString("interadcolony","");
        zoneIdAdColony=prefs.getString("zoneidadcolony","");
        interAppnextId=prefs.getString("interappnext","");
        interAdmobId=prefs.getString("interAdmob","");
        interFbAdsId=prefs.getString("interFbads","");
        appKey=prefs.getString("appkey","");

        prefs.getString("adnetwork_first","");

        nativeAdmobId=  prefs.getString("native_admob","");
        nativeFbAdsId=prefs.getString("native_fbads","");


        prefs.getString("datavalue","");
        unityGameId=prefs.getString("unityid","");
        unityPlacementId=prefs.getString("placementunityid","");

        // Appnext is initialised before any load, so an Appnext interstitial created in
        // loadInterstitialAd finds the SDK ready.
        Appnext.init(activity);

        // Both load chains start here. Only the interstitial chain drives the loading dialog and
        // loadedAdType.
        loadInterstitialAd();
        loadBannerAd();

        // Listener classes nested in BaseActivity handle clicks and animation events on the
        // call-to-action text.
        ctaText.setOnClickListener(new BaseActivity.ClickListener());
        ctaText.setAnimationListener(new BaseActivity.AnimationListener(activity));

        ctaText.animateText(getString(R.string.play_text));
        nameText.animateText(getIntent().getStringExtra("name"));
        descriptionText.animateText(getIntent().getStringExtra("description"));

        // The fade animation instance is shared, so the poster and the play button animate
        // together.
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
        posterImage.startAnimation(fadeAnimation);
        actionButton.startAnimation(fadeAnimation);


        // Intent extras are read without defaults. A missing "img" gives a null URL for Picasso
        // below.
        imageUrl = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");
        flagActivity = getIntent().getStringExtra("flagactivity");

        // Picasso loads the poster asynchronously into the ImageView. The null callback means load
        // success and failure are not observed.
        Picasso.get().load(imageUrl).into(posterImage, null);

        nameText.setText(name);
        descriptionText.setText(description);


    }

    // Loads the interstitial of the current network in the configured order; on failure the next one is tried
    public final void loadInterstitialAd() {
        // Guard that ends the chain. When every network has been tried, adNetworkIndex equals
        // adNetworkCount and the else branch closes the dialog, which leaves loadedAdType at 7.
        if (adNetworkIndex<adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkOrder[adNetworkIndex]));
            // Each branch creates that network's ad and sets a success callback that records the
            // code in loadedAdType. Its failure callback moves to the next index. A code outside 0
            // through 6 matches no branch and sets no callback, so the chain stops there and only
            // the timer closes the dialog.
            if(adNetworkOrder[adNetworkIndex]==0) {
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(interAdmobId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());

                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(activity, PlayerSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        PlayerSkinDetailActivity.this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                        finish();
                    }

                    @Override
                    public void onAdLoaded() {
                        loadingDialog.dismiss();
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Worked trace: the order is [2,0,5] with a count of 3. A failure at index
                        // 0 moves to index 1 and tries Google. Its failure moves to index 2 and
                        // tries Appnext. A failure there makes the index 3, and the next call
                        // dismisses the dialog.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            }else if(adNetworkOrder[adNetworkIndex]==1){

                // Facebook's interstitial is loaded before its listener is attached. Load results
                // are still expected to arrive later on the listener.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbAdsId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Intent intent = new Intent(activity, PlayerSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        PlayerSkinDetailActivity.this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        loadingDialog.dismiss();
                        loadedAdType = 1;
                        Log.e("=========>case 1", "onCreate: fbsize"+ adNetworkIndex + "size adnetworkfirst "+ adNetworkCount);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }
                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

            } else if(adNetworkOrder[adNetworkIndex]==2){
                // AdManager is static, shared state. The old interstitial listener is cleared
                // before init and load, and the new one is attached afterwards.
                AdManager.setInterstitialListener(null);
                AdManager.init(this,appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onReady() {
                        loadingDialog.dismiss();
                        // Play case 2 checks isInterstitialReady() again before calling showInterstitial(), so a
                        // ready state set
                        // here can still fall back to direct navigation.
                        loadedAdType = 2;
                        Log.e("=========>case 2", "onCreate: ironintersize"+ adNetworkIndex + " size adnetworkfirst "+ adNetworkCount);


                    }

                    @Override
                    public void onLoadFailed(AdError2 ironAdError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onClicked() {
                    }

                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(activity, PlayerSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        PlayerSkinDetailActivity.this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                        finish();
                    }

                    @Override
                    public void onShowFailed(AdError2 ironAdError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onOpened() {
                    }

                    @Override
                    public void onShown() {
                    }
                });
            } else if(adNetworkOrder[adNetworkIndex]==3){
                // The offerwall path calls no explicit load. It learns availability only through
                // onAvailabilityChanged after init.
                AdManager.setOfferwallListener(null);
                AdManager.init(this,appKey,AdFormat.OFFERWALL);

                AdManager.setOfferwallListener(new OfferwallCallback() {

                    @Override
                    public boolean onCredited(int i, int i1, boolean b) {

                        return true;
                    }

                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        // An availability of false counts as a failure and advances the order.
                        // Only an availability of true records case 3 and closes the dialog.
                        if (!b) {
                            if (adNetworkIndex < adNetworkCount) {
                                adNetworkIndex++;
                                loadInterstitialAd();
                            }
                            return;
                        }
                        loadingDialog.dismiss();
                        // Play case 3 checks isOfferwallAvailable() before calling showOfferwall(); otherwise it
                        // navigates
                        // directly.
                        loadedAdType = 3;
                        Log.e("=========>case 3", "onCreate: ironoffersize"+ adNetworkIndex + " size adnetworkfirst "+ adNetworkCount);

                    }

                    @Override
                    public void onShowFailed(AdError2 ironAdError) {

                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(activity, PlayerSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        PlayerSkinDetailActivity.this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                        finish();
                    }

                    @Override
                    public void onOpened() {
                    }

                    @Override
                    public void onCreditsFailed(AdError2 ironAdError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });

            }else if(adNetworkOrder[adNetworkIndex]==4){

                // The listener is kept in a field so onDestroy can unregister the same instance.
                // Initialising with it makes onUnityAdsReady or onUnityAdsError continue the
                // chain.
                unityListener = new UnityAdsCallbacks();
                UnityAds.initialize(this, unityGameId, unityListener, false);

            }else if(adNetworkOrder[adNetworkIndex]==5){
                // The Appnext interstitial starts loading before its callbacks are set. Results
                // are expected to arrive later through them.
                appnextInterstitial = new Interstitial(this, interAppnextId);
                appnextInterstitial.loadAd();

                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String bannerId) {

                        loadingDialog.dismiss();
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
                        Intent intent = new Intent(activity, PlayerSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        PlayerSkinDetailActivity.this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                        finish();
                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        // Any Appnext error string moves to the next network in the order.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });

            }else if(adNetworkOrder[adNetworkIndex]==6){


                // AdColonyManager is configured with the app id and zone before the interstitial
                // request for the same zone below.
                AdColonyManager.configure(this,interAdColonyId,zoneIdAdColony);


                AdColonyListener listener = new AdColonyListener() {

                    @Override
                    public void onClosed(AdColonyAd ad) {
                        Intent intent = new Intent(activity, PlayerSkinActivity.class);
                        intent.putExtra("flag", flagActivity);
                        startActivity(intent);
                        PlayerSkinDetailActivity.this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                        finish();
                    }

                    @Override
                    public void onRequestFilled(AdColonyAd ad) {
                        // Stored so play case 6 can call show() on it. Without this, colonyAd would
                        // be null when that case runs.
                        PlayerSkinDetailActivity.this.colonyAd = ad;
                        loadingDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError zone) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                };

                // The request is made only after the listener exists, so fill or no-fill is
                // reported to it.
                AdColonyManager.requestInterstitial(zoneIdAdColony,listener);




            }

        }else{
            loadingDialog.dismiss();
        }
    }
    /**
     * Holds the Unity listener that loadInterstitialAd creates for code 4. It stays null if Unity
     * was never tried.
     */
    public IUnityAdsListener unityListener;

    /**
     * Unregisters the Unity listener, so no later show reaches this finished screen, and closes
     * the loading dialog if the screen goes before its 10 seconds are up.
     */
    @Override
    public void onDestroy() {
        UnityAds.removeListener(unityListener);
        loadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Receives Unity Ads events for the interstitial chain and navigates when a shown ad ends.
     */
    public class UnityAdsCallbacks implements IUnityAdsListener {


        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            Intent intent = new Intent(activity, PlayerSkinActivity.class);
            intent.putExtra("flag", flagActivity);
            startActivity(intent);
            PlayerSkinDetailActivity.this.overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
            finish();
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            // This fires for any ready placement. onClick then checks the configured placement
            // before showing.
            loadingDialog.dismiss();
            loadedAdType = 4;
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // The dialog is closed even when a further network will be tried next, unlike the
            // other failure callbacks.
            loadingDialog.dismiss();
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitialAd();
            }
        }
    }




    // Loads the banner/native ad of the current network in the banner priority order
    public final void loadBannerAd() {
        // The banner chain follows the same index rules as the interstitial chain, but uses
        // bannerIndex and bannerOrder and never touches the loading dialog or loadedAdType.
        if (bannerIndex<bannerCount) {
            Log.e("banner list", String.valueOf(bannerOrder[bannerIndex]));
            if(bannerOrder[bannerIndex]==0) {
                // Code 0 requests a Google native ad. Rendering goes to PlayerSkinDetailAdLoader
                // and load events go to PlayerSkinDetailAdListener, both built with this activity.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new PlayerSkinDetailAdLoader(this));
                // Native video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new PlayerSkinDetailAdListener(PlayerSkinDetailActivity.this)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }else if(bannerOrder[bannerIndex]==1){
                // Code 1 loads a Facebook native ad whose events go to
                // PlayerSkinDetailNativeAdListener, which holds this activity.
                fbNativeAd = new NativeAd(this, nativeFbAdsId);
                fbNativeAd.setAdListener(new PlayerSkinDetailNativeAdListener(PlayerSkinDetailActivity.this));
                fbNativeAd.loadAd();

            } else if(bannerOrder[bannerIndex]==2){
                // Code 2 initialises AdManager for the banner format and inserts a standard banner
                // at index 0 of frame_layout, at full width and wrapped height.
                AdManager.init(this,appKey, AdFormat.BANNER);
                FrameLayout container =  findViewById(R.id.frame_layout);
                BannerView ironSourceBannerLayout = AdManager.createBanner(this, BannerSize.STANDARD);
                container.addView(ironSourceBannerLayout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                ironSourceBannerLayout.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onLoadFailed(AdError2 ironSourceError) {

                        // Views may only be changed on the UI thread. Posting the removal through
                        // runOnUiThread keeps it there whichever thread the failure callback
                        // arrives on.
                        PlayerSkinDetailActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                // Every child of the frame is removed, not only this banner,
                                // before the next network is tried.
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
                });
                // The load starts only after the banner listener is attached, so a failure is seen
                // and advances the order.
                AdManager.loadBanner(ironSourceBannerLayout);
            }else if(bannerOrder[bannerIndex]==3) {


            }

        }
    }

}
