package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.ShareActivity;
import com.landerex.freeuc.WeaponSkinActivity;

public class WeaponSkinShareClickListener implements View.OnClickListener {

    public final WeaponSkinActivity activity;

    public WeaponSkinShareClickListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // ShareActivity is started with activity.activity as its context.
        Intent i = new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(i);
        // Must follow startActivity to apply to that transition. The dialog is dismissed only
        // afterwards.
        activity.overridePendingTransition(2130771993, 2130771994);
        activity.dialog.dismiss();
    }
}
