/*
 * Shows the splash screen, starts a remote config request and schedules two delayed steps on one
 * handler. Without a network connection it hands off to NoInternetActivity instead. Otherwise it
 * runs a builder-based setup from manifest meta-data, animates the name and logo, and sends a JSON
 * request to a URL from native code. After 7 s it loads one native ad of the configured type, and
 * after 10 s it shows the dialog or opens StartActivity. Both steps read public fields that the
 * request's listeners can fill, and onDestroy cancels whatever is still pending.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.util.AdHelper;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import c.i.e2;
import app.ads.SplashConfigListener;
import app.ads.SplashErrorListener;
import app.ads.DialogClickListener;
import app.ads.SplashNativeAdListener;
import app.ads.SplashAdmobListener;
import app.ads.SplashFbAdListener;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.landerex.freeuc.textanimation.FadeTextView;

import java.util.StringTokenizer;

public class SplashActivity extends AppCompatActivity{

	public FadeTextView fadeTextView;
	public ImageView imageView;
	public Activity activity;
	/**
	 * These public fields are not set anywhere in this class except bannerList's empty default.
	 * The delayed steps read them at whatever values they hold when they run.
	 */
	public String facebookPlacementId, adUnitId, bannerList = "", extraText, dialogFlag;
    public RequestQueue requestQueue;public UnifiedNativeAd unifiedNativeAd;
    /**
     * One handler carries both delayed steps, so a single removeCallbacksAndMessages(null) in
     * onDestroy cancels them together.
     */
    public Handler handler = new Handler();
    public NativeAd facebookNativeAd;
	public Animation animation;public RelativeLayout relativeLayout;
    public LinearLayout linearLayout; public int bannerCount, bannerIndex = 0, adIndex;
    /**
     * Ten slots, so bannerCount above 10 would overflow the parse loop.
     */
    public int bannerTypes[] = new int[10];
	public StringBuilder stringBuilder;
	public SharedPreferences preferences;
	public SharedPreferences.Editor preferencesEditor;

    static {
        // Runs when the class is initialised, so the library is present before stringFromJNI is
        // first called.
        System.loadLibrary("native-lib");
    }

    public native String stringFromJNI();

    /**
     * Cancels the pending 7 s and 10 s steps and releases the loaded native ad before the
     * activity goes away.
     */
    @Override public void onDestroy() {handler.removeCallbacksAndMessages(null);if(unifiedNativeAd!=null)unifiedNativeAd.destroy();super.onDestroy();}
    /**
     * Back closes every activity in the task and then ends the process, rather than stepping back.
     */
    @Override public void onBackPressed() {finishAffinity();System.exit(0);}

    @Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);setContentView(R.layout.splash_activity);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network at all, so both null and
        // not-connected count as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo(); if (activeNetwork == null || !activeNetwork.isConnected()) {
            // Offline: the no-internet screen's Retry comes back here.
            startActivity(new Intent(this, NoInternetActivity.class)); finish(); return; }
        e2.g oneSignalBuilder = e2.I(this);e2.s notificationType = e2.s.Notification;
        oneSignalBuilder.i = false;
        oneSignalBuilder.j=notificationType;
        oneSignalBuilder.g = true;
        e2.g currentBuilder = e2.L;
        // If the builder already stored has flag i set, its j value replaces the Notification type
        // set just above.
        if (currentBuilder.i) {oneSignalBuilder.j = currentBuilder.j;}
        e2.L = oneSignalBuilder;
        Context context = oneSignalBuilder.a;
        // The context is read out and the field cleared, so the stored builder no longer
        // references the activity.
        oneSignalBuilder.a = null;
        // Any failure here is printed and startup continues, including a null meta-data bundle.
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String googleProjectNumber = bundle.getString("onesignal_google_project_number");
            String openAppId = bundle.getString("onesignal_app_id");
            // Strips the first four characters when the value is longer than four, e.g. "abcd1234"
            // becomes "1234"; shorter values pass through unchanged.
            if (googleProjectNumber != null && googleProjectNumber.length() > 4)
                googleProjectNumber = googleProjectNumber.substring(4);
            e2.v(context, googleProjectNumber, openAppId, e2.L.b,
                    e2.L.c_4);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        activity=SplashActivity.this;

        fadeTextView = findViewById(R.id.appName);
		fadeTextView.setOnClickListener(new BaseActivity.ClickListener());
		fadeTextView.setAnimationListener(new BaseActivity.AnimationListener(activity));
		fadeTextView.setText(getString(R.string.app_name));
		imageView =findViewById(R.id.appLogo);
		animation = AnimationUtils.loadAnimation(this, R.anim.splash_logo);imageView.startAnimation(animation);
		// Default preferences are keyed to the activity context assigned just above.
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		preferencesEditor = preferences.edit();
		new c.e.d.h();
        requestQueue = Volley.newRequestQueue(activity);
        // Remote config request; the URL is supplied by native code.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(0,
                stringFromJNI(), null,
                new SplashConfigListener(this), new SplashErrorListener(this));
        // Neither delayed step waits for the response; each uses whatever the listeners have
        // stored by the time it fires.
        requestQueue.add(jsonObjectRequest);

        handler.postDelayed(new Runnable() {@Override public void run() {
            // Until the config arrives bannerList is empty and bannerCount 0, so nothing loads;
            // bannerList needs at least bannerCount integer tokens or parsing throws.
            StringTokenizer stringTokenizer = new StringTokenizer(bannerList,",");
            // Example: bannerList "1,0" with bannerCount 2 gives bannerTypes {1, 0}.
            for (int n = 0; n < bannerCount; n++) {
                bannerTypes[n]=Integer.parseInt(stringTokenizer.nextToken());
            }AdHelper.appendAndLog(AdHelper.newBuilder("banner list : "), bannerTypes[bannerIndex], "SplashActivity");
            // A value other than 0 or 1 in the chosen slot loads nothing.
            if(bannerIndex<bannerCount){
                // Type 0 builds a Google native ad request with muted video on adUnitId. With {1,
                // 0} and bannerIndex 0, type 1 is chosen instead.
                if(bannerTypes[bannerIndex]==0){
                    AdLoader.Builder builder = new AdLoader.Builder(SplashActivity.this, adUnitId);
                    builder.forUnifiedNativeAd(new SplashNativeAdListener(SplashActivity.this));
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    builder.withNativeAdOptions(adOptions);
                    AdLoader adLoader = builder.withAdListener(new SplashAdmobListener(SplashActivity.this)).build();
                    AdHelper.loadAd(adLoader);
                }
                else if(bannerTypes[bannerIndex]==1){
                    // Type 1 requests a Facebook native ad for facebookPlacementId, with results
                    // going to SplashFbAdListener.
                    facebookNativeAd = new NativeAd(SplashActivity.this, facebookPlacementId);
                    facebookNativeAd.setAdListener(new SplashFbAdListener(SplashActivity.this));facebookNativeAd.loadAd();
                } }
        }}, 7000);

        // "1" shows a dialog that cannot be cancelled; anything else, or no config by then,
        // moves on.
        handler.postDelayed(new Runnable() {@Override public void run() {if("1".equals(dialogFlag)){
            final Dialog dialog = new Dialog(SplashActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancellable, so back and outside taps cannot dismiss it; only the button's
            // listener can act on it.
            dialog.setContentView(R.layout.key_dialog);dialog.setCancelable(false);
            // getWindow can return null, and the catch keeps that from stopping the dialog from
            // being shown.
            try {dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));} catch (NullPointerException e) {e.printStackTrace();}
            Button buttonUpdate = dialog.findViewById(R.id.dialog_network_frame);
            buttonUpdate.setOnClickListener(new DialogClickListener(SplashActivity.this, dialog));
            dialog.show();}else {Intent intent = new Intent(SplashActivity.this, StartActivity.class);
            // The numeric flags replace any set on the intent before StartActivity opens with the
            // moon enter and exit animations.
            Context context = SplashActivity.this;intent.setFlags(268468224);
            context.startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.moon, R.anim.moon_out).toBundle());}
        }}, 10000);

	}
}
