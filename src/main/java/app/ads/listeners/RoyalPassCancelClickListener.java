/*
 * Holds RoyalPassActivity and dismisses that activity's dialog field on click. The field must
 * already be built by the time the button can be pressed.
 */
package app.ads.listeners;

import android.view.View;

import com.landerex.freeuc.RoyalPassActivity;

/**
 * The Royal Pass dialog's cancel button closes the dialog and stays on the form.
 */
public class RoyalPassCancelClickListener implements View.OnClickListener {
    public final RoyalPassActivity activity;

    public RoyalPassCancelClickListener(RoyalPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
