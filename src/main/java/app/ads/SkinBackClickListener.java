/*
 * Delegates the click to SkinActivity.onBackPressed, so the title image follows whatever back
 * handling that activity has, including any override of it.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.SkinActivity;

/**
 * The image beside the skins title goes back, as the Back key does.
 */
public class SkinBackClickListener implements View.OnClickListener {
    public final SkinActivity activity;

    public SkinBackClickListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
