/*
 * Handles the share tap in the Royal Pass dialog: it opens the share screen using the activity's
 * activity field as context, applies a custom transition, then dismisses the dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.R;
import com.landerex.freeuc.RoyalPassActivity;
import com.landerex.freeuc.ShareActivity;

public class RoyalPassShareClickListener implements View.OnClickListener {

    public final RoyalPassActivity activity;

    public RoyalPassShareClickListener(RoyalPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RoyalPassActivity royalPassActivity = this.activity;
        royalPassActivity.startActivity(new Intent(royalPassActivity.activity, ShareActivity.class));
        // Takes effect only when called right after startActivity.
        royalPassActivity.overridePendingTransition(R.anim.anim1, R.anim.anim2);
        royalPassActivity.dialog.dismiss();
    }
}
