/*
 * Each call to animateText builds a new two-second ValueAnimator. Its frames rebuild the text with
 * one colour span per character, and its end resets the plain text and notifies the listener. The
 * animator field is the state both listeners share: a newer call replaces it, and the end callback
 * of an older run sees the mismatch and does nothing.
 */
package com.landerex.freeuc.textanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Random;

/**
 * A TextView whose text fades in character by character, each starting at a random moment, and
 * that tells its AnimationListener when all are shown.
 */
public class FadeTextView extends TextView {

    public static final long DURATION = 2000;
    public AnimationListener animationListener;
    public ValueAnimator animator;

    public FadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationListener(AnimationListener listener) {
        animationListener = listener;
    }

    /**
     * Shows the text with the fade-in; a null text shows empty.
     */
    public void animateText(CharSequence text) {
        final String shown = text == null ? "" : text.toString();
        final float[] starts = new float[shown.length()];
        Random random = new Random();
        for (int i = 0; i < starts.length; i++) {
            // Each start lies in [0, 0.5) and alpha rises at twice the rate of progress, so every
            // character is fully shown by the end. For example, a start of 0.3 gives alpha 0.4 at
            // progress 0.5, and alpha 1 from progress 0.8 on.
            starts[i] = random.nextFloat() / 2;
        }
        final int color = getCurrentTextColor();
        // The new animator is stored before the old one is cancelled, so the end callback that
        // cancel fires finds its run is no longer current and returns without resetting text or
        // notifying.
        ValueAnimator previous = animator;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        if (previous != null) {
            previous.cancel();
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = animation.getAnimatedFraction();
                SpannableString spannable = new SpannableString(shown);
                for (int i = 0; i < starts.length; i++) {
                    float alpha = Math.max(0f, Math.min(1f, (progress - starts[i]) * 2));
                    spannable.setSpan(new ForegroundColorSpan(Color.argb(Math.round(alpha * Color.alpha(color)),
                            Color.red(color), Color.green(color), Color.blue(color))), i, i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                setText(spannable);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation != animator) {
                    return;
                }
                setText(shown);
                if (animationListener != null) {
                    animationListener.onAnimationEnd(FadeTextView.this);
                }
            }
        });
        // Setting the plain text first means getText returns the full string at once, before any
        // frame runs.
        setText(shown);
        animator.start();
    }
}
