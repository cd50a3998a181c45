/*
 * Shows a two-column grid of items read from a JSON string in shared preferences, and puts an
 * interstitial-style ad between a tap on an item and the detail screen. The tap handler stores the
 * chosen item in fields, and whichever ad's close or finish callback runs later reads those fields
 * to open UCDetailActivity. loadInterstitial() walks a preference-defined list of network codes
 * one at a time: each failure callback advances adNetworkIndex and calls it again, and each
 * success records its code in loadedType, which onItemClick() switches on. loadBanner() runs a
 * separate list of the same kind with bannerIndex, and a blocking progress dialog stays up until
 * an ad loads, the list runs out or 10 seconds pass.
 */
package com.landerex.freeuc;

import app.util.AdHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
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

import app.ads.UCAdmobAdListener;
import app.ads.AvatarItem;
import app.ads.UCBackClickListener;
import app.ads.ItemAdapter;
import app.ads.UCAdLoadedListener;
import app.ads.UCNativeAdListener;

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

public class UCActivity extends AppCompatActivity implements ItemAdapter.ItemClickListener {
    /**
     * Raw JSON read from the "ucdata" preference; each array element needs "name", "imgurl" and
     * "description" string fields.
     */
    public String ucData;
    public String itemName;
    public String imageUrl;
    public String itemDescription;
    /**
     * Set by onItemClick() before any ad is shown, because the ad close and finish callbacks run
     * later and build the detail Intent from these three fields rather than from the tapped
     * position.
     */
    public String selectedName;
    public String selectedImage;
    public String selectedDescription;
    public ImageView imageView;
    public RecyclerView recyclerView;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAd admobInterstitial;
    public Interstitial appnextInterstitial;
    public ItemAdapter adapter;
    public AdColonyAd adColonyAd;
    public SharedPreferences prefs;
    public ProgressDialog progressDialog;
    public RelativeLayout relativeLayout;
    public LinearLayout linearLayout;
    /**
     * Ad unit, zone and app IDs read from preferences in onCreate(); each defaults to "" when its
     * key is absent, and they must be read before loadInterstitial() and loadBanner() run.
     */
    public String adColonyInterstitialId, adColonyZoneId, appnextInterstitialId, admobInterstitialId, nativeAdmobId, nativeFbId, fbInterstitialId, appKey, unityGameId, unityPlacementId;
    /**
     * Network codes in waterfall order, parsed from comma-separated preferences; only the first
     * adNetworkCount and bannerCount entries are used, so each count must match its token count
     * and be at most 10.
     */
    public int[] adNetworkTypes = new int[10];
    public int[] bannerTypes = new int[10];
    public String adNetworkOrder, bannerPriority;
    public int adNetworkCount, bannerCount;
    /**
     * adNetworkIndex is the position in adNetworkTypes being tried now; loadedType holds the code
     * of the network whose ad has loaded, and its start value 7 tells onItemClick() to go straight
     * to the detail screen.
     */
    public int adNetworkIndex = 0, loadedType = 7;
    /**
     * Position in bannerTypes being tried; only the IronSource-style banner branch in this class
     * advances it.
     */
    public int bannerIndex = 0;
    public ArrayList<AvatarItem> items;
    public FadeTextView fadeTextView;

    public Activity activity;
    public UnifiedNativeAd nativeAd;
    public NativeAd fbNativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The non-cancelable dialog blocks the screen while the first interstitial loads; ad
        // success callbacks, the end of the waterfall, the Unity error path, onDestroy() and the
        // timer below all dismiss it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc);
        activity = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        progressDialog = new ProgressDialog(UCActivity.this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        final Handler handler = new Handler();
        // Safety timeout: if no network has answered within 10000 ms, the dialog is closed anyway
        // so the grid becomes usable; isShowing() makes this a no-op when an ad callback already
        // dismissed it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        recyclerView = findViewById(R.id.item_list);
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        items = new ArrayList<>();

        try {
            // With the "" default, new JSONArray("") throws JSONException, so no adapter is
            // attached and the grid stays empty.
            ucData = prefs.getString("ucdata", "");
            JSONArray jsonArray = new JSONArray(ucData);
            // A missing key in any element throws and aborts the loop, so the adapter below is
            // never set even for elements parsed earlier.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                itemName = jsonObject.getString("name");
                imageUrl = jsonObject.getString("imgurl");
                itemDescription = jsonObject.getString("description");
                items.add(new AvatarItem(itemName, imageUrl, itemDescription));

            }

            adapter = new ItemAdapter(activity, items);
            // Routes taps back to onItemClick() on this activity.
            adapter.listener = UCActivity.this;
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adNetworkOrder = prefs.getString("str_adnetwork_uc", "");
        bannerPriority = prefs.getString("str_banner_priority", "");
        adNetworkCount = prefs.getInt("len_adnetwork_uc", 0);
        bannerCount = prefs.getInt("len_banner_priority", 0);
        // Example: "0,4,6" with count 3 fills adNetworkTypes with 0, 4, 6; if the count is larger
        // than the token count, nextToken() throws NoSuchElementException.
        StringTokenizer stringTokenizer = new StringTokenizer(adNetworkOrder, ",");
        for (int i = 0; i < adNetworkCount; i++) {
            adNetworkTypes[i] = Integer.parseInt(stringTokenizer.nextToken());
        }
        StringTokenizer stringTokenizer1 = new StringTokenizer(bannerPriority, ",");
        for (int i = 0; i < bannerCount; i++) {
            bannerTypes[i] = Integer.parseInt(stringTokenizer1.nextToken());
        }

        // Read before the loaders below because every network branch uses these IDs directly.
        adColonyInterstitialId = prefs.getString("interadcolony", "");
        adColonyZoneId = prefs.getString("zoneidadcolony", "");
        appnextInterstitialId = prefs.getString("interappnext", "");
        admobInterstitialId = prefs.getString("interAdmob", "");
        fbInterstitialId = prefs.getString("interFbads", "");
        appKey = prefs.getString("appkey", "");
        prefs.getString("adnetwork_first", "");
        nativeAdmobId = prefs.getString("native_admob", "");
        nativeFbId = prefs.getString("native_fbads", "");
        prefs.getString("datavalue", "");
        unityGameId = prefs.getString("unityid", "");
        unityPlacementId = prefs.getString("placementunityid", "");


        // Appnext is initialised unconditionally, even when code 5 is not in the waterfall.
        Appnext.init(activity);

        // Starts both waterfalls at index 0; the interstitial one works in the background while
        // the grid is already filled.
        loadInterstitial();
        loadBanner();
        fadeTextView = findViewById(R.id.tvuc);
        imageView = findViewById(R.id.imgback);
        // The title text uses listener classes from BaseActivity and starts its fade animation
        // with the unique_character string resource.
        fadeTextView.setOnClickListener(new BaseActivity.ClickListener());
        fadeTextView.setAnimationListener(new BaseActivity.AnimationListener(activity));
        fadeTextView.animateText(getString(R.string.unique_character));
        // The back arrow image has its own listener class, separate from the system back button
        // handled in onBackPressed().
        imageView.setOnClickListener(new UCBackClickListener(this));

    }

    @Override
    public void onItemClick(View view, int position) {
        // Copies the tapped item into the selected fields first, so they are set before show()
        // triggers a close callback that reads them.
        selectedName = items.get(position).name;
        selectedImage = items.get(position).imageUrl;
        selectedDescription = items.get(position).description;
        // Each case checks the ready state of the network that loaded, shows its ad when ready and
        // otherwise opens the detail screen at once; the ad's own close callback opens it
        // afterward.
        switch (loadedType) {
            case 0:
                // Example: with loadedType 0 and a loaded ad, show() runs and the
                // AdListener.onAdClosed() set in loadInterstitial() later opens UCDetailActivity.
                if (admobInterstitial.isLoaded())
                    admobInterstitial.show();
                else {
                    // Fallback when the ad was already used or expired; the extras match those
                    // sent from every ad close callback.
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    // The same string "3" is sent from every path that opens UCDetailActivity in
                    // this class.
                    intent.putExtra("flagactivity", "3");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    // finish() takes this grid off the back stack, so back from the detail screen
                    // does not return here.
                    finish();
                }
                break;
            case 1:
                if (fbInterstitial.isAdLoaded())
                    fbInterstitial.show();
                else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "3");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
                break;
            case 2:
                // Code 2 uses the AdManager interstitial with the "Home_Screen" placement name.
                if (AdManager.isInterstitialReady())
                    AdManager.showInterstitial("Home_Screen");
                else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "3");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
                break;
            case 3:
                // Code 3 shows an offerwall instead of an interstitial; its onClosed() callback
                // opens the detail screen.
                if (AdManager.isOfferwallAvailable())
                    AdManager.showOfferwall("Home_Screen");
                else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "3");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
                break;
            case 4:
                // Readiness is checked per placement ID, the same ID used when showing.
                if (UnityAds.isReady(unityPlacementId))
                    UnityAds.show(UCActivity.this, unityPlacementId);
                else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "3");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
                break;
            case 5:
                // Appnext reports readiness through isAdLoaded() on the same Interstitial object
                // created in loadInterstitial().
                if (appnextInterstitial.isAdLoaded())
                    appnextInterstitial.showAd();
                else {
                    Intent intent = new Intent(activity, UCDetailActivity.class);
                    intent.putExtra("name", selectedName);
                    intent.putExtra("img", selectedImage);
                    intent.putExtra("description", selectedDescription);
                    intent.putExtra("flagactivity", "3");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
                break;
            case 6:
                // No readiness check: loadedType becomes 6 only inside onRequestFilled(), which
                // stores adColonyAd first, so the field is set whenever this case runs.
                adColonyAd.show();
                break;
            case 7:
                // Reached when no interstitial loaded; 7 is the start value and is never assigned
                // by any network.
                Intent intent = new Intent(activity, UCDetailActivity.class);
                intent.putExtra("name", selectedName);
                intent.putExtra("img", selectedImage);
                intent.putExtra("description", selectedDescription);
                intent.putExtra("flagactivity", "3");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
                break;
        }

    }

    // Loads the interstitial of the current network; on failure moves on to the next configured one
    public final void loadInterstitial() {
        // Once the index reaches adNetworkCount the list is used up and the else branch only
        // dismisses the dialog; a code outside 0 to 6 matches no branch, so neither a load nor an
        // advance happens and the dialog waits for its timeout.
        if (adNetworkIndex < adNetworkCount) {
            // Logs the network code being tried.
            Log.e("savedlist", String.valueOf(adNetworkTypes[adNetworkIndex]));
            // Load interstitial ad from AdMob
            if (adNetworkTypes[adNetworkIndex] == 0) {
                // A new InterstitialAd per attempt; the listener is attached right after loadAd().
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(admobInterstitialId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                // onAdLoaded() sets loadedType so onItemClick() knows which object to show;
                // onAdClosed() completes the navigation the tap started.
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "3");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        super.onAdFailedToLoad(loadAdError);
                        // The guard keeps the index at most adNetworkCount; example with count 3
                        // and codes 0,4,6: failures step 0 to 1 to 2 to 3, and the fourth call
                        // only dismisses the dialog, leaving loadedType at 7.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // Dismissing here frees the screen as soon as one network succeeds; no
                        // further networks are tried because only failures call loadInterstitial()
                        // again.
                        progressDialog.dismiss();
                        loadedType = 0;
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
                });
            }
            else if (adNetworkTypes[adNetworkIndex] == 1) {       // Load interstitial ad from Facebook
                // Facebook's interstitial takes its placement ID in the constructor rather than
                // through a setter.
                fbInterstitial = new com.facebook.ads.InterstitialAd(activity, fbInterstitialId);
                fbInterstitial.loadAd();
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Any Facebook error, load or otherwise, moves the waterfall to the next
                        // network code.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Same success handling as AdMob, then logs the current index and the
                        // total count through AdHelper.
                        progressDialog.dismiss();
                        loadedType = 1;
                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: fbsize").append(adNetworkIndex)
                                .append("size adnetworkfirst "), adNetworkCount, "=========>case 1");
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
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "3");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }
                });

            }

            // Load interstitial ad from Iron Source
            else if (adNetworkTypes[adNetworkIndex] == 2) {
                // Clears any listener from an earlier attempt before init and load, then installs
                // this attempt's callbacks.
                AdManager.setInterstitialListener(null);
                AdManager.init(this, appKey, AdFormat.INTERSTITIAL);
                AdManager.loadInterstitial();
                AdManager.setInterstitialListener(new InterstitialCallback() {
                    @Override
                    public void onReady() {
                        progressDialog.dismiss();
                        loadedType = 2;
                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: ironintersize").append(adNetworkIndex)
                                .append(" size adnetworkfirst "), adNetworkCount, "=========>case 2");
                    }

                    @Override
                    public void onOpened() {

                    }

                    // Both onLoadFailed() and onShowFailed() advance to the next configured network.
                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    // Same fallback as onLoadFailed(). Either callback alone moves the waterfall forward.
                    @Override
                    public void onShowFailed(AdError2 adError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onClicked() {

                    }

                    // Runs after the interstitial shown from onItemClick() is closed, and
                    // navigates like the other networks' close callbacks.
                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "3");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 3) {
                // The offerwall has no explicit load call; availability arrives through
                // onAvailabilityChanged() after init.
                AdManager.setOfferwallListener(null);
                // Uses the same appKey as type 2 but with AdFormat.OFFERWALL.
                AdManager.init(this, appKey, AdFormat.OFFERWALL);
                AdManager.setOfferwallListener(new OfferwallCallback() {
                    @Override
                    public void onAvailabilityChanged(boolean isAdAvailable) {
                        // An unavailable offerwall counts as a failure and advances the waterfall;
                        // return skips the success steps below.
                        if (!isAdAvailable) {
                            if (adNetworkIndex < adNetworkCount) {
                                adNetworkIndex++;
                                loadInterstitial();
                            }
                            return;
                        }
                        progressDialog.dismiss();
                        // Set in onAvailabilityChanged() only when isAdAvailable holds.
                        loadedType = 3;
                        AdHelper.appendAndLog(AdHelper.newBuilder("onCreate: ironoffersize").append(adNetworkIndex)
                                .append(" size adnetworkfirst "), adNetworkCount, "=========>case 3");
                    }

                    @Override
                    public void onOpened() {

                    }

                    // Returning true from onCredited() is passed back to the mediation SDK as this
                    // callback's result.
                    @Override
                    public boolean onCredited(int p, int r, boolean isAdAvailable) {
                        return true;
                    }

                    @Override
                    public void onShowFailed(AdError2 adError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    // A credit failure also advances the waterfall, so a later network's load may
                    // replace loadedType.
                    @Override
                    public void onCreditsFailed(AdError2 adError) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                    // Navigation after the offerwall closes, with the same extras as every other
                    // path.
                    @Override
                    public void onClosed() {
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "3");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }
                });
            } else if (adNetworkTypes[adNetworkIndex] == 4) {
                // Kept in a field so onDestroy() can pass the same instance to
                // UnityAds.removeListener().
                unityListener = new UnityAdsListener();
                // The last argument is Unity's test-mode flag, off here; readiness and errors
                // arrive through UnityAdsListener.
                UnityAds.initialize(this, unityGameId, unityListener, false);
            }

//Load interstitial ad from AppNext
            else if (adNetworkTypes[adNetworkIndex] == 5) {
                // A new Appnext Interstitial per attempt, loaded before its callbacks are
                // attached.
                appnextInterstitial = new Interstitial(this, appnextInterstitialId);
                appnextInterstitial.loadAd();
                appnextInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                    @Override
                    public void adLoaded(String s) {
                        // Success for code 5; later taps call showAd() on this same object.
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
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "3");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }
                });
                // Appnext reports load problems as adError() with a message string, which is not
                // inspected before advancing.
                appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                    @Override
                    public void adError(String s) {
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }
                });
            }

//Load interstitial ad from Adcolony
            else if (adNetworkTypes[adNetworkIndex] == 6) {
                // Configures AdColony with the IDs read in onCreate(); the zone ID is passed again
                // to the request below.
                AdColonyManager.configure(this, adColonyInterstitialId, adColonyZoneId);
                AdColonyListener listener = new AdColonyListener() {
                    @Override
                    public void onRequestFilled(AdColonyAd ad) {
                        // Stores the filled ad before setting loadedType, because case 6 in
                        // onItemClick() calls show() on this field without a null check.
                        adColonyAd = ad;
                        progressDialog.dismiss();
                        loadedType = 6;
                    }

                    @Override
                    public void onClosed(AdColonyAd ad) {
                        // onClosed() opens the detail screen from the stored selection, like the close
                        // callbacks of the other networks.
                        Intent intent = new Intent(activity, UCDetailActivity.class);
                        intent.putExtra("name", selectedName);
                        intent.putExtra("img", selectedImage);
                        intent.putExtra("description", selectedDescription);
                        intent.putExtra("flagactivity", "3");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyError error) {
                        // An unfilled request advances the waterfall like a load failure on the
                        // other networks.
                        if (adNetworkIndex < adNetworkCount) {
                            adNetworkIndex++;
                            loadInterstitial();
                        }
                    }

                };
                // The listener receives the filled ad, the close event and the no-fill result for
                // this zone.
                AdColonyManager.requestInterstitial(adColonyZoneId, listener);
            }
        } else
            progressDialog.dismiss();
    }

    /**
     * Set only when code 4 is tried; otherwise it stays null when onDestroy() passes it to
     * removeListener().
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
     * Inner class so its callbacks can reach the dialog, the waterfall index and the selected
     * fields of this activity.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
            // Success for code 4; onItemClick() then checks UnityAds.isReady() for the placement
            // ID before showing.
            progressDialog.dismiss();
            loadedType = 4;
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Runs for any finish state, whether skipped, completed or errored, so the detail
            // screen opens whenever the Unity ad ends.
            Intent intent = new Intent(activity, UCDetailActivity.class);
            intent.putExtra("name", selectedName);
            intent.putExtra("img", selectedImage);
            intent.putExtra("description", selectedDescription);
            intent.putExtra("flagactivity", "3");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            // The dialog is dismissed before advancing, so any later network in the list loads
            // while the grid is already usable.
            progressDialog.dismiss();
            Log.e("UCActivity", "inter Unity load Fail");
            if (adNetworkIndex < adNetworkCount) {
                adNetworkIndex++;
                loadInterstitial();
            }
        }


    }

    // Loads the banner of the current network; on failure moves on to the next configured one
    public final void loadBanner() {
        // Like loadInterstitial(), does nothing once bannerIndex reaches bannerCount; unlike it,
        // there is no dialog to close at the end.
        if (bannerIndex < bannerCount) {
            Log.e("banner list", String.valueOf(bannerTypes[bannerIndex]));
            // Code 0 loads a native ad through AdLoader, whose listener objects receive this
            // activity.
            if (bannerTypes[bannerIndex] == 0) {
                AdLoader.Builder builder = new AdLoader.Builder(this, nativeAdmobId);
                builder.forUnifiedNativeAd(new UCAdLoadedListener(this));

                // Video in the native ad starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);
                // The AdListener and the native-ad callback are separate objects, both given this
                // activity, and they are attached before loadAd() is called.
                builder.withAdListener(new UCAdmobAdListener(this)).build().loadAd(new AdRequest.Builder().build());
            } else if (bannerTypes[bannerIndex] == 1) {
                // Code 1 loads a Facebook native ad into the fbNativeAd field, with its listener
                // attached before loadAd().
                fbNativeAd = new NativeAd(this, nativeFbId);
                fbNativeAd.setAdListener(new UCNativeAdListener(this));
                fbNativeAd.loadAd();
            } else if (bannerTypes[bannerIndex] == 2) {
                // Code 2 inits the mediation SDK for the banner format, builds a standard-size
                // BannerView and adds it to its container before loading.
                AdManager.init(this, appKey, AdFormat.BANNER);
                FrameLayout ironsourceBannerContainer = findViewById(R.id.ironBannerinucactivity);
                BannerView bannerView = AdManager.createBanner(this, BannerSize.STANDARD);
                // Inserted at child index 0 with full width and wrap-content height.
                ironsourceBannerContainer.addView(bannerView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                bannerView.setBannerListener(new BannerCallback() {
                    @Override
                    public void onLoadFailed(AdError2 adError) {
                        // The failure callback may arrive off the main thread, so view removal and
                        // the next attempt are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the failed banner so a banner from the next network does
                                // not stack under it.
                                ironsourceBannerContainer.removeAllViews();
                                // Same bounded advance as the interstitial waterfall; past the
                                // end, loadBanner() returns without loading.
                                if (bannerIndex < bannerCount) {
                                    bannerIndex++;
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

                // Loading starts only after the listener is attached, so a quick failure still
                // reaches onLoadFailed().
                AdManager.loadBanner(bannerView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to MainActivity with the reverse slide instead of the default back
        // behavior, and finish() removes this screen.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right1);
        finish();
    }
}
