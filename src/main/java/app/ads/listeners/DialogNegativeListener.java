/*
 * Holds UCCollectActivity and dismisses that activity's dialog field on click. The field must
 * already hold the shown dialog when the button is pressed.
 */
package app.ads.listeners;

import android.view.View;

import com.landerex.freeuc.UCCollectActivity;

/**
 * The collect dialog's negative button closes the dialog and stays on the form.
 */
public class DialogNegativeListener implements View.OnClickListener {
    public final UCCollectActivity activity;

    public DialogNegativeListener(UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
