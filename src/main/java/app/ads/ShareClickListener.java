/*
 * Click handler that opens ShareActivity from the skin screen with a slide animation, then
 * dismisses the activity's dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.R;
import com.landerex.freeuc.ShareActivity;
import com.landerex.freeuc.VehicalSkinActivity;

public class ShareClickListener implements  View.OnClickListener{
    public final VehicalSkinActivity activity;

    public ShareClickListener(VehicalSkinActivity activity){

        this.activity = activity;
    }

    @Override
    public void onClick(View v){
		Intent sharing_intent=new Intent(activity.hostActivity, ShareActivity.class);
		activity.startActivity(sharing_intent);
		// Must follow startActivity, because it sets the animations for the transition that call
		// has just begun.
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        activity.dialog.dismiss();
    }

}
