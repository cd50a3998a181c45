/*
 * Collects a player id and name, then on apply opens a share dialog, while two ad waterfalls run
 * in the background. onCreate shows a progress dialog and parses the comma-separated network
 * orders from shared preferences into adNetworkIds and bannerNetworkIds. It then reads the ad unit
 * ids and calls loadInterstitial and loadBanner. loadInterstitial tries the network at adIndex;
 * each failure callback increments adIndex and calls it again, and each success dismisses the
 * progress dialog and records the network in loadedAdType. loadBanner walks bannerIndex the same
 * way, with some cases handing this activity to listener classes.
 */
package com.landerex.freeuc;

import app.util.AdHelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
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

import app.ui.common.DialogDismissListener;
import app.ui.common.PlayerSkinAdListener;
import app.ads.PlayerSkinAdLoadedListener;
import app.ads.PlayerSkinNativeAdListener;
import app.ads.PlayerSkinShareListener;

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

public class PlayerSkinActivity extends AppCompatActivity implements View.OnClickListener {
    public FadeTextView titleText1;
    public FadeTextView titleText2;
    public FadeTextView titleText3;
    public FadeTextView titleText4;
    public FadeTextView titleText5;
    public FadeTextView titleText6;
    public FadeTextView titleText7;
    public Button applyButton;
    public EditText playerIdInput;
    public EditText playerNameInput;
    public ImageView backButton;
    public ImageView logoImage;
    public Animation buttonAnimation;
    public Dialog adDialog;
    public Button dialogConfirmButton;
    public Button dialogCancelButton;
    public FadeTextView dialogTitle;
    public FadeTextView dialogSubtitle;
    public InterstitialAd interstitialAd;
    public String interstitialAdmobId;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    public String interstitialFbId;
    /**
     * Room for ten ids each. onCreate fills only the first adNetworkCount or bannerNetworkCount
     * entries, so a stored count above 10 throws ArrayIndexOutOfBoundsException while parsing.
     */
    public int[] adNetworkIds = new int[10];
    public int[] bannerNetworkIds = new int[10];
    /**
     * Comma-separated network ids in the order to try them, for example "1,0,4" with a count of 3
     * yields adNetworkIds {1, 0, 4}.
     */
    public String adNetworkOrder;
    public String bannerOrder;
    public int adNetworkCount;
    public int bannerNetworkCount;
    public String appKey;
    /**
     * Position in the interstitial waterfall. It only ever grows within one instance of this
     * screen, so a network that has failed is not retried.
     */
    public int adIndex = 0;
    public int loadedAdType = 7;   //7 by default, else the network whose interstitial loaded:
    //    0 Admob, 1 FB, 2 Ironsource interstitial, 3 Ironsource offerwall,
    //    4 Unity Ads, 5 Appnext, 6 AdColony
    public ProgressDialog progressDialog;
    public String nativeFbId;
    public NativeAd fbNativeAd;
    public String nativeAdmobId;
    public UnifiedNativeAd unifiedNativeAd;
    public SharedPreferences preferences;

    public String unityGameId;
    public String placementUnityId;
    public RelativeLayout rootLayout;
    public Interstitial appnextInterstitial;
    public String appnextInterstitialId;
    public String adColonyZoneId;
    public String adColonyInterstitialId;
    public AdColonyAd adColonyAd;
    public LinearLayout contentLayout;
    public Activity activity;
    /**
     * Position in the banner waterfall, starting at 0 by default; it only grows, like adIndex.
     */
    public int bannerIndex;

    /**
     * Has the same effect as calling loadInterstitial on the given activity; one failure callback
     * uses it to move to the next network.
     */
    public static void retryInterstitial(PlayerSkinActivity activity) {
        activity.loadInterstitial();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to SkinActivity with a custom transition, and finish removes this
        // screen from the stack so it is not shown again on a later back.
        Intent intent = new Intent(getApplicationContext(), SkinActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back image and the apply button register this activity as their click listener,
        // so these are the only two ids handled.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();

                break;

            case R.id.apply:
                // The id is checked first, so only one error shows at a time. Any non-empty text
                // passes, including spaces only.
                if (playerIdInput.getText().toString().length() == 0) {
                    playerIdInput.setError("Enter Valid Id!");
                } else if (playerNameInput.getText().toString().length() == 0) {
                    playerNameInput.setError("Enter Player Name!");
                } else {
                    // Each valid apply click builds a new Dialog, and the dialog fields then point
                    // to the newest one.
                    adDialog = new Dialog(PlayerSkinActivity.this);
                    adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    adDialog.setContentView(R.layout.dialog_ad);
                    adDialog.setCancelable(true);

                    try {
                        // getWindow can return null, and the catch then only skips the transparent
                        // background instead of aborting the click.
                        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    dialogConfirmButton = (Button) adDialog.findViewById(R.id.dialog_confirm);
                    dialogCancelButton = (Button) adDialog.findViewById(R.id.dialog_cancel);

                    dialogTitle = (FadeTextView) adDialog.findViewById(R.id.dialog_title);
                    dialogSubtitle = (FadeTextView) adDialog.findViewById(R.id.dialog_subtitle);

                    dialogTitle.setOnClickListener(new BaseActivity.ClickListener());
                    dialogSubtitle.setOnClickListener(new BaseActivity.ClickListener());
                    // activity was set in onCreate, so these listeners get this activity.
                    dialogTitle.setAnimationListener(new BaseActivity.AnimationListener(activity));
                    dialogSubtitle.setAnimationListener(new BaseActivity.AnimationListener(activity));

                    dialogTitle.animateText(getString(R.string.share_title1));
                    dialogSubtitle.animateText(getString(R.string.share_title2));

                    dialogCancelButton.setOnClickListener(new DialogDismissListener(this));
                    dialogConfirmButton.setOnClickListener(new PlayerSkinShareListener(this));
                    adDialog.show();
                }

                break;

        }

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_skin);

        activity = this;
        // Not cancelable, so the user can't close it. It closes on the first loaded interstitial,
        // when the waterfall runs out, after the 10 second timer below, or in onDestroy.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // A Handler made without a Looper uses the current thread's looper, which is the main
        // thread here, and 10000 ms is 10 seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check avoids dismissing a dialog that a loaded ad or an exhausted waterfall
                // has already closed.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        adNetworkOrder = preferences.getString("str_adnetwork_skin_details_apply", "");
        bannerOrder = preferences.getString("str_banner_priority", "");
        adNetworkCount = preferences.getInt("len_adnetwork_skin_details_apply", 0);
        bannerNetworkCount = preferences.getInt("len_banner_priority", 0);
        // The stored count decides how many tokens are read. With "0,2,5" and count 2,
        // adNetworkIds starts {0, 2} and 5 is ignored. A count larger than the number of tokens
        // throws NoSuchElementException, and a non-numeric token throws NumberFormatException.
        StringTokenizer stringTokenizer = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkIds[i] = Integer.parseInt(stringTokenizer.nextToken());
        }
        StringTokenizer stringTokenizer1 = new StringTokenizer(bannerOrder, ",");
        for (int i = 0; i < bannerNetworkCount; i++) {
            bannerNetworkIds[i] = Integer.parseInt(stringTokenizer1.nextToken());
        }

        adColonyInterstitialId = preferences.getString("interadcolony", "");
        adColonyZoneId = preferences.getString("zoneidadcolony", "");
        appnextInterstitialId = preferences.getString("interappnext", "");
        interstitialAdmobId = preferences.getString("interAdmob", "");
        interstitialFbId = preferences.getString("interFbads", "");
        appKey = preferences.getString("appkey", "");
        preferences.getString("adnetwork_first", "");
        nativeAdmobId = preferences.getString("native_admob", "");
        nativeFbId = preferences.getString("native_fbads", "");
        preferences.getString("datavalue", "");
        unityGameId = preferences.getString("unityid", "");
        placementUnityId = preferences.getString("placementunityid", "");

        // Runs before loadInterstitial so that it precedes any Appnext Interstitial that case 5
        // creates.
        Appnext.init(activity);

        // Both waterfalls start before the views below are looked up; their callbacks arrive
        // later. Banner case 2 can still find its container because setContentView has already
        // run.
        loadInterstitial();
        loadBanner();

        titleText1 = (FadeTextView) findViewById(R.id.title_text1);
        titleText2 = (FadeTextView) findViewById(R.id.title_text2);
        titleText3 = (FadeTextView) findViewById(R.id.title_text3);
        titleText4 = (FadeTextView) findViewById(R.id.title_text4);
        titleText5 = (FadeTextView) findViewById(R.id.title_text5);
        titleText6 = (FadeTextView) findViewById(R.id.title_text6);
        titleText7 = (FadeTextView) findViewById(R.id.title_text7);

        playerIdInput = (EditText) findViewById(R.id.player_id);
        playerNameInput = (EditText) findViewById(R.id.player_name);
        playerIdInput.setHintTextColor(getResources().getColor(R.color.hintColor));
        playerNameInput.setHintTextColor(getResources().getColor(R.color.hintColor));

        backButton = (ImageView) findViewById(R.id.back);
        logoImage = (ImageView) findViewById(R.id.logo);
        applyButton = (Button) findViewById(R.id.apply);

        backButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        titleText1.setOnClickListener(new BaseActivity.ClickListener());
        titleText2.setOnClickListener(new BaseActivity.ClickListener());
        titleText3.setOnClickListener(new BaseActivity.ClickListener());
        // The fourth and sixth lines get AdHelper's click listener instead of
        // BaseActivity.ClickListener.
        AdHelper.attachClickListener(titleText4);

        titleText5.setOnClickListener(new BaseActivity.ClickListener());
        AdHelper.attachClickListener(titleText6);

        titleText7.setOnClickListener(new BaseActivity.ClickListener());

        titleText1.setAnimationListener(new BaseActivity.AnimationListener(activity));
        titleText2.setAnimationListener(new BaseActivity.AnimationListener(activity));
        titleText3.setAnimationListener(new BaseActivity.AnimationListener(activity));
        titleText4.setAnimationListener(new BaseActivity.AnimationListener(activity));
        titleText5.setAnimationListener(new BaseActivity.AnimationListener(activity));
        titleText6.setAnimationListener(new BaseActivity.AnimationListener(activity));
        titleText7.setAnimationListener(new BaseActivity.AnimationListener(activity));

        titleText1.animateText(getString(R.string.player_skin_title1));
        titleText2.animateText(getString(R.string.player_skin_title2));
        titleText3.animateText(getString(R.string.player_skin_title3));
        titleText4.animateText(getString(R.string.player_skin_title4));
        titleText5.animateText(getString(R.string.player_skin_title5));
        titleText6.animateText(getString(R.string.player_skin_title4));
        titleText7.animateText(getString(R.string.player_skin_title7));


        // One Animation instance makes the logo and the apply button blink in step.
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);

        logoImage.startAnimation(buttonAnimation);
        applyButton.startAnimation(buttonAnimation);


    }

    /**
     * Dispatches on adNetworkIds[adIndex] for ids 0 to 6. Any other id matches no branch, so
     * nothing loads, no callback advances adIndex, and the waterfall stops there; only the 10
     * second timer then closes the progress dialog.
     */
    public final void loadInterstitial() {


        // When the list is used up the progress dialog closes here, for example after three
        // failures with a count of 3, or at once when the count is 0.
        if (adIndex < adNetworkCount) {
            Log.e("savedlist", String.valueOf(adNetworkIds[adIndex]));
            if (adNetworkIds[adIndex] == 0) {
                // Each attempt builds a new InterstitialAd and replaces the field.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(interstitialAdmobId);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        // Records which network has an ad ready, using the codes listed with
                        // loadedAdType.
                        loadedAdType = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Each failure callback follows the same pattern. With a count of 2, a
                        // failure at index 0 moves to index 1; a failure there sets adIndex to 2,
                        // and the next call reaches the else branch, which dismisses the dialog.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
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
                    }

                });
            } else if (adNetworkIds[adIndex] == 1) {
                // The Facebook interstitial is created with the placement id read from
                // "interFbads".
                fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, interstitialFbId);
                fbInterstitialAd.loadAd();
                fbInterstitialAd.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        progressDialog.dismiss();
                        loadedAdType = 1;
                        Log.e("=========>case ", "onCreate: fbsize" + adIndex + "" + "size adnetworkfirst " + adNetworkCount + "=========>case 1");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }
                });


            } else if (adNetworkIds[adIndex] == 2) {
                // Any listener left from an earlier attempt is cleared before init and loading,
                // and the new listener is attached only after loadInterstitial has been requested.
                AdManager.setInterstitialListener(null);

                AdManager.init(this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();

                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onLoadFailed(AdError2 error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            retryInterstitial(PlayerSkinActivity.this);
                        }
                    }

                    @Override
                    public void onClosed() {
                    }

                    @Override
                    public void onReady() {
                        progressDialog.dismiss();
                        loadedAdType = 2;
                        Log.e("=========>case ", "onCreate: ironintersize" + adIndex + " " + "size adnetworkfirst " + adNetworkCount + "=========>case 2");
                    }

                    @Override
                    public void onShowFailed(AdError2 error) {
                        // A failed show also advances the waterfall, the same as a failed load.
                        if (adIndex < adNetworkCount) {
                            adIndex++;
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
                    public void onClicked() {
                    }

                });

            }
            //For Offerwall
            else if (adNetworkIds[adIndex] == 3) {
                // This case makes no explicit load call; after init both success and failure
                // arrive through onAvailabilityChanged below.
                AdManager.setOfferwallListener(null);
                AdManager.init(this, appKey, AdFormat.OFFERWALL);

                //For Offerwall
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public boolean onCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        return true;
                    }

                    @Override
                    public void onShowFailed(AdError2 error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onOpened() {
                    }

                    @Override
                    public void onCreditsFailed(AdError2 error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onClosed() {
                    }

                    // An available offerwall is a successful load; an unavailable one moves on.
                    @Override
                    public void onAvailabilityChanged(boolean isAdAvailable) {
                        if (!isAdAvailable) {
                            if (adIndex < adNetworkCount) {
                                adIndex++;
                                loadInterstitial();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        loadedAdType = 3;
                        Log.e("=========>case ", "onCreate: ironoffersize" + adIndex + " " + "size adnetworkfirst " + adNetworkCount + "=========>case 3");
                    }
                });
            } else if (adNetworkIds[adIndex] == 4) {
                // The listener is kept in a field so onDestroy can unregister it; the last
                // argument turns test mode off. onUnityAdsReady or onUnityAdsError then drives the
                // waterfall.
                unityListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameId, unityListener, false);
            } else if (adNetworkIds[adIndex] == 5) {
                // Every Appnext callback is attached after loadAd. Only adLoaded and adError act:
                // the first records code 5, the second advances the waterfall.
                appnextInterstitial = new Interstitial(this, appnextInterstitialId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String bannerId) {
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
                    }
                });
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String error) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }
                });
            } else if (adNetworkIds[adIndex] == 6) {
                // Configures AdColony with the stored ids before requesting an interstitial for
                // the zone.
                AdColonyManager.configure(this, adColonyInterstitialId, adColonyZoneId);
                AdColonyListener listener = new AdColonyListener() {
                    @Override
                    public void onRequestFilled(AdColonyAd adColonyInterstitial) {
                        // The filled ad is kept in adColonyAd so it can be shown later.
                        adColonyAd = adColonyInterstitial;
                        progressDialog.dismiss();
                        loadedAdType = 6;
                    }

                    @Override
                    public void onClosed(AdColonyAd ad) {
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError adColonyZone) {
                        if (adIndex < adNetworkCount) {
                            adIndex++;
                            loadInterstitial();
                        }
                    }
                };
                AdColonyManager.requestInterstitial(adColonyZoneId, listener);

            }
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Null until case 4 of loadInterstitial runs.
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
     * An inner class rather than a static one, so its callbacks can reach progressDialog,
     * loadedAdType, adIndex and loadInterstitial of the enclosing activity.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
            // The placement id s is not checked against placementUnityId, so any placement
            // becoming ready counts as a successful load.
            progressDialog.dismiss();
            loadedAdType = 4;
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // The dialog is dismissed before trying the next network, so any further attempts run
            // with no progress dialog showing.
            progressDialog.dismiss();
            if (adIndex < adNetworkCount) {
                adIndex++;
                loadInterstitial();
            }
        }
    }

    /**
     * Only ids 0, 1 and 2 load a banner. Ids 3 to 9 have empty branches and any other id matches
     * none, so such an id ends the banner waterfall at that point.
     */
    public final void loadBanner() {

        if (bannerIndex < bannerNetworkCount) {
            Log.e("banner list", String.valueOf(bannerNetworkIds[bannerIndex]));
            if (bannerNetworkIds[bannerIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                // Success and failure for this case are handled in PlayerSkinAdLoadedListener and
                // PlayerSkinAdListener, which both receive this activity.
                builder.forUnifiedNativeAd(new PlayerSkinAdLoadedListener(this));
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                // Video in the native ad starts muted, as set by the options above.
                AdLoader adLoader = builder.withAdListener(new PlayerSkinAdListener(this)).build();

                AdHelper.loadAd(adLoader);

            } else if (bannerNetworkIds[bannerIndex] == 1) {
                NativeAd nativeAd = new NativeAd(this, nativeFbId);
                nativeAd.setAdListener(new PlayerSkinNativeAdListener(this));
                // Kept in a field so the native ad stays referenced after this method returns and
                // while it loads.
                fbNativeAd = nativeAd;
                fbNativeAd.loadAd();
            } else if (bannerNetworkIds[bannerIndex] == 2) {
                AdManager.init(this, appKey, AdFormat.BANNER);

                FrameLayout frameLayout = findViewById(R.id.bannerContainer);
                BannerView bannerView = AdManager.createBanner(this, BannerSize.STANDARD);
                // Index 0 puts the banner first in the container, at full width and its own
                // height.
                frameLayout.addView(bannerView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                bannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoaded() {
                    }

                    @Override
                    public void onClicked() {
                    }

                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        // Views may only be changed on the UI thread, so the cleanup and the next
                        // attempt are posted there whatever thread delivers the failure.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removing the failed banner leaves the container empty for the
                                // next network's banner.
                                frameLayout.removeAllViews();
                                // With a count of 2, a failure at index 0 moves to index 1; a
                                // further failure sets bannerIndex to 2, and loadBanner then does
                                // nothing.
                                if (bannerIndex < bannerNetworkCount) {
                                    bannerIndex++;
                                    loadBanner();
                                }
                            }
                        });
                    }
                });
                AdManager.loadBanner(bannerView);

            } else if (bannerNetworkIds[bannerIndex] == 3) {

            } else if (bannerNetworkIds[bannerIndex] == 4) {

            } else if (bannerNetworkIds[bannerIndex] == 5) {

            } else if (bannerNetworkIds[bannerIndex] == 6) {

            } else if (bannerNetworkIds[bannerIndex] == 7) {

            } else if (bannerNetworkIds[bannerIndex] == 8) {

            } else if (bannerNetworkIds[bannerIndex] == 9) {

            }

        }


    }





}
