/*
 * Holds WeaponSkinActivity and dismisses that activity's dialog field on click. The field must
 * already be built by the time the button can be pressed.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.WeaponSkinActivity;

/**
 * The weapon form dialog's cancel button closes the dialog and stays on the form.
 */
public class WeaponSkinShareCancelListener implements View.OnClickListener {
    public final WeaponSkinActivity activity;

    public WeaponSkinShareCancelListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
