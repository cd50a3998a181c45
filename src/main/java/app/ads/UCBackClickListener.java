/*
 * Delegates the click to UCActivity.onBackPressed, so the back image follows that activity's own
 * back handling.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.UCActivity;

/**
 * The back image of the UC list goes back, as the Back key does.
 */
public class UCBackClickListener implements View.OnClickListener {
    public final UCActivity activity;

    public UCBackClickListener(UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
