/*
 * Shows a title-less dialog with pulsing exit and close buttons, an animated text line, and at
 * most one native ad whose network comes from a priority list that SplashConfigListener saves to
 * default SharedPreferences. onCreate parses that list and looks only at the entry at bannerIndex.
 * Code 0 starts a Google AdLoader and code 1 starts a Facebook NativeAd; any other code, or an
 * empty list, requests no ad. The ad listeners get this dialog and write into its public fields,
 * so fbNativeAd has to be set before loadAd, and the layout must already be inflated when the
 * listeners run.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.landerex.freeuc.BaseActivity;
import com.landerex.freeuc.R;
import com.landerex.freeuc.textanimation.FadeTextView;

import app.util.AdHelper;

import java.util.StringTokenizer;

public class AdDialog extends Dialog implements
        android.view.View.OnClickListener {
    public NativeAd fbNativeAd;
    public SharedPreferences prefs;
    public RelativeLayout adContainer;
    /**
     * Together with adContainer, this stays null until DialogAdListener renders a Facebook ad.
     */
    public LinearLayout adHolder;
    public Activity activity;
    public Animation buttonAnimation;
    public String bannerPriority;
    public String admobNativeId;
    public TextView statusText;
    public CheckBox muteCheckBox;
    public UnifiedNativeAd unifiedAd;
    public int bannerCount;
    public String fbNativeId;
    public FadeTextView fadeText;
    /**
     * Has room for ten network codes, so the count saved in preferences must not exceed this.
     */
    public int[] bannerTypes = new int[10];
    /**
     * Never changed in this class, so only the first priority entry is ever tried.
     */
    public int bannerIndex = 0;
    public Button exitButton, closeButton;

    public AdDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each case falls through to the dismiss after the switch, so any click closes the dialog.
        // The positive button also finishes this activity and those below it in its task with the
        // same affinity.
        switch (v.getId()) {
            case R.id.btn_pos:
                activity.finishAffinity();
                break;
            case R.id.btn_neg:
                dismiss();
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);

        // Preferences or Settings
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        // Ad section
        bannerPriority = prefs.getString("str_banner_priority", "");
        // The loop trusts this saved count. With "0,1," and 2 it yields bannerTypes {0, 1}, and
        // the tokenizer skips the empty text after the trailing comma. The string must hold at
        // least that many integer tokens.
        bannerCount = prefs.getInt("len_banner_priority", 0);
        StringTokenizer st = new StringTokenizer(bannerPriority, ",");
        for (int j = 0; j < bannerCount; j++) {
            bannerTypes[j] = Integer.parseInt(st.nextToken());
        }

        prefs.getString("appkey", "");
        admobNativeId = prefs.getString("native_admob", "");
        fbNativeId = prefs.getString("native_fbads", "");
        prefs.getString("banner_appnext", "");
        prefs.getString("appkey", "");

        muteCheckBox = findViewById(R.id.muteCheckBox);
        statusText =  findViewById(R.id.textView);
        fadeText =  findViewById(R.id.fadeText);

        fadeText.setOnClickListener(new BaseActivity.ClickListener());
        fadeText.setAnimationListener(new BaseActivity.AnimationListener(activity));

        fadeText.animateText(activity.getString(R.string.text_sample));
        exitButton =  findViewById(R.id.btn_pos);
        closeButton =  findViewById(R.id.btn_neg);
        muteCheckBox.setVisibility(View.GONE);

        exitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        buttonAnimation
                = AnimationUtils.loadAnimation(activity,
                R.anim.pulsing);
        exitButton.startAnimation(buttonAnimation);
        closeButton.startAnimation(buttonAnimation);

        Log.e("banner list", String.valueOf(bannerTypes[bannerIndex]));
        // Checking bannerIndex < bannerCount first keeps an empty list (count 0) from treating the
        // array's default 0 as an AdMob choice.
        if (bannerIndex < bannerCount && bannerTypes[bannerIndex] == 0) {
            AdLoader.Builder builder = new AdLoader.Builder(getContext(), admobNativeId);
            builder.forUnifiedNativeAd(new VideoUnifiedAdListener(this));
            // Methods in the NativeAdOptions.Builder class can be
            // used here to specify individual options settings.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(muteCheckBox.isChecked())
                    .build();

            // The video options above took the checkbox's state when they were built, so toggling
            // mute later does not change this request.
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdLoadListener(this)).build();
            AdHelper.loadAd(adLoader);
            // The mute box becomes visible only on the AdMob path.
            muteCheckBox.setVisibility(View.VISIBLE);
            statusText.setText("");
        } else if (bannerIndex < bannerCount && bannerTypes[bannerIndex] == 1) {
            // This is assigned before the listener is attached and the load starts, because
            // DialogAdListener ignores any ad that is not this exact object.
            fbNativeAd = new NativeAd(activity, fbNativeId);
            // Set a listener to get notified on changes or when the user interact with the ad.
            fbNativeAd.setAdListener(new DialogAdListener(this));
            // Initiate a request to load an ad.
            fbNativeAd.loadAd();
        }
    }
}
