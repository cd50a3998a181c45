/*
 * With only one method, it can be implemented by a lambda or a method reference.
 */
package com.landerex.freeuc.textanimation;

/**
 * Told when a FadeTextView has finished fading its text in.
 */
public interface AnimationListener {
    void onAnimationEnd(FadeTextView fadeTextView);
}
