/*
 * Holds VehicalSkinActivity and dismisses that activity's dialog field on click. The field must
 * already hold the shown dialog when the button can be pressed.
 */
package app.ads.listeners;

import android.view.View;

import com.landerex.freeuc.VehicalSkinActivity;

/**
 * The vehicle form dialog's second button closes the dialog and stays on the form.
 */
public class VehicalSkinClickListener implements View.OnClickListener {
    public final VehicalSkinActivity activity;

    public VehicalSkinClickListener(VehicalSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
