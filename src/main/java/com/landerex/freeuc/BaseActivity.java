/*
 * Not an Activity itself; it only nests two static listener classes that screens attach to
 * FadeTextViews.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.landerex.freeuc.textanimation.FadeTextView;

/**
 * Holder of the listeners that every screen gives its FadeTextViews.
 */
public class BaseActivity {

    /**
     * A tap on a FadeTextView replays its fade-in.
     */
    public static class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The cast throws ClassCastException if this listener is set on any view other than a
            // FadeTextView.
            FadeTextView fadeTextView = (FadeTextView) v;
            // Passes the current text, which animateText turns back into a plain string, so a tap
            // during a fade restarts it with the same characters.
            fadeTextView.animateText(fadeTextView.getText());
        }
    }

    /**
     * Logs the end of a text's fade-in on the given screen.
     */
    public static class AnimationListener implements com.landerex.freeuc.textanimation.AnimationListener {
        public final Activity activity;

        public AnimationListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationEnd(FadeTextView fadeTextView) {
            Log.d(activity.getLocalClassName(), "shown: " + fadeTextView.getText());
        }
    }
}
