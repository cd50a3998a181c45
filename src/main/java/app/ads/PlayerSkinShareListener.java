/*
 * Opens the share screen from the player-skin screen's ad dialog, then dismisses that dialog; the
 * player-skin screen is not finished and stays beneath the share screen.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.PlayerSkinActivity;
import com.landerex.freeuc.R;
import com.landerex.freeuc.ShareActivity;

public class PlayerSkinShareListener implements View.OnClickListener {

    public final PlayerSkinActivity activity;

    public PlayerSkinShareListener(PlayerSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(intent1);
        activity.overridePendingTransition(R.anim.anim_sepicksmall_in,R.anim.anim_sepicksmall_out);
        // Dismissing here keeps the dialog from still showing when the user comes back from the
        // share screen.
        activity.adDialog.dismiss();
    }
}
