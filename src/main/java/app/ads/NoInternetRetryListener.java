/*
 * Sends the user from the no-connection screen back to the splash screen when the retry view is
 * clicked, using the activity's activity field as the intent's context.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.NoInternetActivity;
import com.landerex.freeuc.R;
import com.landerex.freeuc.SplashActivity;

public class NoInternetRetryListener implements View.OnClickListener {

    public final NoInternetActivity activity;

    public NoInternetRetryListener(NoInternetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity.activity,SplashActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_sedown_in,R.anim.anim_sedown_out);
        // Finishing removes this screen from the back stack, so pressing Back on the splash screen
        // does not return here.
        activity.finish();
    }
}
