/*
 * Click handler that opens ShareActivity from WeaponSkinActivity with the anim1/anim2 transition,
 * then dismisses the activity's dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.ShareActivity;
import com.landerex.freeuc.WeaponSkinActivity;
import com.landerex.freeuc.R;

public class WeaponSkinShareClickListener implements View.OnClickListener {

    public final WeaponSkinActivity activity;

    public WeaponSkinShareClickListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The Intent's context comes from the activity's own activity field, while startActivity
        // is called on the activity itself.
        Intent i = new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.anim1, R.anim.anim2);
        // The dialog is dismissed only after the new screen has been started.
        activity.dialog.dismiss();
    }
}
