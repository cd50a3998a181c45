/*
 * Delegates the click to WinnerActivity.onBackPressed, so the title image goes through the same
 * path as the hardware Back key.
 */
package app.ads.winner;

import android.view.View;

import com.landerex.freeuc.WinnerActivity;

/**
 * The image beside the winners title goes back, as the Back key does.
 */
public class ActionImageClickListener implements View.OnClickListener {
    public final WinnerActivity activity;

    public ActionImageClickListener(WinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
