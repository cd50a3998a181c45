/*
 * Runs the start screen. On creation it reads ad settings from the default shared preferences. It
 * then tries interstitial networks one at a time in a stored priority order while a loading dialog
 * shows, and separately walks a banner priority list. Each interstitial failure callback advances
 * adNetworkIndex and calls loadInterstitialAd() again, and each success callback records its
 * network in loadedAdType and closes the dialog. Play shows whichever ad is ready, and that ad's
 * close callback opens MainActivity and finishes this screen; with no ready ad, Play navigates at
 * once.
 */
package com.landerex.freeuc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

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
import app.ads.AdDialog;
import app.ads.StartAdListener;
import app.ads.StartAdLoadedListener;
import app.ads.StartAdmobAdListener;

import com.appnext.ads.interstitial.Interstitial;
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
 * Handles clicks for the play, developer and share buttons itself. The fields below are shared
 * between onCreate, the two loaders and every network callback, which read and update them as
 * loads succeed or fail.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout playButton, shareButton, developerButton,nativeAdLayout;
    public Activity activity;
    public FadeTextView firstText, secondText, thirdText, fourthText;
    public LinearLayout nativeAdContainer;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public InterstitialAd admobInterstitial;
    public ProgressDialog progressDialog;
    public String appnextInterstitialId;
    public Interstitial appnextInterstitial;
    public UnifiedNativeAd unifiedNativeAd;
    public String nativeAdmobId,nativeFbAdsId;
    public NativeAd facebookNativeAd;
    public String adColonyInterstitialId,adColonyZoneId;
    public AdColonyAd colonyInterstitialAd;
    public String unityPlacementId,unityGameId;

    public SharedPreferences preferences;

    /**
     * Interstitial network codes in try order, filled in onCreate. Only the first
     * adNetworkStartCount slots are read, and codes 0 to 6 each have a branch in
     * loadInterstitialAd().
     */
    public int[] adNetworkOrder = new int[10];
    public String adNetworkStartList;
    public int adNetworkStartCount;
    /**
     * adNetworkIndex points at the code being tried now. loadedAdType names the network whose ad
     * loaded, and the starting value 7 means none, which sends Play straight to MainActivity.
     */
    public int adNetworkIndex=0,loadedAdType=7;
    public String admobInterstitialId,facebookInterstitialId;
    public String appKey;

    /**
     * Banner network codes in try order. Codes 0 to 3 have branches in loadBannerAd(), and
     * bannerIndex walks them the way adNetworkIndex walks the interstitial list.
     */
    public int[] bannerOrder = new int[10];
    public String bannerPriorityList;
    public int bannerPriorityCount;
    public int bannerIndex=0;




    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the press itself never finishes this screen; it
        // only shows AdDialog for this activity.
        AdDialog dialog = new AdDialog(activity);
        dialog.show();

        overridePendingTransition(R.anim.anim_no_animation, R.anim.anim_slide_out_right);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the play, developer and share ids are handled; the animated texts get their own
        // listeners in onCreate.
        switch (v.getId()) {
            case R.id.activityMainLLPlay:
                // Codes 0 to 5 recheck readiness through the network's own API and fall back to
                // the same navigation as case 7, so Play always leads somewhere for them. When an
                // ad does show, navigation waits for that network's close callback instead of
                // happening here.
                switch (loadedAdType)
                {
                    case 0:
                        // admobInterstitial is non-null here, because loadedAdType becomes 0 only
                        // inside the listener of the ad created for code 0.
                        if(admobInterstitial.isLoaded()) {
                            admobInterstitial.show();
                        }
                        else
                        {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                            finish();
                        }
                        break;
                    case 1:
                        if(facebookInterstitial.isAdLoaded()) {
                            facebookInterstitial.show();
                        }
                        else
                        {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                            finish();
                        }
                        break;

                    case 2:
                        // Codes 2 and 3 go through static AdManager calls with the placement name
                        // "Home_Screen" rather than through a held ad object.
                        if(AdManager.isInterstitialReady())
                        {
                            AdManager.showInterstitial("Home_Screen");
                        }
                        else
                        {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                            finish();
                        }
                        break;

                    case 3:
                        if(AdManager.isOfferwallAvailable())
                        {
                            AdManager.showOfferwall("Home_Screen");
                        }
                        else
                        {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                            finish();
                        }
                        break;

                    case 4:
                        // The readiness check uses the placement id read from preferences, not the
                        // placement string that onUnityAdsReady received.
                        if(UnityAds.isReady(unityPlacementId)) {
                            UnityAds.show(this, unityPlacementId);
                        }
                        else
                        {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                            finish();
                        }
                        break;

                    case 5:
                        if(appnextInterstitial.isAdLoaded()) {
                            appnextInterstitial.showAd();
                        }
                        else
                        {
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                            finish();
                        }
                        break;

                        // colonyInterstitialAd is assigned in the same callback that sets
                        // loadedAdType to 6, so it is non-null here. Its close callback navigates.
                        case 6:
                            colonyInterstitialAd.show();
                            break;

                    case 7:
                        // Case 7 is the starting value. It is also what remains when every listed
                        // network failed, since failure callbacks never change loadedAdType.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                        finish();
                        break;


                }
                break;
            case R.id.activityMainRLDeveloper:
                // Any exception from parsing the link or starting the view intent is printed and
                // swallowed, for example ActivityNotFoundException when no app handles
                // ACTION_VIEW.
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            case R.id.activityMainRLShare:
                try {
                    // Any failure while building or starting the share intent is ignored, so the
                    // button then does nothing.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareMessage = getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Free UC");
                    // The shared text is a store link built from this app's package name in
                    // shareMessage.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\nFree UC" + "\n\n" + "https://play.google.com/store/apps/details?id="+shareMessage + "\n\n");
                    // createChooser makes the system show an app picker every time, titled "Free
                    // UC", instead of reusing a default share target.
                    startActivity(Intent.createChooser(shareIntent, "Free UC"));
                } catch (Exception ignored) {
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every key defaults to "" or 0. With nothing stored, both counts are 0, so neither loader
        // tries a network and Play goes straight to MainActivity.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.edit();

        adNetworkStartList = preferences.getString("str_adnetwork_start","");
        bannerPriorityList = preferences.getString("str_banner_priority","");
        adNetworkStartCount = preferences.getInt("len_adnetwork_start",0);
        bannerPriorityCount = preferences.getInt("len_banner_priority",0);

        // Precondition: the stored string must hold at least adNetworkStartCount comma-separated
        // integers, and the count must be at most 10 to fit the array. For example, "1,0,4" with
        // count 3 gives codes 1, 0 and 4; with count 2, the 4 is never read.
        StringTokenizer st1 = new StringTokenizer(adNetworkStartList,",");

        for(int i=0;i<adNetworkStartCount;i++)
        {
            adNetworkOrder[i] = Integer.parseInt(st1.nextToken());
        }

        StringTokenizer st2 = new StringTokenizer(bannerPriorityList,",");

        // Same parsing for banners. For example, "2,0" with count 2 tries banner code 2 first and
        // code 0 only if that banner fails.
        for(int i=0;i<bannerPriorityCount;i++)
        {
            bannerOrder[i] = Integer.parseInt(st2.nextToken());
        }
        adColonyInterstitialId = preferences.getString("interadcolony","");
        adColonyZoneId = preferences.getString("zoneidadcolony","");
        appnextInterstitialId = preferences.getString("interappnext","");
        admobInterstitialId = preferences.getString("interAdmob","");
        facebookInterstitialId = preferences.getString("interFbads","");
        appKey = preferences.getString("appkey","");
        preferences.getString("adnetwork_first","");

        nativeAdmobId = preferences.getString("native_admob","");
        nativeFbAdsId = preferences.getString("native_fbads","");

        unityGameId = preferences.getString("unityid","");
        Log.e("MainActivity","onCreate: UNity id"+unityGameId);
        unityPlacementId = preferences.getString("placementunityid","");

        // The layout must be set before findViewById below and before loadBannerAd(), which looks
        // up R.id.container.
        setContentView(R.layout.activity_start);

        activity = this;

        // The dialog cannot be cancelled by the user. It closes when an ad loads, when the
        // interstitial list is used up, on a Unity error, on destroy, or after the 10-second
        // timeout below.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // the layout and the dialog must exist before the ad loaders touch them
        loadInterstitialAd();
        loadBannerAd();
        // The timeout also covers a chain that stops without a callback. For example, a code such
        // as 8 matches no branch in loadInterstitialAd(), so nothing loads and only this runnable
        // closes the dialog. The isShowing() check skips an already closed dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        Volley.newRequestQueue(this);

        // The views come from activity_start and are looked up only after setContentView.
        firstText = findViewById(R.id.activityMainFTVFirst);
        secondText = findViewById(R.id.activityMainFTVSecond);
        thirdText = findViewById(R.id.activityMainFTVThird);
        fourthText = findViewById(R.id.activityMainFTVFourth);
        playButton = findViewById(R.id.activityMainLLPlay);
        developerButton = findViewById(R.id.activityMainRLDeveloper);
        shareButton = findViewById(R.id.activityMainRLShare);

        playButton.setOnClickListener(this);
        developerButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        // Each animated text gets its own BaseActivity.ClickListener and
        // BaseActivity.AnimationListener instance; the animation listeners are built with this
        // activity.
        firstText.setOnClickListener(new BaseActivity.ClickListener());
        secondText.setOnClickListener(new BaseActivity.ClickListener());
        thirdText.setOnClickListener(new BaseActivity.ClickListener());
        fourthText.setOnClickListener(new BaseActivity.ClickListener());

        firstText.setAnimationListener(new BaseActivity.AnimationListener(activity));
        secondText.setAnimationListener(new BaseActivity.AnimationListener(activity));
        thirdText.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fourthText.setAnimationListener(new BaseActivity.AnimationListener(activity));

        // The four texts start animating together, each with its own string resource.
        firstText.animateText(getString(R.string.menu_game_text_2));
        secondText.animateText(getString(R.string.play_collect_vod));
        thirdText.animateText(getString(R.string.play_spin_free));
        fourthText.animateText(getString(R.string.play_game_fun));
    }
    /**
     * Starts at most one asynchronous load, for the code at adNetworkIndex, and returns; the next
     * attempt is made from that network's failure callback. Trace for "1,0,4" with count 3: index
     * 0 loads code 1; its onError sets index 1 and loads code 0; a failure sets index 2 and starts
     * code 4; a Unity error sets index 3, and this call then takes the else branch and closes the
     * dialog.
     */
    public final void loadInterstitialAd()
    {

        // Reaching the else branch means the list is used up or empty.
        if(adNetworkIndex < adNetworkStartCount)

        {
            Log.e("savedlist", String.valueOf(adNetworkOrder[adNetworkIndex]));

            if (adNetworkOrder[adNetworkIndex] == 0) {


            // Each attempt builds a new ad object, and the listener is attached right after
            // loadAd().
            admobInterstitial = new InterstitialAd(this);
            admobInterstitial.setAdUnitId(admobInterstitialId);

            admobInterstitial.loadAd(new AdRequest.Builder().build());
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // A success neither advances the index nor calls this method again, so the
                    // chain stops at the first network that fills.
                    progressDialog.dismiss();
                    loadedAdType=0;
                }


                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The index only grows while it is below the count. After the last network
                    // fails, it equals the count, and the recursive call goes to the dismissing
                    // else branch.
                    if (adNetworkIndex<adNetworkStartCount) {
                        adNetworkIndex = adNetworkIndex + 1;
                        loadInterstitialAd();
                    }
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    // Closing the shown ad is the normal exit from this screen after an ad. It
                    // opens MainActivity with the slide transition and finishes this activity.
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                    finish();
                }

                @Override
                public void onAdClicked() {

                }
            });

        } else if (adNetworkOrder[adNetworkIndex] == 1) {

                // Code 1 follows the same pattern as code 0: create with the stored id, load, then
                // attach the listener.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(this, facebookInterstitialId);
                facebookInterstitial.loadAd();
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Facebook errors advance the chain exactly like code 0's load failure.
                        if (adNetworkIndex<adNetworkStartCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedAdType=1;
                        // The log shows which list position filled, for example index 0 of size 3.
                        Log.e("MainActivity", "onCreate: fbsize" + adNetworkIndex + "size adnetworkfirst " + adNetworkStartCount + "=========>case 1");
//                                fbads loaded
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            } else if (adNetworkOrder[adNetworkIndex] == 2) {
                //ironsource
                AdManager.setInterstitialListener(null);

                // Any listener from an earlier pass is cleared just above. Then the SDK is set up
                // with appKey for the interstitial format, and the load starts before the new
                // listener is set.
                AdManager.init(this,appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                // Code 2 listener: onReady() marks loaded, and onClosed() navigates like a close.
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onReady() {
                        //triggered when interstitial ad loaded successfully
                        progressDialog.dismiss();
                        loadedAdType=2;
                        Log.e("MainActivity", "onCreate: ironintersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkStartCount + "=========>case 2" );
                    }

                    // Both onLoadFailed() and onShowFailed() are treated as failure and move on to the next network.
                    @Override
                    public void onLoadFailed(AdError2 adError2) {
                        if (adNetworkIndex<adNetworkStartCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onShowFailed(AdError2 adError2) {
                        // A show failure advances the index and loads the next network, but
                        // loadedAdType keeps 2 until another network reports a load.
                        if (adNetworkIndex<adNetworkStartCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onClosed() {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                        finish();
                    }

                    @Override
                    public void onOpened() {

                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClicked() {

                    }
                });
            } else if (adNetworkOrder[adNetworkIndex] == 3) {

                //iron source offerwall
                AdManager.setOfferwallListener(null);


                // Code 3 starts no explicit load. Its result arrives only through
                // onAvailabilityChanged on the listener set next.
                AdManager.init(this,appKey, AdFormat.OFFERWALL);
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public boolean onCredited(int count, int totalCount, boolean b) {
                        // Every credit report is accepted by returning true, and the counts are
                        // not used.
                        return true;
                    }

                    // Code 3 is loaded only when b reports it available; otherwise the next network
                    // is tried. Play still checks isOfferwallAvailable() before showing it.
                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        if (!b) {
                            if (adNetworkIndex<adNetworkStartCount) {
                                adNetworkIndex = adNetworkIndex + 1;
                                loadInterstitialAd();
                            }
                            return;
                        }
                        //triggered when the availability of the offerwall has changed
                        progressDialog.dismiss();
                        loadedAdType=3;
                        Log.e("MainActivity", "onCreate: ironoffersize" + adNetworkIndex + " size adnetworkfirst " + adNetworkStartCount + "=========>case 3" );

                    }

                    @Override
                    public void onShowFailed(AdError2 adError2) {
                        if (adNetworkIndex<adNetworkStartCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }

                    }

                    @Override
                    public void onOpened() {
                    }

                    // onClosed() is code 3's close path and navigates like the other close callbacks.
                    @Override
                    public void onClosed() {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                        finish();
                    }

                    @Override
                    public void onCreditsFailed(AdError2 adError2) {
                        // A credits failure is handled like a load failure and advances to the
                        // next network.
                        if (adNetworkIndex<adNetworkStartCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adNetworkOrder[adNetworkIndex] == 4) {
                // The listener is kept in a field so onDestroy can remove it. The last argument of
                // initialize is the test-mode flag, set to false, and readiness arrives in
                // UnityInterstitialListener.
                unityListener = new UnityInterstitialListener();
                UnityAds.addListener(unityListener);
                UnityAds.initialize(this, unityGameId, false);
            } else if (adNetworkOrder[adNetworkIndex] == 5) {

                // Code 5 creates the ad with the stored id and starts loading before the callbacks
                // are attached one by one.
                appnextInterstitial = new Interstitial(this, appnextInterstitialId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s) {
                        progressDialog.dismiss();
                        // Only this callback sets code 5, so case 5 of Play finds
                        // appnextInterstitial already created.
                        loadedAdType=5;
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
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                        finish();
                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        // Any error string advances to the next network, whatever its content.
                        if (adNetworkIndex<adNetworkStartCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }
                    }
                });
            } else if (adNetworkOrder[adNetworkIndex] == 6) {
                // Code 6: configured with both ids, then the request for the zone is made below.
                // onRequestFilled() receives the loaded ad and keeps it for Play.
                AdColonyManager.configure(this, adColonyInterstitialId, adColonyZoneId);
                // One listener object serves the request made below for load, close and no-fill.
                AdColonyListener adColonyListener = new AdColonyListener() {
                    @Override
                    public void onClosed(AdColonyAd adColonyInterstitial) {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                        finish();

                    }

                    @Override
                    public void onRequestFilled(AdColonyAd adColonyInterstitial) {
                        // The ad is stored before loadedAdType becomes 6, which is what case 6 of
                        // Play relies on.
                        colonyInterstitialAd = adColonyInterstitial;
                        progressDialog.dismiss();
                        loadedAdType=6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError adColonyError) {
                        if (adNetworkIndex<adNetworkStartCount) {
                            adNetworkIndex = adNetworkIndex + 1;
                            loadInterstitialAd();
                        }
                    }
                };

                // Request for the code 6 ad. The listener above handles filled, closed and not
                // filled.
                AdColonyManager.requestInterstitial(adColonyZoneId, adColonyListener);
            }
        }
        else
        {
            // The dialog closes, and loadedAdType keeps its value: 7 unless some earlier network
            // had loaded.
            progressDialog.dismiss();
        }

        }


    /**
     * Banner walk, independent of the interstitial chain. Only code 2 retries from inside this
     * class. Codes 0 and 1 hand their results to listener classes built with this activity, and
     * code 3's branch is empty, so the walk stops there.
     */
    public final void loadBannerAd()
    {
        if (bannerIndex<bannerPriorityCount) {
            Log.e("banner list", String.valueOf(bannerOrder[bannerIndex]));

            if (bannerOrder[bannerIndex] == 0) {

                // Code 0 requests a native ad with the stored id. Its video starts muted, and
                // StartAdLoadedListener receives the loaded ad.
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new StartAdLoadedListener(this));
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                builder.withAdListener(new StartAdmobAdListener(this)).build().loadAd(new AdRequest.Builder().build());
            } else if (bannerOrder[bannerIndex] == 1) {

                // Code 1 creates the native ad with the stored id, attaches StartAdListener, and
                // only then starts the load.
                facebookNativeAd = new NativeAd(this, nativeFbAdsId);
                facebookNativeAd.setAdListener(new StartAdListener(this));
                facebookNativeAd.loadAd();
            } else if (bannerOrder[bannerIndex] == 2) {

                // The SDK is set up for the banner format. The banner view is inserted at child
                // index 0 of R.id.container, full width and wrapped height.
                AdManager.init(this,appKey, AdFormat.BANNER);
                FrameLayout container = findViewById(R.id.container);
                BannerView bannerView = AdManager.createBanner(this, BannerSize.STANDARD); // pass in an instance of the Activity
                container.addView(bannerView, 0, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
                bannerView.setBannerListener(new BannerCallback() {

                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLoadFailed(AdError2 My_Exception) {
                        // Called after a banner has attempted to load, but failed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The failed banner view is removed before the next code is tried.
                                // This runs on the UI thread because it changes views from an SDK
                                // callback.
                                container.removeAllViews();
                                // The same guard as in the interstitial chain: once bannerIndex
                                // reaches the count, the recursive call does nothing.
                                if (bannerIndex<bannerPriorityCount) {
                                    bannerIndex = bannerIndex + 1;
                                    loadBannerAd();
                                }
                            }
                        });
                    }
                });
                // Loading starts only after the listener is attached.
                AdManager.loadBanner(bannerView);
            } else if (bannerOrder[bannerIndex] == 3) {

            }
        }
    }


    /**
     * Set only when code 4 is tried. onDestroy passes it to UnityAds.removeListener either way.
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
     * An inner, non-static class, so its callbacks read and write this activity's fields and call
     * its methods directly.
     */
    public class UnityInterstitialListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
            // Readiness of any placement marks code 4 loaded, because s is not compared with
            // unityPlacementId.
            progressDialog.dismiss();
            loadedAdType=4;
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Every finish state, completed or skipped, opens MainActivity and finishes this
            // screen.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // The dialog closes before the next network is tried and is not shown again while
            // later networks load.
            progressDialog.dismiss();
            Log.e("MainActivity","inter Unity load Fail");
            if (adNetworkIndex<adNetworkStartCount) {
                adNetworkIndex = adNetworkIndex + 1;
                loadInterstitialAd();
            }
        }
    }

}
