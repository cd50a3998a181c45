/*
 * Runs the main menu screen. It reads ad settings from the default SharedPreferences, sends one
 * JSON GET request through Volley, and puts an ad in front of each move to one of six other
 * screens. Two fallback chains run on their own. loadInterstitialAd walks adNetworkOrder, and each
 * failure callback advances adNetworkIndex and calls it again; loadBannerAd walks bannerOrder
 * through bannerIndex. The network that reports ready stores its code in adReadyType. onClick then
 * sets pendingScreen and shows that ad, and the ad's close callback reads pendingScreen to open
 * the chosen screen and finish this one; with no ad ready, onClick opens the screen directly.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import app.ads.DataErrorListener;
import app.ads.DataResponseListener;
import app.ads.MainFbAdListener;
import app.ads.MainNativeAdListener;
import app.ads.NativeAdLoaderListener;
import app.util.AdHelper;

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
 * The activity is its own click listener for the seven layout buttons and the back image. The
 * eight FadeTextView menu items get separate BaseActivity.ClickListener instances instead, so
 * their clicks never reach onClick.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The seven decor images only receive the shared blink animation. backButton is routed through
     * onClick to onBackPressed.
     */
    public ImageView decorImage1, decorImage2, decorImage3, decorImage4, decorImage5, decorImage6, decorImage7, backButton;
    public FadeTextView menuText1, menuText2, menuText3, menuText4, menuText5, menuText6, menuText7, menuText8;
    /**
     * In onClick each of these layouts maps to a pendingScreen code, from royalPassButton as 1
     * through to homeButton as 7, and that code decides the destination once an ad closes.
     */
    public RelativeLayout royalPassButton, weaponButton, vehicalButton, skinButton, ucButton, winnerButton, homeButton;
    /**
     * Both layouts are set to GONE in onCreate, and nothing in this class makes them visible
     * again.
     */
    public RelativeLayout hiddenLayout1, hiddenLayout2;
    public RelativeLayout nativeAdLayout;
    public Animation blinkAnimation;
    /**
     * One Volley queue per activity instance, created in onCreate. It carries the single JSON
     * request added at the end of onCreate.
     */
    public RequestQueue requestQueue;

    /**
     * Default SharedPreferences supply every ad id, both comma-separated order strings and their
     * lengths, and the request URL held in dataValue. Each is read once in onCreate, with an empty
     * string or 0 as the default.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Holds this same instance so anonymous listeners can pass it as the Context for
     * WinnerActivity intents and to each BaseActivity.AnimationListener.
     */
    public Activity activity;
    /**
     * Passed as the URL argument of the JsonObjectRequest built at the end of onCreate.
     */
    public String dataValue;

    /**
     * Forwarded as intent extras: winnerList as "winnerlist", skinData as "skindata", ucData as
     * "ucdata", vehicalData as "vehicaldata" and weaponCategoryData as "weaponcategory". This
     * class never assigns them, so each destination receives whatever these public fields hold at
     * that moment, or null if nothing has set them.
     */
    public String winnerList, skinData, ucData, vehicalData, weaponCategoryData;
    public String weaponData, extraData;

    /**
     * Shown in onCreate and closed by whichever comes first: the 10-second timer, a ready callback
     * from any interstitial network, the chain running out of entries, a Unity error, or
     * onDestroy.
     */
    public ProgressDialog progressDialog;
    /**
     * Starts at 7 so onClick navigates straight through while nothing is ready. Each network's
     * ready callback overwrites it with its own code, and nothing sets it back to 7, so it keeps
     * the last ready code even after that ad was shown or a later failure moved the chain on.
     */
    public int adReadyType = 7; //0-admob, 1-fbads, 2-ironsource_inter, 3-ironsource_offer, 4-unity, 5-appnext, 6-adcolony, 7-none
    /**
     * onClick sets this just before it shows an ad, and every close callback reads it. The initial
     * 0 matches no branch in the close callbacks, so a close that arrives while it is 0 navigates
     * nowhere.
     */
    public int pendingScreen = 0; //1-royalpass, 2-weapon, 3-skin, 4-vehical, 5-uc, 6-winner, 7-home button
    public LinearLayout nativeAdContainer;

    //AdNetwork type
    // 0-admob, 1-fbaudience, 2-ironsource_int, 3-ironsource_offer, 4-unity, 5-appnext 6-adcolony
    public int adNetworkCount;
    /**
     * Holds the comma-separated network codes stored under "str_adnetwork_main", for example
     * "1,0,4". Only the first adNetworkCount tokens are parsed, and any tokens after that are
     * ignored.
     */
    public String adNetworkOrderString;
    /**
     * The array has a fixed capacity of 10 entries. adNetworkCount must be 10 or less, or the
     * parse loop in onCreate throws ArrayIndexOutOfBoundsException. Entries past the count stay 0.
     */
    public int[] adNetworkOrder = new int[10];
    /**
     * Position of the network being tried. Failure callbacks raise it by one, and once it equals
     * adNetworkCount, loadInterstitialAd takes its else branch and stops trying.
     */
    public int adNetworkIndex = 0;

    /**
     * Read from "len_banner_priority". It bounds both the banner parse loop and every advance of
     * bannerIndex.
     */
    public int bannerNetworkCount;
    public String bannerPriorityString;
    /**
     * Has the same 10-entry capacity as adNetworkOrder, so bannerNetworkCount must not exceed 10.
     */
    public int[] bannerOrder = new int[10];
    /**
     * The only code in this class that advances this index is the AdManager banner's load-failure
     * path in loadBannerAd.
     */
    public int bannerIndex = 0; //0-admob, 1-fbads, 2-iron

    /**
     * Each id below is read from preferences in onCreate with an empty default. Each one is used
     * only by the branch of loadInterstitialAd or loadBannerAd for its own network.
     */
    public String interAdmobId;
    public String interFbAdsId;
    public String nativeAdmobId;
    public String nativeFbAdsId;
    public String appKey;
    public String interAppnextId;
    public String interColonyId;
    public String zoneColonyId;
    public UnifiedNativeAd nativeUnifiedAd;
    /**
     * A new instance is created each time the chain reaches code 0. onClick checks isLoaded on it
     * before calling show.
     */
    public InterstitialAd adMobInterstitial;
    public NativeAd fbNativeAd;
    /**
     * A new instance is created on each pass through code 1. onClick checks isAdLoaded on it
     * before calling show.
     */
    public com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * A new instance is created on each pass through code 5. Its callbacks are attached right
     * after loadAd.
     */
    public Interstitial appnextInterstitial;
    public AdColonyAd adColonyInterstitial;
    /**
     * unityGameId is passed to UnityAds.initialize. unityPlacementId is used only in onClick, for
     * isReady and show.
     */
    public String unityGameId;
    public String unityPlacementId;

    /**
     * The order of steps matters. The dialog goes up first, the order strings are parsed into the
     * arrays before either chain starts, and both chains start before the views are wired. The ad
     * callbacks only touch the dialog and fields already set by then, plus the adView frame, which
     * exists once setContentView has run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        // The dialog is not cancelable, so Back cannot close it; only the code paths listed on the
        // progressDialog field do.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The no-argument Handler binds to the looper of the current thread, which is the main
        // thread inside onCreate. After 10000 ms (10 seconds) it closes the dialog if it is still
        // up, so the screen is not covered for good when no network calls back.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // isShowing skips the dismiss when a ready callback or the end of the chain has
                // already closed the dialog.
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }, 10000);

        requestQueue = Volley.newRequestQueue(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Both strings default to empty. With the matching length also at its default of 0, the
        // parse loops never touch the empty string.
        adNetworkOrderString = prefs.getString("str_adnetwork_main","");
        bannerPriorityString = prefs.getString("str_banner_priority","");

        // A count of 0 means no networks at all. Both loops then skip, loadInterstitialAd goes
        // straight to its else branch and closes the dialog, and loadBannerAd does nothing.
        adNetworkCount = prefs.getInt("len_adnetwork_main", 0);
        bannerNetworkCount = prefs.getInt("len_banner_priority", 0);

        // Example: "1,0,4" with length 3 gives adNetworkOrder {1, 0, 4, 0, ...}. nextToken throws
        // NoSuchElementException if the string holds fewer tokens than the stored length.
        // StringTokenizer does not trim, so "1, 0" yields the token " 0", which makes parseInt
        // throw NumberFormatException.
        StringTokenizer st = new StringTokenizer(adNetworkOrderString, ",");
        for(int i = 0;i < adNetworkCount;i++) {
            adNetworkOrder[i] = Integer.parseInt(st.nextToken());
        }

        // The banner order is parsed the same way: "str_banner_priority" must hold at least
        // bannerNetworkCount plain integers separated by commas.
        st = new StringTokenizer(bannerPriorityString, ",");
        for(int i = 0;i  < bannerNetworkCount;i++) {
            bannerOrder[i] = Integer.parseInt(st.nextToken());
        }

        interAppnextId = prefs.getString("interappnext","");

        interColonyId = prefs.getString("interadcolony","");
        zoneColonyId = prefs.getString("zoneidadcolony","");
        interAdmobId = prefs.getString("interAdmob","");
        interFbAdsId = prefs.getString("interFbads","");
        appKey = prefs.getString("appkey","");
        prefs.getString("adnetwork_first","");
        nativeAdmobId = prefs.getString("native_admob","");
        nativeFbAdsId = prefs.getString("native_fbads","");
        dataValue = prefs.getString("datavalue","");
        unityGameId = prefs.getString("unityid","");
        unityPlacementId = prefs.getString("placementunityid","");

        // Appnext.init runs before loadInterstitialAd, so it has already happened if the chain's
        // first entry builds an Appnext Interstitial.
        Appnext.init(this);
        // Both chains start here, and each returns at once. Their results arrive later through
        // callbacks that update adReadyType, the dialog and the adView frame.
        loadInterstitialAd();
        loadBannerAd();

        hiddenLayout1 = findViewById(R.id.main_content_main_btn);
        hiddenLayout2 = findViewById(R.id.main_item_button);

        // Both layouts start out GONE, and no code in this class shows them again.
        hiddenLayout1.setVisibility(View.GONE);
        hiddenLayout2.setVisibility(View.GONE);

        royalPassButton = findViewById(R.id.royal_pass_button);
        weaponButton = findViewById(R.id.weapon_button);
        skinButton = findViewById(R.id.skin_button);
        vehicalButton = findViewById(R.id.vehical_button);
        ucButton = findViewById(R.id.uc_button);
        winnerButton = findViewById(R.id.winner_button);
        homeButton = findViewById(R.id.home_button);

        menuText1 = findViewById(R.id.menu_1);
        menuText2 = findViewById(R.id.menu_2);
        menuText3 = findViewById(R.id.menu_3);
        menuText4 = findViewById(R.id.menu_4);
        menuText5 = findViewById(R.id.menu_5);
        menuText6 = findViewById(R.id.menu_6);
        menuText7 = findViewById(R.id.menu_7);
        menuText8 = findViewById(R.id.menu_8);
        backButton = findViewById(R.id.back_button);

        decorImage1 = findViewById(R.id.img12);
        decorImage2 = findViewById(R.id.img2);
        decorImage3 = findViewById(R.id.img5);
        decorImage4 = findViewById(R.id.img3);
        decorImage5 = findViewById(R.id.img4);
        decorImage6 = findViewById(R.id.img11);
        decorImage7 = findViewById(R.id.img6);

        // All eight of these views go to onClick, which switches on the view id.
        backButton.setOnClickListener(this);
        royalPassButton.setOnClickListener(this);
        weaponButton.setOnClickListener(this);
        skinButton.setOnClickListener(this);
        vehicalButton.setOnClickListener(this);
        ucButton.setOnClickListener(this);
        winnerButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);

        menuText1.setOnClickListener(new BaseActivity.ClickListener());
        menuText2.setOnClickListener(new BaseActivity.ClickListener());
        menuText3.setOnClickListener(new BaseActivity.ClickListener());
        menuText4.setOnClickListener(new BaseActivity.ClickListener());
        menuText5.setOnClickListener(new BaseActivity.ClickListener());
        menuText6.setOnClickListener(new BaseActivity.ClickListener());
        menuText7.setOnClickListener(new BaseActivity.ClickListener());
        menuText8.setOnClickListener(new BaseActivity.ClickListener());

        menuText1.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuText2.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuText3.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuText4.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuText5.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuText6.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuText7.setAnimationListener(new BaseActivity.AnimationListener(activity));
        menuText8.setAnimationListener(new BaseActivity.AnimationListener(activity));

        menuText1.animateText(getString(R.string.lbl_menu_item_1));
        menuText2.animateText(getString(R.string.lbl_menu_item_2));
        menuText3.animateText(getString(R.string.lbl_menu_item_3));
        menuText4.animateText(getString(R.string.lbl_menu_item_4));
        menuText5.animateText(getString(R.string.lbl_menu_item_5));
        menuText6.animateText(getString(R.string.lbl_menu_item_6));
        menuText7.animateText(getString(R.string.lbl_menu_item_7));
        menuText8.animateText(getString(R.string.lbl_menu_item_8));

        // A single Animation object, loaded once from R.anim.blink, is started on all seven
        // images, so they share one instance.
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        decorImage1.startAnimation(blinkAnimation);
        decorImage2.startAnimation(blinkAnimation);
        decorImage3.startAnimation(blinkAnimation);
        decorImage4.startAnimation(blinkAnimation);
        decorImage5.startAnimation(blinkAnimation);
        decorImage6.startAnimation(blinkAnimation);
        decorImage7.startAnimation(blinkAnimation);

        //Processing the request (method 0 = GET)
        JsonObjectRequest request = new JsonObjectRequest(0, dataValue, null, new DataResponseListener(this), new DataErrorListener(this));
        // The response goes to DataResponseListener and any failure to DataErrorListener; both are
        // given this activity.
        requestQueue.add(request);
    }

    /**
     * Tries the network at adNetworkOrder[adNetworkIndex] and returns at once; results arrive
     * through the listeners set up here. A failure callback advances adNetworkIndex and calls this
     * method again. A ready callback stores the network's code in adReadyType and closes the
     * dialog. A code outside 0 to 6 matches no branch, so the chain stalls at that entry without
     * advancing.
     */
    public final void loadInterstitialAd() {

        // Example with order {1, 0, 4} and count 3: the Facebook ad errors (index 0 to 1), the
        // AdMob ad fails (1 to 2), and Unity errors (2 to 3). The next call sees 3 < 3 as false
        // and takes the else branch, leaving adReadyType at 7.
        if(adNetworkIndex < adNetworkCount) {
            // Logs the code being tried at error level under the tag "savedlist".
            Log.e("savedlist", String.valueOf(adNetworkOrder[adNetworkIndex]));
            if (adNetworkOrder[adNetworkIndex] == 0) {
                // Code 0 creates a new AdMob InterstitialAd for the stored unit id and starts
                // loading it. The listener is attached right after loadAd.
                adMobInterstitial = new InterstitialAd(this);
                adMobInterstitial.setAdUnitId(interAdmobId);
                adMobInterstitial.loadAd(new AdRequest.Builder().build());
                // Every branch uses the same pattern. A failure advances the chain, a load success
                // records the type and closes the dialog, and a close callback carries out the
                // navigation that onClick put off.
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // pendingScreen maps to a destination: 1 opens RoyalPassActivity with flag
                        // "5", 2 WeaponCategoryActivity, 3 SkinActivity, 4 VehicalActivity, 5
                        // UCActivity, and 6 or 7 WinnerActivity. This mapping is repeated in all
                        // seven close callbacks of this class and again in onClick's direct paths,
                        // so changing a destination means editing every copy.
                        if (pendingScreen == 1) {

                            Intent home = new Intent(getApplicationContext(), RoyalPassActivity.class);
                            home.putExtra("flag", "5");
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            // finish runs after startActivity and the slide transition, so this
                            // menu closes once the destination starts.
                            finish();
                        } else if (pendingScreen == 2) {
                            Intent home = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                            home.putExtra("weaponcategory", weaponCategoryData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 3) {
                            Intent home = new Intent(getApplicationContext(), SkinActivity.class);
                            home.putExtra("skindata", skinData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 4) {
                            Intent home = new Intent(getApplicationContext(), VehicalActivity.class);
                            home.putExtra("vehicaldata", vehicalData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 5) {
                            Intent home = new Intent(getApplicationContext(), UCActivity.class);
                            home.putExtra("ucdata", ucData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 6 || pendingScreen == 7) {
                            Intent home = new Intent(activity, WinnerActivity.class);
                            home.putExtra("winnerlist", winnerList);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The entry was only tried because index < count, so this normally holds.
                        // Raising the index to count makes the next call take the else branch and
                        // close the dialog.
                        super.onAdFailedToLoad(loadAdError);
                        if(adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLoaded() {
                        // Ready: the dialog closes and onClick will show this AdMob ad. A later
                        // failure of another entry does not clear this code.
                        progressDialog.dismiss();
                        adReadyType = 0;
                    }
                });
            }

            else if (adNetworkOrder[adNetworkIndex] == 1) {
                // Code 1 builds a Facebook interstitial with interFbAdsId. As with AdMob, the
                // listener is attached after loadAd.
                fbInterstitial = new com.facebook.ads.InterstitialAd(this, interFbAdsId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        // Same pendingScreen-to-destination mapping as the AdMob close callback.
                        if (pendingScreen == 1) {

                            Intent home = new Intent(getApplicationContext(), RoyalPassActivity.class);
                            home.putExtra("flag", "5");
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 2) {
                            Intent home = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                            home.putExtra("weaponcategory", weaponCategoryData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 3) {
                            Intent home = new Intent(getApplicationContext(), SkinActivity.class);
                            home.putExtra("skindata", skinData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 4) {
                            Intent home = new Intent(getApplicationContext(), VehicalActivity.class);
                            home.putExtra("vehicaldata", vehicalData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 5) {
                            Intent home = new Intent(getApplicationContext(), UCActivity.class);
                            home.putExtra("ucdata", ucData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 6 || pendingScreen == 7) {
                            Intent home = new Intent(activity, WinnerActivity.class);
                            home.putExtra("winnerlist", winnerList);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // An error, whether at load or later, advances to the next entry in the
                        // order.
                        if(adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ready: code 1 is recorded so that onClick calls fbInterstitial.show().
                        progressDialog.dismiss();
                        adReadyType = 1;
                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: fbsize").append(adNetworkIndex)
                                .append("size adnetworkfirst "), adNetworkCount, "=========>case 1");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }

            else if (adNetworkOrder[adNetworkIndex] == 2) {
                //IronSource Interstitial
                AdManager.setInterstitialListener(null);
                // Code 2 initializes AdManager for interstitials with appKey on every pass through
                // this entry. The listener from any earlier pass was cleared just before this
                // call.
                AdManager.init(this, appKey, AdFormat.INTERSTITIAL);
                // The load request goes out before the new listener is attached on the next
                // statement.
                AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onShown() {

                    }

                    // A show failure also advances the chain and loads the next network. No
                    // navigation happens, pendingScreen stays set, and adReadyType still holds 2
                    // until another network reports ready.
                    @Override
                    public void onShowFailed(AdError2 adError) {
                        if(adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        // retryInterstitialAd is a static wrapper that only calls
                        // loadInterstitialAd on the given activity, so this path behaves like the
                        // direct calls in the other failure callbacks.
                        if(adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            retryInterstitialAd(MainActivity.this);
                        }
                    }

                    @Override
                    public void onReady() {
                        // Ready: code 2 makes onClick check AdManager.isInterstitialReady() and
                        // call showInterstitial.
                        progressDialog.dismiss();
                        adReadyType = 2;
                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: ironintersize").append(adNetworkIndex)
                                .append(" size adnetworkfirst "), adNetworkCount, "=========>case 2");
                    }

                    @Override
                    public void onOpened() {
                    }

                    @Override
                    public void onClosed() {

                        // Same destination mapping, run when the interstitial closes.
                        if (pendingScreen == 1) {

                            Intent home = new Intent(getApplicationContext(), RoyalPassActivity.class);
                            home.putExtra("flag", "5");
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 2) {
                            Intent home = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                            home.putExtra("weaponcategory", weaponCategoryData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 3) {
                            Intent home = new Intent(getApplicationContext(), SkinActivity.class);
                            home.putExtra("skindata", skinData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 4) {
                            Intent home = new Intent(getApplicationContext(), VehicalActivity.class);
                            home.putExtra("vehicaldata", vehicalData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 5) {
                            Intent home = new Intent(getApplicationContext(), UCActivity.class);
                            home.putExtra("ucdata", ucData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 6 || pendingScreen == 7) {
                            Intent home = new Intent(activity, WinnerActivity.class);
                            home.putExtra("winnerlist", winnerList);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        }
                    }

                    @Override
                    public void onClicked() {
                    }
                });

            }

            else if (adNetworkOrder[adNetworkIndex] == 3) {
                //IronSource OfferWall
                AdManager.setOfferwallListener(null);
                // The offerwall has no load call here. After init, readiness is reported only
                // through onAvailabilityChanged.
                AdManager.init(this, appKey, AdFormat.OFFERWALL);
                AdManager.setOfferwallListener(new OfferwallCallback() {

                    @Override
                    public void onCreditsFailed(AdError2 adError) {
                        if(adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAvailabilityChanged(boolean b) {
                        // An unavailable report advances the chain and returns, so the ready path
                        // below runs only on true. A false that arrives after a true still
                        // advances and loads another network, while adReadyType stays 3 until that
                        // network reports ready.
                        if (!b) {
                            if(adNetworkIndex < adNetworkCount) {
                                adNetworkIndex++;
                                loadInterstitialAd();
                            }
                            return;
                        }
                        // Available: type 3 is ready.
                        progressDialog.dismiss();
                        adReadyType = 3;
                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: ironoffersize").append(adNetworkIndex)
                                .append(" size adnetworkfirst "), adNetworkCount, "=========>case 3");
                    }

                    @Override
                    public void onOpened() {
                    }

                    @Override
                    public void onShowFailed(AdError2 adError) {
                        // As with the interstitial, a failure to show moves the chain on without
                        // navigating anywhere.
                        if(adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public boolean onCredited(int i, int i1, boolean b) {
                        // Returns true for every credit report, whatever the amounts or flag;
                        // nothing is stored.
                        return true;
                    }

                    @Override
                    public void onClosed() {

                        // Same destination mapping, run when the offerwall closes.
                        if (pendingScreen == 1) {

                            Intent home = new Intent(getApplicationContext(), RoyalPassActivity.class);
                            home.putExtra("flag", "5");
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 2) {
                            Intent home = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                            home.putExtra("weaponcategory", weaponCategoryData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 3) {
                            Intent home = new Intent(getApplicationContext(), SkinActivity.class);
                            home.putExtra("skindata", skinData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 4) {
                            Intent home = new Intent(getApplicationContext(), VehicalActivity.class);
                            home.putExtra("vehicaldata", vehicalData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 5) {
                            Intent home = new Intent(getApplicationContext(), UCActivity.class);
                            home.putExtra("ucdata", ucData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 6 || pendingScreen == 7) {
                            Intent home = new Intent(activity, WinnerActivity.class);
                            home.putExtra("winnerlist", winnerList);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        }
                    }

                });
            }

            else if (adNetworkOrder[adNetworkIndex] == 4) {
                //Initialize the Unity SDK
                unityListener = new UnityAdsListener();
                // Code 4 creates a new listener, keeps it in unityListener so onDestroy can remove
                // it, and initializes UnityAds with unityGameId and test mode off. Readiness and
                // errors then arrive through UnityAdsListener.
                UnityAds.initialize(this, unityGameId, unityListener, false);
            }

            else if (adNetworkOrder[adNetworkIndex] == 5) {
                //Appnext Interstitial
                appnextInterstitial = new Interstitial(this, interAppnextId);
                // Code 5 starts the load first; the loaded, opened, clicked, closed and error
                // callbacks are attached afterwards.
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String bannerID) {
                        progressDialog.dismiss();
                        // Ready: code 5 makes onClick check isAdLoaded and call showAd.
                        adReadyType = 5;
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

                        // Same destination mapping, run when the Appnext ad closes.
                        if (pendingScreen == 1) {

                            Intent home = new Intent(getApplicationContext(), RoyalPassActivity.class);
                            home.putExtra("flag", "5");
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 2) {
                            Intent home = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                            home.putExtra("weaponcategory", weaponCategoryData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 3) {
                            Intent home = new Intent(getApplicationContext(), SkinActivity.class);
                            home.putExtra("skindata", skinData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 4) {
                            Intent home = new Intent(getApplicationContext(), VehicalActivity.class);
                            home.putExtra("vehicaldata", vehicalData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 5) {
                            Intent home = new Intent(getApplicationContext(), UCActivity.class);
                            home.putExtra("ucdata", ucData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 6 || pendingScreen == 7) {
                            Intent home = new Intent(activity, WinnerActivity.class);
                            home.putExtra("winnerlist", winnerList);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        }
                    }
                });

                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String bannerID) {
                        // Any load error advances to the next entry, whatever bannerID the
                        // callback reports.
                        if(adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                });
            }

            else if (adNetworkOrder[adNetworkIndex] == 6) {
                //AdColony
                AdColonyManager.configure(this, interColonyId, zoneColonyId);

                // Code 6: configure was given the app id and the zone, and this listener is built
                // before the request so that it can be passed in with it.
                AdColonyListener ocl = new AdColonyListener() {
                    @Override
                    public void onClosed(AdColonyAd colonyInterstitial) {

                        // Same destination mapping, run when the AdColony ad closes.
                        if (pendingScreen == 1) {

                            Intent home = new Intent(getApplicationContext(), RoyalPassActivity.class);
                            home.putExtra("flag", "5");
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 2) {
                            Intent home = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                            home.putExtra("weaponcategory", weaponCategoryData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 3) {
                            Intent home = new Intent(getApplicationContext(), SkinActivity.class);
                            home.putExtra("skindata", skinData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 4) {
                            Intent home = new Intent(getApplicationContext(), VehicalActivity.class);
                            home.putExtra("vehicaldata", vehicalData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 5) {
                            Intent home = new Intent(getApplicationContext(), UCActivity.class);
                            home.putExtra("ucdata", ucData);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        } else if (pendingScreen == 6 || pendingScreen == 7) {
                            Intent home = new Intent(activity, WinnerActivity.class);
                            home.putExtra("winnerlist", winnerList);
                            startActivity(home);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                            finish();
                        }
                    }

                    @Override
                    public void onRequestFilled(AdColonyAd colonyInterstitial) {
                        // This is the only assignment, so the field is non-null whenever
                        // adReadyType is 6, which is when onClick calls show() on it.
                        adColonyInterstitial = colonyInterstitial;
                        // The ad has already been stored in adColonyInterstitial before the dialog
                        // closes and type 6 is recorded.
                        progressDialog.dismiss();
                        adReadyType = 6;
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError zone) {
                        // An unfilled request advances the chain, just as load failures do for the
                        // other networks.
                        if(adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitialAd();
                        }
                    }
                };
                // zoneColonyId is used both when configuring AdColonyManager and when requesting
                // the ad.
                AdColonyManager.requestInterstitial(zoneColonyId, ocl);
            }

        } else {
            // Reached when adNetworkCount is 0 or every entry has failed. The dialog closes and
            // adReadyType stays at whatever it last held, which is 7 if nothing was ever ready.
            progressDialog.dismiss();
        }

    }

    /**
     * Tries bannerOrder[bannerIndex]. Code 2 handles its own failure here by clearing its frame
     * and advancing to the next entry. Codes 0 and 1 hand their events to listener classes that
     * are given this activity. Codes 3 to 7 have empty branches, so a chain that reaches one of
     * them stops there.
     */
    public final void loadBannerAd() {

        // With bannerNetworkCount at 0, or with the index already at the count, the method does
        // nothing.
        if(bannerIndex < bannerNetworkCount) {
            // Logs the banner code at error level under the tag "banner list".
            Log.e("banner list", String.valueOf(bannerOrder[bannerIndex]));
            if (bannerOrder[bannerIndex] == 0) {
                //AdMob Native Ads Loading Here
                AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, nativeAdmobId);
                builder.forUnifiedNativeAd(new MainNativeAdListener(MainActivity.this));
                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new NativeAdLoaderListener(this)).build();

                // The built loader is passed to AdHelper.loadAd rather than loaded here directly.
                AdHelper.loadAd(adLoader);

            } else if (bannerOrder[bannerIndex] == 1) {
                // Code 1 loads a Facebook native ad for nativeFbAdsId; MainFbAdListener receives
                // its events.
                fbNativeAd = new NativeAd(this, nativeFbAdsId);
                fbNativeAd.setAdListener(new MainFbAdListener(MainActivity.this));
                fbNativeAd.loadAd();
            } else if (bannerOrder[bannerIndex] == 2) {
                //Iron Source Banner Ads
                AdManager.init(this, appKey, AdFormat.BANNER);
                // The frame is final so the failure Runnable below can clear it.
                final FrameLayout frame = (FrameLayout) findViewById(R.id.adView);
                BannerView banner = AdManager.createBanner(this, BannerSize.STANDARD);
                // The banner is inserted as child 0, which a FrameLayout draws beneath any later
                // children. It fills the width and takes only the height it needs.
                frame.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                banner.setBannerListener(new BannerCallback() {

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLoaded() {
                    }

                    @Override
                    public void onLoadFailed(AdError2 adError) {

                        // runOnUiThread puts the view removal on the main thread, whichever thread
                        // delivers the failure.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears every child of the frame, not only this banner, before
                                // the next network is tried.
                                frame.removeAllViews();
                                // Example: with bannerOrder {2, 0} and count 2, an AdManager
                                // failure raises the index to 1 and loads the AdMob native ad. If
                                // the AdManager banner is the last entry, the index reaches the
                                // count and the chain ends.
                                if(bannerIndex < bannerNetworkCount) {
                                    bannerIndex++;
                                    loadBannerAd();
                                }
                            }
                        });

                    }
                });

                // Loading starts only after the banner is attached and its listener is set.
                AdManager.loadBanner(banner);
            } else if (bannerOrder[bannerIndex] == 3) {

            } else if (bannerOrder[bannerIndex] == 4) {

            } else if (bannerOrder[bannerIndex] == 5) {

            } else if (bannerOrder[bannerIndex] == 6) {

            } else if (bannerOrder[bannerIndex] == 7) {

            }
        }
    }

    /**
     * Holds the listener passed to UnityAds.initialize so that onDestroy can remove the same
     * instance. It stays null if the chain never reaches code 4.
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
     * An inner class, so its callbacks can reach the activity's fields and startActivity. A new
     * instance is created each time the chain reaches code 4.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
            // Fires for whichever placement id s is ready; s is not compared with
            // unityPlacementId. Any ready placement therefore sets type 4, while onClick checks
            // readiness of unityPlacementId alone and falls back to direct navigation if it is not
            // ready.
            progressDialog.dismiss();
            adReadyType = 4;
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // finishState is ignored, so a completed, skipped or failed show all navigate the same
            // way, using the same mapping as the other close callbacks.
            if (pendingScreen == 1) {

                Intent home = new Intent(getApplicationContext(), RoyalPassActivity.class);
                home.putExtra("flag", "5");
                startActivity(home);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            } else if (pendingScreen == 2) {
                Intent home = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                home.putExtra("weaponcategory", weaponCategoryData);
                startActivity(home);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            } else if (pendingScreen == 3) {
                Intent home = new Intent(getApplicationContext(), SkinActivity.class);
                home.putExtra("skindata", skinData);
                startActivity(home);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            } else if (pendingScreen == 4) {
                Intent home = new Intent(getApplicationContext(), VehicalActivity.class);
                home.putExtra("vehicaldata", vehicalData);
                startActivity(home);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            } else if (pendingScreen == 5) {
                Intent home = new Intent(getApplicationContext(), UCActivity.class);
                home.putExtra("ucdata", ucData);
                startActivity(home);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            } else if (pendingScreen == 6 || pendingScreen == 7) {
                Intent home = new Intent(activity, WinnerActivity.class);
                home.putExtra("winnerlist", winnerList);
                startActivity(home);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // Unlike the other failure paths, this one closes the dialog directly before
            // advancing. If the chain then ends, the else branch of loadInterstitialAd calls
            // dismiss again on the already-closed dialog.
            progressDialog.dismiss();
            if(adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitialAd();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens StartActivity instead of the default behaviour; startWithTransition finishes
        // this screen.
        Intent exitIntent = new Intent(getApplicationContext(), StartActivity.class);
        AdHelper.startWithTransition(this, exitIntent, R.anim.screen_in, R.anim.screen_out);
    }

    /**
     * Each navigation button first sets pendingScreen, then branches on adReadyType. If that
     * network's ad is still available it is shown, and navigation waits for the close callback,
     * which reads pendingScreen, so the assignment must come first. Otherwise the target opens at
     * once through AdHelper.startWithTransition with the slide animations.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The back image behaves exactly like the system Back key.
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.home_button:

                // Code 7 is treated like 6 by every close callback, so the home button and the
                // winner button both open WinnerActivity with winnerList.
                pendingScreen = 7;
                if(adReadyType == 0) {
                    // adReadyType was set once, when the ad loaded, so each branch checks
                    // availability again. An ad that is no longer loaded falls back to opening the
                    // screen directly.
                    if (adMobInterstitial.isLoaded())
                        adMobInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 1) {
                    if (fbInterstitial.isAdLoaded())
                        fbInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }

                } else if(adReadyType == 2) {
                    // Every button passes the same placement name, "Home_Screen", to
                    // showInterstitial and showOfferwall.
                    if (AdManager.isInterstitialReady())
                        AdManager.showInterstitial("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 3) {
                    if (AdManager.isOfferwallAvailable())
                        AdManager.showOfferwall("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }

                } else if(adReadyType == 4) {
                    // Readiness is checked for unityPlacementId, which may differ from the
                    // placement that triggered onUnityAdsReady.
                    if (UnityAds.isReady(unityPlacementId))
                        UnityAds.show(this, unityPlacementId);
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 5) {
                    if (appnextInterstitial.isAdLoaded())
                        appnextInterstitial.showAd();
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 6) {
                    // Type 6 has no readiness check: show() shows the ad, and its close callback opens
                    // the target screen.
                    adColonyInterstitial.show();
                } else if(adReadyType == 7) {
                    // Type 7 means no network reported ready, so the target opens without an ad.
                    Intent exitIntent = new Intent(activity, WinnerActivity.class);
                    exitIntent.putExtra("winnerlist", winnerList);
                    AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                }

                break;
            case R.id.royal_pass_button:

                // Code 1; both the direct path and every close callback send flag "5" to
                // RoyalPassActivity.
                pendingScreen = 1;
                if(adReadyType == 0) {
                    // Same availability check and fallback pattern as in the home case; only the
                    // target and its extra change.
                    if(adMobInterstitial.isLoaded())
                        adMobInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), RoyalPassActivity.class);
                        exitIntent.putExtra("flag", "5");
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 1) {
                    if(fbInterstitial.isAdLoaded())
                        fbInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), RoyalPassActivity.class);
                        exitIntent.putExtra("flag", "5");
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 2) {
                    if (AdManager.isInterstitialReady())
                        AdManager.showInterstitial("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), RoyalPassActivity.class);
                        exitIntent.putExtra("flag", "5");
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 3) {
                    if (AdManager.isOfferwallAvailable())
                        AdManager.showOfferwall("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), RoyalPassActivity.class);
                        exitIntent.putExtra("flag", "5");
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 4) {
                    if (UnityAds.isReady(unityPlacementId))
                        UnityAds.show(this, unityPlacementId);
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), RoyalPassActivity.class);
                        exitIntent.putExtra("flag", "5");
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 5) {
                    if (appnextInterstitial.isAdLoaded())
                        appnextInterstitial.showAd();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), RoyalPassActivity.class);
                        exitIntent.putExtra("flag", "5");
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 6) {
                    adColonyInterstitial.show();
                } else if(adReadyType == 7) {
                    Intent exitIntent = new Intent(getApplicationContext(), RoyalPassActivity.class);
                    exitIntent.putExtra("flag", "5");
                    AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                }

                break;

            case R.id.weapon_button:

                // Code 2 forwards weaponCategoryData under "weaponcategory", matching the close
                // callbacks.
                pendingScreen = 2;
                if(adReadyType == 0) {
                    if (adMobInterstitial.isLoaded())
                        adMobInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                        exitIntent.putExtra("weaponcategory", weaponCategoryData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 1) {
                    if (fbInterstitial.isAdLoaded())
                        fbInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                        exitIntent.putExtra("weaponcategory", weaponCategoryData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 2) {
                    if (AdManager.isInterstitialReady())
                        AdManager.showInterstitial("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                        exitIntent.putExtra("weaponcategory", weaponCategoryData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 3) {
                    if (AdManager.isOfferwallAvailable())
                        AdManager.showOfferwall("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                        exitIntent.putExtra("weaponcategory", weaponCategoryData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 4) {
                    if (UnityAds.isReady(unityPlacementId))
                        UnityAds.show(this, unityPlacementId);
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                        exitIntent.putExtra("weaponcategory", weaponCategoryData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 5) {
                    if (appnextInterstitial.isAdLoaded())
                        appnextInterstitial.showAd();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                        exitIntent.putExtra("weaponcategory", weaponCategoryData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 6) {
                    adColonyInterstitial.show();
                } else if(adReadyType == 7) {
                    Intent exitIntent = new Intent(getApplicationContext(), WeaponCategoryActivity.class);
                    exitIntent.putExtra("weaponcategory", weaponCategoryData);
                    AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                }

                break;

            case R.id.skin_button:

                // Code 3 forwards skinData under "skindata".
                pendingScreen = 3;
                if(adReadyType == 0) {
                    if (adMobInterstitial.isLoaded())
                        adMobInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), SkinActivity.class);
                        exitIntent.putExtra("skindata", skinData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 1) {
                    if (fbInterstitial.isAdLoaded())
                        fbInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), SkinActivity.class);
                        exitIntent.putExtra("skindata", skinData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 2) {
                    if (AdManager.isInterstitialReady())
                        AdManager.showInterstitial("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), SkinActivity.class);
                        exitIntent.putExtra("skindata", skinData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 3) {
                    if (AdManager.isOfferwallAvailable())
                        AdManager.showOfferwall("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), SkinActivity.class);
                        exitIntent.putExtra("skindata", skinData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 4) {
                    if (UnityAds.isReady(unityPlacementId))
                        UnityAds.show(this, unityPlacementId);
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), SkinActivity.class);
                        exitIntent.putExtra("skindata", skinData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 5) {
                    if (appnextInterstitial.isAdLoaded())
                        appnextInterstitial.showAd();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), SkinActivity.class);
                        exitIntent.putExtra("skindata", skinData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 6) {
                    adColonyInterstitial.show();
                } else if(adReadyType == 7) {
                    Intent exitIntent = new Intent(getApplicationContext(), SkinActivity.class);
                    exitIntent.putExtra("skindata", skinData);
                    AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                }

                break;

            case R.id.vehical_button:

                // Code 4 forwards vehicalData under "vehicaldata".
                pendingScreen = 4;
                if(adReadyType == 0) {
                    if (adMobInterstitial.isLoaded())
                        adMobInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), VehicalActivity.class);
                        exitIntent.putExtra("vehicaldata", vehicalData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 1) {
                    if (fbInterstitial.isAdLoaded())
                        fbInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), VehicalActivity.class);
                        exitIntent.putExtra("vehicaldata", vehicalData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 2) {
                    if (AdManager.isInterstitialReady())
                        AdManager.showInterstitial("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), VehicalActivity.class);
                        exitIntent.putExtra("vehicaldata", vehicalData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 3) {
                    if (AdManager.isOfferwallAvailable())
                        AdManager.showOfferwall("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), VehicalActivity.class);
                        exitIntent.putExtra("vehicaldata", vehicalData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 4) {
                    if (UnityAds.isReady(unityPlacementId))
                        UnityAds.show(this, unityPlacementId);
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), VehicalActivity.class);
                        exitIntent.putExtra("vehicaldata", vehicalData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 5) {
                    if (appnextInterstitial.isAdLoaded())
                        appnextInterstitial.showAd();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), VehicalActivity.class);
                        exitIntent.putExtra("vehicaldata", vehicalData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 6) {
                    adColonyInterstitial.show();
                } else if(adReadyType == 7) {
                    Intent exitIntent = new Intent(getApplicationContext(), VehicalActivity.class);
                    exitIntent.putExtra("vehicaldata", vehicalData);
                    AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                }

                break;

            case R.id.uc_button:

                // Code 5 forwards ucData under "ucdata".
                pendingScreen = 5;
                if(adReadyType == 0) {
                    if (adMobInterstitial.isLoaded())
                        adMobInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), UCActivity.class);
                        exitIntent.putExtra("ucdata", ucData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 1) {
                    if (fbInterstitial.isAdLoaded())
                        fbInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), UCActivity.class);
                        exitIntent.putExtra("ucdata", ucData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 2) {
                    if (AdManager.isInterstitialReady())
                        AdManager.showInterstitial("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), UCActivity.class);
                        exitIntent.putExtra("ucdata", ucData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 3) {
                    if (AdManager.isOfferwallAvailable())
                        AdManager.showOfferwall("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), UCActivity.class);
                        exitIntent.putExtra("ucdata", ucData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 4) {
                    if (UnityAds.isReady(unityPlacementId))
                        UnityAds.show(this, unityPlacementId);
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), UCActivity.class);
                        exitIntent.putExtra("ucdata", ucData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 5) {
                    if (appnextInterstitial.isAdLoaded())
                        appnextInterstitial.showAd();
                    else {
                        Intent exitIntent = new Intent(getApplicationContext(), UCActivity.class);
                        exitIntent.putExtra("ucdata", ucData);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 6) {
                    adColonyInterstitial.show();
                } else if(adReadyType == 7) {
                    Intent exitIntent = new Intent(getApplicationContext(), UCActivity.class);
                    exitIntent.putExtra("ucdata", ucData);
                    AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                }

                break;

            case R.id.winner_button:

                // Code 6 forwards winnerList under "winnerlist", the same destination and extra as
                // the home button.
                pendingScreen = 6;
                if(adReadyType == 0) {
                    if (adMobInterstitial.isLoaded())
                        adMobInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 1) {
                    if (fbInterstitial.isAdLoaded())
                        fbInterstitial.show();
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 2) {
                    if (AdManager.isInterstitialReady())
                        AdManager.showInterstitial("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 3) {
                    if (AdManager.isOfferwallAvailable())
                        AdManager.showOfferwall("Home_Screen");
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 4) {
                    if (UnityAds.isReady(unityPlacementId))
                        UnityAds.show(this, unityPlacementId);
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 5) {
                    if (appnextInterstitial.isAdLoaded())
                        appnextInterstitial.showAd();
                    else {
                        Intent exitIntent = new Intent(activity, WinnerActivity.class);
                        exitIntent.putExtra("winnerlist", winnerList);
                        AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                    }
                } else if(adReadyType == 6) {
                    adColonyInterstitial.show();
                } else if(adReadyType == 7) {
                    Intent exitIntent = new Intent(activity, WinnerActivity.class);
                    exitIntent.putExtra("winnerlist", winnerList);
                    AdHelper.startWithTransition(this, exitIntent, R.anim.slide_in, R.anim.slide_out);
                }

                break;

        }
    }

    /**
     * A static entry point that only calls loadInterstitialAd on the given activity. The AdManager
     * interstitial's load-failure callback uses it to continue the chain.
     */
    public static void retryInterstitialAd(MainActivity mainActivity) {
        mainActivity.loadInterstitialAd();
    }
}
