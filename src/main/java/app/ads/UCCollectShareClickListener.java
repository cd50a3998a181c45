/*
 * A click starts ShareActivity, using UCCollectActivity's activity field as the intent's context.
 * It then applies anim1 and anim2 as the transition and finally dismisses
 * UCCollectActivity.dialog, which must already exist.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.ShareActivity;
import com.landerex.freeuc.UCCollectActivity;
import com.landerex.freeuc.R;

/**
 * Opens ShareActivity from the collect screen, then dismisses the collect dialog.
 */
public class UCCollectShareClickListener implements View.OnClickListener {
	public final UCCollectActivity activity;
	
	public UCCollectShareClickListener(UCCollectActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, ShareActivity.class);
		activity.startActivity(intent);
		// Applies the custom transition to the start just made.
		activity.overridePendingTransition(R.anim.anim1, R.anim.anim2);
		// The dismiss comes after the start, so the dialog is already closed when the user returns
		// to the collect screen.
		activity.dialog.dismiss();
	}
}
