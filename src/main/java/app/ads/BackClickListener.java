/*
 * Delegates the click to VehicalActivity.onBackPressed, so the close image follows whatever back
 * handling that activity has, including any override of it.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.VehicalActivity;

/**
 * The close image of the vehicles grid goes back, as the Back key does.
 */
public class BackClickListener implements View.OnClickListener {
    public final VehicalActivity activity;

    public BackClickListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
