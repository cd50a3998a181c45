/*
 * Holds PlayerSkinActivity and, on click, dismisses that activity's adDialog field, which must
 * already hold the shown dialog.
 */
package app.ui.common;

import android.view.View;

import com.landerex.freeuc.PlayerSkinActivity;

/**
 * The skin form dialog's cancel button closes the dialog and stays on the form.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final PlayerSkinActivity activity;

    public DialogDismissListener(PlayerSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adDialog.dismiss();
    }
}
