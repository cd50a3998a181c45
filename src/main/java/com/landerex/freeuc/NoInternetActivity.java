/*
 * Shown when the device has no connection: three FadeTextView lines animate their texts in, while
 * the retry button and an image blink with one shared animation. Retry clicks go to
 * NoInternetRetryListener with this activity. Pressing back clears AppSession and closes the app
 * instead of returning to an earlier screen.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NoInternetRetryListener;

import com.landerex.freeuc.textanimation.FadeTextView;

public class NoInternetActivity extends AppCompatActivity {

    public FadeTextView firstFadeText;
    public FadeTextView secondFadeText;
    public FadeTextView thirdFadeText;
    public Button retryButton;
    public Activity activity;
    public ImageView animatedImage;
    public Animation blinkAnimation;

    @Override
    public void onBackPressed() {

        AppSession.clear();
        // finishAffinity finishes this activity and every activity below it in the task with the
        // same affinity, so back leaves the app rather than showing the screen that led here.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        // Kept in a field so each line's AnimationListener is given this activity.
        activity = this;


        firstFadeText = (FadeTextView) findViewById(R.id.first_text_line);
        secondFadeText = (FadeTextView) findViewById(R.id.second_text_line);
        thirdFadeText = (FadeTextView) findViewById(R.id.third_text_line);

        // Each line gets its click and animation listeners before animateText starts, so the
        // animation listener is already in place when the text begins to animate.
        firstFadeText.setOnClickListener(new BaseActivity.ClickListener());
        firstFadeText.setAnimationListener(new BaseActivity.AnimationListener(activity));
        firstFadeText.animateText(getString(R.string.no_internet_title_first));

        secondFadeText.setOnClickListener(new BaseActivity.ClickListener());
        secondFadeText.setAnimationListener(new BaseActivity.AnimationListener(activity));
        secondFadeText.animateText(getString(R.string.no_internet_title_second));

        thirdFadeText.setOnClickListener(new BaseActivity.ClickListener());
        thirdFadeText.setAnimationListener(new BaseActivity.AnimationListener(activity));
        thirdFadeText.animateText(getString(R.string.no_internet_title_third));

        retryButton = (Button) findViewById(R.id.retry_button);
        animatedImage = (ImageView) findViewById(R.id.animated_image);

        // load the animation
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);

        // start the animation
        retryButton.startAnimation(blinkAnimation);
        animatedImage.startAnimation(blinkAnimation);

        // The retry logic lives in NoInternetRetryListener, which receives this activity.
        retryButton.setOnClickListener(new NoInternetRetryListener(this));
    }
}
