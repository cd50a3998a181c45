package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.landerex.freeuc.SplashActivity;

/**
 * The update dialog's button opens the new app's link from the remote config and closes the
 * dialog.
 */
public class DialogClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    public DialogClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // extraText must hold the link by the time the button is pressed; if no app handles the
        // view intent, startActivity throws and the dismiss below is not reached.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.extraText)));
        dialog.dismiss();
    }
}
