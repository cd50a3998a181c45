/*
 * Delegates the click to WeaponActivity.onBackPressed, so the back image of the weapons list
 * follows that activity's own back handling.
 */
package app.ads.common;

import android.view.View;

import com.landerex.freeuc.WeaponActivity;

/**
 * The back image of the weapons list goes back, as the Back key does.
 */
public class BackClickListener implements View.OnClickListener {
    public final WeaponActivity activity;

    public BackClickListener(WeaponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
